package app.adapi;

import android.app.Activity;

/**
 * Opens the pop-up ad page for a url (app.ads2.AdActivityLauncher).
 */
public interface Launcher {
    void launch(Activity activity, String url);

    void launchWithFlag(Activity activity, String url, boolean flag);
}
