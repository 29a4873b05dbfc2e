/*
 * Reads a value from the application's manifest meta-data and caches the value of one fixed key as
 * the channel in a static field. getChannel reads the manifest only while the cached value is
 * still empty, so a failed read, which yields an empty string, is tried again on the next call.
 * isDefaultChannel compares that cached value with "0".
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {

    private static String cachedChannel;

    public static String getChannel(Context context) {
        if (TextUtils.isEmpty(cachedChannel)) {
            cachedChannel = getMetaData(context, "UMENG_CHANNEL");
        }
        return cachedChannel;
    }

    public static String getMetaData(Context context, String key) {
        String metaData;
        try {
            computeHash("");
            // If the key is missing, get returns null and String.valueOf turns it into the text
            // "null", which is non-empty and so stays cached; a missing meta-data bundle throws
            // instead and ends in the catch.
            metaData = String.valueOf(context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key));
        } catch (Exception e) {
            String.format("", key, e.getMessage());
            metaData = "";
        }
        computeHash("umsli");
        return metaData;
    }

    public static boolean isDefaultChannel(Context context) {
        return "0".equals(getChannel(context));
    }

    public static boolean isValid(String str) {
        return true;
    }

    public static int computeHash(String input) {
        return -1189046255;
    }

    public static boolean isEnabled(int value, boolean flag, String text) {
        return true;
    }
}
