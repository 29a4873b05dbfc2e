package loader;

/**
 * Self-rendered native ad loader: the caller binds the loaded ad object into its own views.
 */
public interface NativeAdHandle {

    void loadWith(NativeAdListener listener);

    /**
     * Runs the action once the ad SDK is ready to load (at once when it already is).
     */
    default void runOnLoad(Runnable action) {
        action.run();
    }

    interface NativeAdListener {
        default <T> void onAdShow(T ad) {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }
    }
}
