/*
 * Callback contract for a video ad: load and failure, display, click and close, playback progress,
 * caching, and reward events.
 */
package app.ads.listener2;

public interface VideoAdListener {


    void onAdLoaded();
    void onAdFailed(String s);
    void onAdShown(String s);
    void onAdClicked(String s);
    void onAdClosed();
    void onVideoStart();
    void onVideoProgress(int i);
    void onVideoComplete();
    void onVideoPaused();
    void onVideoCached();

    void onRewardGranted();
    void onRewardVerify();
}
