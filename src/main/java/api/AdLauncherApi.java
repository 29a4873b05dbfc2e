package api;

import android.app.Activity;

/**
 * Shows a reward dialog (type 1: coin dialog, type 2: gift dialog with its info) followed by its
 * video, and tells the callback when the dialog closes or fails.
 */
public interface AdLauncherApi {

    void loadAd(Activity activity, int type, String info, Callback callback);

    void release();

    interface Callback {
        void onFailed(String message);

        void onDialogClose();
    }
}
