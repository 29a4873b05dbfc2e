/*
 * Adds video end, load and start notifications to AdCallbackBase's contract.
 */
package app.ads.listener;

import adcallback.AdCallbackBase;

public interface AdVideoListener extends AdCallbackBase {
    void onVideoEnd();

    void onVideoLoad(String value, boolean flag);

    void onVideoStart();
}
