package loader;

import android.view.ViewGroup;

/**
 * Splash ad loader: loads the splash of one slot and shows it in the container.
 */
public interface SplashAdApi {

    /**
     * Loads and shows the splash; the flag is the adapter's own (ad-wait timeout, exact container
     * size ...).
     */
    void show(ViewGroup container, Callback callback, boolean flag);

    default void show(ViewGroup container, Callback callback) {
        show(container, callback, false);
    }

    default void destroy() {
    }

    interface Callback {
        default void onAdShow(String adId, String ecpm) {
        }

        default void onAdClicked() {
        }

        default void onClose() {
        }

        default void onTimeout() {
        }

        default void onError(int code, String msg, String channel) {
        }

        default void onEvent(String name, String value) {
        }

        // The same events under the names some adapters call them by.

        default void onShow(String adId, String ecpm) {
            onAdShow(adId, ecpm);
        }

        default void onEcpm(String adId, String ecpm) {
            onAdShow(adId, ecpm);
        }

        default void onSkip() {
            onClose();
        }

        default void onAdSkip() {
            onClose();
        }

        default void onAdClosed() {
            onClose();
        }
    }
}
