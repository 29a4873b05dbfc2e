package app.util2;

import ad.config.UserInfo;
import ad.loader.CallbackRegistry;
import ad.loader.Services;
import app.ads.AdManager;
import android.app.Activity;

import app.ads3.AccountManager;
import app.ads4.PageRouter;

/**
 * What the ad and web-bridge code asks about the current user and app state, and where it sends the
 * user next.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    /**
     * True while the app has not passed review: the review build shows no feed, native or app-open
     * ads.
     */
    public static boolean isRestricted() {
        return !AccountManager.getInstance().isReviewPassed();
    }

    /** The signed-in member's id, or null before the account is known. */
    public static String getCurrentModelId() {
        UserInfo user = Services.getSecondaryService().getCurrentUserProfile();
        return user == null ? null : user.getId();
    }

    /**
     * Opens the ad SDK's page of the given type: its path under the web host, or a full url.
     */
    public static void openPageByType(Activity activity, String type) {
        PageRouter.openUrl(activity, type);
    }

    /** The user's token, which the web pages send back with their requests. */
    public static String getChannel() {
        return AdManager.getInstance().getToken2();
    }

    /** The signature of a web page's parameters (MD5 hex). */
    public static String resolveValue(String params) {
        return DeviceInfoBuilder.digestHex(params);
    }

    /** Stores a value for a web page. */
    public static void cacheValues(Activity activity, String key, String value) {
        DeviceUtils.saveValue(key, value);
    }

    /** A value stored by cacheValues. */
    public static String resolveUrl(Activity activity, String key) {
        return DeviceUtils.getValue(key);
    }

    /** Hands a result to the page / ad registered under the id. */
    public static void sendCallback(String id, String result) {
        CallbackRegistry.getInstance().updateEntry(id, result);
    }

    /** Opens a page of the app's web host (a path) or any url, with its page config. */
    public static void openReportPage(Activity activity, String url, String pageId, String params) {
        PageRouter.openPage(activity, 0, url, params);
    }
    /** openX5InnerUrl: an in-app page, in the app's web page like openReportPage. */
    public static void openWebPage(Activity activity, String url, String pageId, String params) {
        PageRouter.openPage(activity, 0, url, params);
    }

    /** downloadApp: downloads the app's APK. */
    public static void openFallbackPage(Activity activity, String downloadUrl, String appName, String appIcon, String params) {
        if (activity != null && downloadUrl != null && !downloadUrl.isEmpty()) {
            DownloadHelper.downloadFile(activity, downloadUrl);
        }
    }

    /** openPopAdWindow: the page's JSON is the reward popup's config (AdConfig2); the storage service opens the popup. */
    public static void openJsonPage(Activity activity, String json) {
        Services.getStorageService().handleRequest(activity, json, new app.ads3.ErrorCallback() {
            @Override
            public void onResult(String result, String url) {
                // the popup's button, for the page at url
            }

            @Override
            public void onError(String message) {
                // the config names no page: no popup
            }
        });
    }

    /** hasInstall: whether the app (package name) is installed. */
    public static boolean isPackageInstalled(Activity activity, String packageName, String appName) {
        return activity != null && packageName != null && !packageName.isEmpty()
                && app.ads4.ApkInstaller.isPackageInstalled(activity, packageName);
    }

    /** popAdWindowFinish: records that the page's popup ad finished. */
    public static void reportEventOnly(String json) {
        org.json.JSONObject params;
        try {
            params = new org.json.JSONObject(json);
        } catch (Exception e) {
            params = new org.json.JSONObject();
        }
        app.ads3.EventLogger.record("popAdWindowFinish", params);
    }

    /** launchPluginType: opens the page of the JSON's "type" (a path or url). */
    public static void handleJsonRequest(Activity activity, String json) {
        try {
            String type = new org.json.JSONObject(json).optString("type");
            if (!type.isEmpty()) {
                openPageByType(activity, type);
            }
        } catch (org.json.JSONException ignored) {
            // not JSON: nothing to open
        }
    }
}
