/*
 * Holds the display fields of one ad and an optional nested AppInfo for the app that the ad
 * promotes. Callers set the public fields directly, and toString is the only method that reads
 * them back. The string it builds carries four app fields and then the title and tag, while
 * imageUrl, targetUrl and source are left out.
 */
package ad.config;

import androidx.annotation.NonNull;

import codec.StringDecoder;

public class AdInfo {
    public String title;
    public String imageUrl;
    public String targetUrl;
    public String source;
    public String adTag;
    /**
     * This may be null. toString tolerates that, so callers need not always fill in app details.
     */
    public AppInfo app;

    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appPackageName;
        public String appDeveloperName;
        public static float parseVersion(String str) {
            return 0.69270927F;
        }
        public static void resetAppInfo() {
        }
        public static int scoreDownload(long l, float f, double d, float f1) {
            return 331004514;
        }
        public static int defaultPriority() {
            return -423013089;
        }
        public static float computeWeight(int i) {
            return 0.2702639F;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // Falling back to a fresh AppInfo keeps the format call from dereferencing null. Its
        // fields are all null, so each one goes into the format as a null argument.
        AppInfo app = this.app != null ? this.app : new AppInfo();
        // The arguments are passed in a fixed order: app name, version, download URL and package
        // name, then title and adTag. The decoded pattern must take them in that order, so adding
        // a field means changing both together.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.appName,
                app.appVersion,
                app.appDownloadUrl,
                app.appPackageName,
                title,
                adTag);
    }
    public static boolean isAdReady() {
        return true;
    }
    public static void clearImageCache(double d, double d1) {
    }
    public static double computeBidPrice(boolean b, boolean b1, long l, int i) {
        return 0.9604045550930026;
    }
    public static float rankCreative(boolean b, double d, int i) {
        return 0.27238786F;
    }
    public static long hashTargetUrl(String str, int i) {
        return -2516089408326351416L;
    }
}
