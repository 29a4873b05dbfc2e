/*
 * Callbacks for ad click, close, ready, show and error events.
 */
package ads.support;

import service.ImageOptions;

public interface AdListener {
    void onAdClick();
    void onAdClosed();
    void onAdReady();
    void onAdShow();
    void onAdError(ImageOptions errorCode);
}
