package loader;

import android.app.Activity;

/**
 * Shows the reward dialog described by a JSON text (ad config, reward text, account info) and
 * reports when it closes or fails.
 */
public interface DialogHandle {

    void showDialog(Activity activity, int type, String json, DialogListener listener);

    void dismiss();

    interface DialogListener {
        void onDialogClose();

        void onDialogError(String msg);
    }
}
