package app.ads3;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import org.json.JSONObject;

import app.sdk.core.SdkApplication;
import ads.reward.dialog.AdLoaderActivity;
import callback.PopupManager;
import codec.StringDecoder;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;
import loader.AdLoader;
import loader.DialogHandle;
import model.AccountInfo;
import service.ImageOptions;

/**
 * Static view of the SDK state (AccountManager): the ids and channel it was set up with, the
 * signed-in account, the flags from the app config; and a few window metrics.
 */
public class AdHelper {

    private static ImageOptions options() {
        return AccountManager.getInstance().getOptions();
    }

    private static JSONObject config() {
        JSONObject config = AccountManager.getInstance().getSdkConfig();
        return config == null ? new JSONObject() : config;
    }

    /**
     * The signed-in member's id, "" before sign-in.
     */
    public static String getMemberId() {
        AccountInfo account = AccountManager.getInstance().getAccountInfo();
        return account == null || account.userId == null ? "" : account.userId;
    }

    /**
     * The channel the SDK was set up with, null before setup.
     */
    public static String getChannel() {
        return options() == null ? null : options().fallbackUrl;
    }

    /**
     * The app id the SDK was set up with, null before setup.
     */
    public static String getAppId() {
        return options() == null ? null : options().slotId;
    }

    /**
     * The signed-in account's token, "" before sign-in.
     */
    public static String getToken() {
        AccountInfo account = AccountManager.getInstance().getAccountInfo();
        return account == null || account.token == null ? "" : account.token;
    }

    /**
     * The SDK version the app set up.
     */
    public static String getSdkVersion() {
        return options() == null ? null : options().version;
    }

    public static int getTurn() {
        return config().optInt("turn");
    }

    public static int getAdTurn() {
        return config().optInt("adTurn");
    }

    /**
     * How many ads of this type (4 reward video, 5 full-screen) have been shown: the "tadc" that
     * reward requests carry.
     */
    public static int getShowCount(int adType) {
        return app.util2.AdSlotUtils.getShowCount(adType);
    }

    public static boolean isAdPopConfirm() {
        return config().optBoolean("adPopConfirm");
    }

    public static String getCsjId() {
        return config().optString("csjId");
    }

    public static int getRegisterDays() {
        return config().optInt("registerDays");
    }

    /**
     * The app config the SDK setup brought, as JSON text ("" before setup).
     */
    public static String getStoredString() {
        JSONObject config = AccountManager.getInstance().getSdkConfig();
        return config == null ? "" : config.toString();
    }

    /**
     * The device's Android id (the model name when there is no application yet).
     */
    public static String getDeviceModel() {
        if (SdkApplication.instance != null) {
            String id = Settings.Secure.getString(SdkApplication.instance.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id != null) return id;
        }
        return Build.MODEL;
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * The status bar height, in pixels.
     */
    public static int getScreenInset(Activity activity) {
        return dimen(activity.getResources(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return dimen(activity.getResources(), "navigation_bar_height");
    }

    /**
     * Opens a web page (PageRouter): mode 0 carries a page config (toolbar, buttons) in params,
     * mode 1 opens the bare page. Both load in com.ixrenix.app.web.WebActivity.
     */
    public static void showAdDialog(int mode, String url, String params, Activity activity) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(activity, com.ixrenix.app.web.WebActivity.class);
        intent.putExtra("ext_webView_from_url", url);
        if (mode == 0 && params != null) {
            intent.putExtra("ext_webView_pageconfig", params);
        }
        activity.startActivity(intent);
    }

    /**
     * Status bar of a page: fullscreen or not, its colour ("#rrggbb" / "#aarrggbb"), and dark
     * icons for light backgrounds.
     */
    public static void openWithFlags(Activity activity, boolean fullscreen, String color, boolean darkIcons) {
        android.view.Window window = activity.getWindow();
        if (fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        try {
            window.setStatusBarColor(android.graphics.Color.parseColor(color));
        } catch (IllegalArgumentException ignored) {
            // an unreadable colour leaves the theme's
        }
        android.view.View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Sets the float window's callback (FloatWindowManager) and lets it show at once.
     */
    public static void setListener(app.callback.AlphaAdCallback listener) {
        if (listener != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(listener::onShow);
        }
    }

    /**
     * A device property by name: brand, model, manufacturer, device, product, os (release) or sdk
     * (API level); "" for others.
     */
    public static String buildDeviceInfo(String name) {
        if (name == null) return "";
        switch (name) {
            case "brand": return Build.BRAND;
            case "model": return Build.MODEL;
            case "manufacturer": return Build.MANUFACTURER;
            case "device": return Build.DEVICE;
            case "product": return Build.PRODUCT;
            case "os": return Build.VERSION.RELEASE;
            case "sdk": return String.valueOf(Build.VERSION.SDK_INT);
            default: return "";
        }
    }

    /**
     * A custom value from the app config, "" when it has none.
     */
    public static String transformString(String key) {
        return config().optString(key);
    }

    public interface ResultCallback {
        void onResult(int resultCode);
    }

    /**
     * Offers to install a downloaded app that is still not installed; RESULT_OK when the installer
     * was opened.
     */
    public static void loadAd(Activity activity, download.AppDownloadInfo info, ResultCallback callback) {
        boolean started = info != null && info.fileAddress != null
                && app.ads4.ApkInstaller.installApk(activity, info.fileAddress, 0);
        if (callback != null) {
            callback.onResult(started ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        }
    }

    /**
     * Whether the app of an ad task card is installed.
     */
    public static boolean isPackageInstalled(Activity activity, String packageName, String params) {
        return activity != null && packageName != null && !packageName.isEmpty()
                && app.ads4.ApkInstaller.isPackageInstalled(activity, packageName);
    }

    /**
     * A "download to claim" task card: opens the app's download page.
     */
    public static void openAdPage(Activity activity, String url, String appName, String icon, String params) {
        showAdDialog(1, url, null, activity);
    }

    private static int dimen(Resources res, String name) {
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Opens the interstitial ad page for an ad code (skip-page mode): it shows one ad and closes.
     */
    public static void startActivityWithExtras(Activity activity, int adType, String adCode) {
        Intent intent = new Intent(activity, AdLoaderActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /**
     * The reward dialog (RewardDialogActivity) opened from its JSON; closing it is reported to the
     * listener.
     */
    public static DialogHandle createBridge() {
        return new DialogHandle() {
            private String key;

            @Override
            public void showDialog(Activity activity, int type, String json, DialogListener listener) {
                key = "bridge-" + System.identityHashCode(this);
                PopupManager.registerCallback(key, result -> listener.onDialogClose());
                openRewardDialog(activity, json, key);
            }

            @Override
            public void dismiss() {
                PopupManager.dispatchResult(key, null);
            }
        };
    }

    /**
     * Pop windows opened by name (AdLauncher.loadPopWindow): a button's data comes back through
     * onDialogButtonClick, a plain close through onDialogClose.
     */
    public static AdLoader createAdPresenter() {
        return new AdLoader() {
            private String key;

            @Override
            public void show(Activity activity, int type, String options, DialogCallback callback) {
                key = "presenter-" + System.identityHashCode(this);
                PopupManager.registerCallback(key, data -> {
                    if (data == null || data.isEmpty()) {
                        callback.onDialogClose();
                    } else {
                        callback.onDialogButtonClick(null, data);
                    }
                });
                openRewardDialog(activity, options, key);
            }

            @Override
            public void release() {
                PopupManager.dispatchResult(key, null);
            }
        };
    }

    private static void openRewardDialog(Activity activity, String json, String key) {
        Intent intent = new Intent(activity, RewardDialogActivity.class);
        intent.putExtra("ext_popwindow_model", json);
        intent.putExtra("ext_popwindow_from", key);
        activity.startActivity(intent);
    }

    /**
     * A pop window button's log name, sent as a statistics event.
     */
    public static void recordEvent(String log) {
        if (log != null && !log.isEmpty()) {
            EventLogger.logEvent(log, null);
        }
    }

    /**
     * Opens the authorisation page of an ad action with the request's nonce (app.ads2.AuthFlow).
     */
    public static void startAdActivity(int actionType, String nonce, Activity activity, String extra) {
        Intent intent = new Intent(activity, AdLoaderActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), nonce);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        activity.startActivity(intent);
    }

    /**
     * Reports an app event (the SDK's report loader): the event name with its key and two values
     * (and the tag, when given) as the event's data, posted through the ad SDK's transport.
     */
    public static void reportEvent(String tag, String eventName, String key, String value1, String value2) {
        ad.config.report.EventReport report = new ad.config.report.EventReport();
        report.setEventName(eventName);
        JSONObject data = new JSONObject();
        try {
            if (tag != null) {
                data.put("tag", tag);
            }
            data.put("key", key);
            data.put("value1", value1);
            data.put("value2", value2);
        } catch (org.json.JSONException ignored) {
            // strings are always accepted
        }
        report.setSensorData(data);
        app.api.ApiClient.getInstance().postPayload(report, null, null);
    }
}
