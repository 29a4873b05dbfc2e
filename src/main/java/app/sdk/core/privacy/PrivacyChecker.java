package app.sdk.core.privacy;

import android.content.Context;

import edus6.olnrkk9.big3.privacy.PrivacyActivity;

import util.AppInfo;

/**
 * Privacy consent as PrivacyActivity stores it. The SDKs and services that need consent start only
 * once it is given.
 */
public class PrivacyChecker {

    /**
     * True once the user has got past the privacy page.
     */
    public static boolean check(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * The main screen of the main process always goes through the splash (which asks for consent
     * first when it is missing); other processes have none.
     */
    public static boolean shouldShowSplash(Context context) {
        return AppInfo.isMainProcess(context);
    }
}
