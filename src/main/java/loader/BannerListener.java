/*
 * show is the only method an implementation must write, and release just calls destroy. In the
 * listener, onAdDismissed forwards to onAdDismiss, and onAdSkip and onClose both forward to
 * onAdClose.
 */
package loader;

import android.view.ViewGroup;

/**
 * Banner loader: loads the banner of one slot into the container.
 */
public interface BannerListener {

    void show(ViewGroup container, ExpressAdListener listener);

    default void destroy() {
    }

    default void release() {
        destroy();
    }

    interface ExpressAdListener {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdDismiss() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String msg) {
        }

        default void onAdDismissed() {
            onAdDismiss();
        }

        default void onAdSkip() {
            onAdClose();
        }

        /**
         * A listener that overrides only onAdClose therefore also hears onAdSkip and onClose.
         */
        default void onClose() {
            onAdClose();
        }
    }
}
