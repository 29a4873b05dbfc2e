package app.sdk.core.privacy;

import android.app.Activity;

import edus6.olnrkk9.big3.privacy.PrivacyActivity;

/**
 * Decides whether the splash may start loading at once.
 */
public class SplashLaunchChecker {

    /**
     * True when consent was already given. Otherwise the privacy page is opened for result
     * PrivacyActivity.REQUEST_CODE, and the splash goes on from onActivityResult.
     */
    public static boolean isFirstLaunch(Activity activity) {
        return PrivacyActivity.ensurePrivacyAccepted(activity);
    }
}
