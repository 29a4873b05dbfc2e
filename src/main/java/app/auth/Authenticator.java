package app.auth;

import android.app.Activity;

/**
 * Authorisation through an ad page opened for the user (app.ads2.AuthFlow): the page answers with
 * data for the request's nonce, or closes without one.
 */
public interface Authenticator {

    void start(Activity activity, int actionType, String extra, Callback callback);

    void cancel();

    interface Callback {
        void onResult(String nonce, String data);

        void onDialogClose();
    }
}
