package api;

/**
 * Outcome of a reward video played for a web page (AdFactory.playVideoAd).
 */
public interface PlayCallback {
    void onVideoShow();

    void onVideoClose();

    void onVideoError();
}
