package loader;

/**
 * Full-screen video loader: loads the video of one slot, shows it and reports to the callback.
 */
public interface AdLoaderHandle {

    void load(Callback callback, boolean preload);

    default void show(Callback callback, boolean preload) {
        load(callback, preload);
    }

    default void setVideoListener(Callback callback) {
        load(callback, false);
    }

    default void setCallback(Callback callback) {
        load(callback, false);
    }

    /**
     * Video events. The adapters report onAdShow (ecpm), onAdClose (ad id) and onError; the
     * loaders handed out by AdPolicy add onRewardVerify(adId) and onVideoComplete(adId) when the
     * video was watched and closed.
     */
    interface Callback {
        default void onAdShow(String ecpm) {
        }

        default void onAdVideoBarClick() {
        }

        default void onSkippedVideo() {
        }

        default void onAdClose(String adId) {
        }

        default void onError(int code, String msg) {
        }

        default void onRewardVerify(String adId) {
        }

        default void onVideoComplete(String adId) {
        }

        default void onClose(String adId) {
            onAdClose(adId);
        }
    }
}
