/*
 * Parses a splash screen description from JSON into two text strings, an optional ad config
 * section and an optional icon. jsonToObject uses the same has-then-opt pattern as the other
 * config parsers. It creates a nested holder only when the key's value is a JSON object, and for
 * the icon only when that object also carries its url key. It uses its own nested AdConfig2 and
 * Icon classes, which mirror those in AdResponse but are separate types that cannot be used in
 * each other's place.
 */
package app.core.ad.sdk.config.mine;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class SplashInfo implements Serializable {
    public String text1;
    public String text2;
    public AdConfig2 adConfig;
    public Icon icon;

    /**
     * A null object throws at the first has. Missing keys leave text1 and text2 null and the
     * nested holders unset.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            nextSeed(0.50354886F, 3813645160141756599L);
            text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            nextSeed(0.02406019F, -4210516506885460702L);
            text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // adConfigObject is null when the value is not a JSON object, and in that case
            // adConfig keeps its earlier value.
            JSONObject adConfigObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkVersion(0.005460792393675362, 31805828, 1636408828);
            if (adConfigObject != null) {
                adConfig = new AdConfig2();
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getWeight(true, "");
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adConfigObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isCached(417172704, 0.037991405F, 0.8279382569377414);
                    // adType is read with optInt, so a non-numeric value gives 0.
                    adConfig.adType = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        nextSeed(0.30291957F, -4235898393484852988L);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The icon holder needs both a JSON object and its url key, so an empty icon object
            // leaves icon unset.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                getFactor("", true, -310869456);
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkVersion(0.6063255610765084, 750471631, -1460998569);
    }

    public static boolean checkVersion(double a, int b, int c) {
        return true;
    }

    public static long nextSeed(float a, long b) {
        return 6546237476536106161L;
    }

    public static boolean isCached(int a, float b, double c) {
        return false;
    }

    public static double getFactor(String a, boolean b, int c) {
        return 0.2562002395801273;
    }

    public static float getWeight(boolean a, String b) {
        return 0.06828332F;
    }

    /**
     * Has the same three fields as AdResponse.AdConfig2, and time and adType default to 0 when
     * their keys are absent.
     */
    public static class AdConfig2 implements Serializable {
        public int adType;
        public String adCode;
        public int time;

        public static void clearAds() {
        }

        public static long getInterval(double a, boolean b) {
            return 4239744184993715121L;
        }

        public static void resetAds() {
        }
    }

    /**
     * Text holder with a unit string and an int number that defaults to 0.
     */
    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static boolean isLocked(long a, float b, int c) {
            return false;
        }

        public static String getHint(int a) {
            return "";
        }
    }

    /**
     * Holds one icon url string, which is null until jsonToObject copies it in.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static boolean isAnimated(long a, float b, double c) {
            return true;
        }

        public static long getOffset(long a, double b, int c) {
            return -7065645568036498135L;
        }

        public static long getBadgeId() {
            return -5457298066109445003L;
        }

        public static long getColorCode(double a, float b, int c, String d) {
            return -4106395168974780836L;
        }

        public static String getIconName() {
            return "";
        }
    }
}
