package loader;

/**
 * Reward video loader: loads the video of one slot (from the preload cache when there is one),
 * shows it and reports to the listener.
 */
public interface LoaderHandle {

    void load(Listener listener, boolean preload);

    default void showVideo(Listener listener, boolean preload) {
        load(listener, preload);
    }

    default void setListener(Listener listener) {
        load(listener, false);
    }

    /**
     * Video events. The adapters report onAdShow (with the ecpm), onRewardVerify, onAdClose (with
     * the ad id) and onError (with the failed channel and the backup ad code); the loaders handed
     * out by AdPolicy turn them into onRewardVerify(adId) and onVideoComplete(adId) for a granted
     * reward, or onRewardFailed / onVideoError for a failure.
     */
    interface Listener {
        default void onAdShow(String ecpm) {
        }

        /** The ad was clicked (AdJsBridge). */
        default void onAdClick(String adId) {
        }

        /** The reward's outcome with its code and message (AdJsBridge). */
        default void onRewardResult(int code, String msg, String adId, String extra) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onRewardVerify(String adId) {
        }

        default void onSkippedVideo() {
        }

        default void onVideoComplete(String adId) {
        }

        default void onAdClose(String adId) {
        }

        default void onError(int code, String msg, String channel, String backupCode) {
        }

        default void onVideoError(int code, String msg) {
        }

        default void onRewardFailed(int code, String msg, String channel, String backupCode) {
        }

        default void onRewardVerify(int code, String msg, String channel, String backupCode) {
        }

        default void onDownloadFinished() {
        }

        default void onDownloadFailed(int code, String msg) {
        }

        default void onInstalled() {
        }

        // The same events under the names some adapters call them by.

        default void onClose(String adId) {
            onAdClose(adId);
        }

        default void onAdClosed(String adId) {
            onAdClose(adId);
        }

        default void onRewarded(String adId) {
            onRewardVerify();
            onAdClose(adId);
        }

        default void onFailed(int code, String msg, String channel, String backupCode) {
            onError(code, msg, channel, backupCode);
        }

        default void onFail(int code, String msg) {
            onDownloadFailed(code, msg);
        }
    }
}
