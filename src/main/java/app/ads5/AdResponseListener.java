/*
 * Callback reporting an ad request's success flag and message, plus video skips.
 */
package app.ads5;

public interface AdResponseListener {
    void onResponse(boolean success, String message);

    void onVideoSkip();
}
