package loader;

import android.view.ViewGroup;

/**
 * Interstitial loader: loads the interstitial of one slot and shows it (over the activity, or in
 * the container when the format needs one).
 */
public interface AdCallbacks {

    void show(ViewGroup container, AdCallback callback);

    default void destroy() {
    }

    interface AdCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onError(int code, String msg) {
        }
    }
}
