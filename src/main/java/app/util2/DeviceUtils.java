package app.util2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.util.UUID;

import ad.config.AdSlotInfo;
import app.ads.AdManager;

/**
 * Small helpers the ad and web code share: text checks, device and app facts, the ad switch,
 * ad network names, a key-value store for web pages, and the status bar of web screens.
 */
public final class DeviceUtils {

    private static final String PREFS = "device_utils";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_UUID = "uuid";
    private static final String WEB_PREFS = "web_data";

    private DeviceUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    /** A slot config the loaders can use: present, with a channel and an ad id. */
    public static boolean isValidConfig(AdSlotInfo config) {
        return config != null && !isNullOrEmpty(config.getChannel()) && !isNullOrEmpty(config.getAdId());
    }

    /**
     * Network name of a TopOn network firm id, for the networks this app mediates; empty for others.
     */
    public static String adNetworkNameOfFirm(int networkFirmId) {
        switch (networkFirmId) {
            case 8:
                return "gdt";
            case 15:
                return "pangle";
            case 22:
                return "baidu";
            case 28:
                return "ks";
            default:
                return "";
        }
    }

    /** Network name of a GroMore ecpm: the custom network's own name for custom networks. */
    public static String adNetworkName(String adnName, String customAdnName) {
        if (!isNullOrEmpty(customAdnName) && (isNullOrEmpty(adnName) || "custom".equalsIgnoreCase(adnName))) {
            return customAdnName;
        }
        return adnName == null ? "" : adnName;
    }

    /** Ad type as written in the ad logs. */
    public static String adTypeName(int adType) {
        return String.valueOf(adType);
    }

    /** The server's ad switch: on when the ad config says so. */
    public static boolean isAdTurnOn() {
        AdManager manager = AdManager.getInstance();
        return manager.getAdConfigModel() != null && manager.getAdConfigModel().getTurn() != 0;
    }

    public static boolean isAdEnabled() {
        return isAdTurnOn();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The IMEI slot of the device reports: apps can no longer read it, so it stays empty. */
    public static String getBlankValue(Context context) {
        return "";
    }

    /** A random id made once per install. */
    public static String getUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString(KEY_UUID, null);
        if (isNullOrEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_UUID, uuid).apply();
        }
        return uuid;
    }

    /** The device id: the Android id, or the install's random id where there is none. */
    public static String getOrCreateDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_DEVICE_ID, null);
        if (isNullOrEmpty(id)) {
            id = getAndroidId(context);
            if (isNullOrEmpty(id)) {
                id = getUuid(context);
            }
            prefs.edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }

    public static String buildSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppLabel(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    /** Package info of a downloaded APK, or null if the file is missing or not an APK. */
    public static PackageInfo getArchivePackageInfo(Context context, String apkPath) {
        if (isNullOrEmpty(apkPath) || !new File(apkPath).isFile()) {
            return null;
        }
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        if (info != null && info.applicationInfo != null) {
            info.applicationInfo.sourceDir = apkPath;
            info.applicationInfo.publicSourceDir = apkPath;
        }
        return info;
    }

    /** SSID of the connected Wi-Fi without quotes, or null when not known. */
    @SuppressLint("MissingPermission")
    public static String getWifiSsid(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String ssid = info == null ? null : info.getSSID();
            if (ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid)) {
                return null;
            }
            return ssid.replace("\"", "");
        } catch (SecurityException e) {
            return null;
        }
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isHuaweiDevice() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER) || "huawei".equalsIgnoreCase(Build.BRAND);
    }

    /** Web pages' key-value store (JS bridge writeData / readData / removeData). */
    public static void saveValue(String key, String value) {
        webData().edit().putString(key, value).apply();
    }

    public static String getValue(String key) {
        return webData().getString(key, "");
    }

    public static void removeValue(String key) {
        webData().edit().remove(key).apply();
    }

    private static SharedPreferences webData() {
        return AdManager.getInstance().getContext().getSharedPreferences(WEB_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Status bar of a web screen: translucent lets the page reach under the bar; otherwise the bar
     * takes the colour (ignored when empty or not a colour). dark asks for dark icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean translucent, String color, boolean dark) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (translucent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (!isNullOrEmpty(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the bar keeps its colour
            }
        }
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
