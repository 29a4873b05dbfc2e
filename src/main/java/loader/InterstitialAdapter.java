package loader;

import android.view.ViewGroup;

/**
 * Full-screen interstitial loader (ad type 7): loads the ad of one slot and shows it.
 */
public interface InterstitialAdapter {

    void show(ViewGroup container, InterstitialEvents events);

    default void destroy() {
    }

    interface InterstitialEvents {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onDismiss() {
        }

        default void onError(int code, String msg, String channel, String backupCode) {
        }
    }
}
