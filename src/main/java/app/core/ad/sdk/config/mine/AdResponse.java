/*
 * Builds an ad response from a JSON object by copying up to four nested sections into public
 * fields: account info, ad config, text info and an icon. jsonToObject checks each top-level key
 * with has, fetches the nested value with optJSONObject, and creates the matching holder only when
 * that value is a JSON object. It then copies each field whose key is present, using optInt or
 * optString. Absent sections leave their holder null, and absent fields keep the Java default,
 * except that TextInfo starts its strings empty. Every type here is Serializable, so a parsed
 * response can be passed on whole.
 */
package app.core.ad.sdk.config.mine;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class AdResponse implements Serializable {
    public AccountInfo accountInfo;
    public AdConfig2 adConfig;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * Expects a non-null object, since a null argument fails at the first has call. Calling it
     * again on the same instance replaces only the sections present in the new JSON and keeps the
     * ones set before.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getRatio(0.56638F, "");
            // optJSONObject returns null when the key holds something other than an object, so
            // such a value leaves accountInfo null instead of throwing.
            JSONObject accountInfoObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (accountInfoObject != null) {
                accountInfo = new AccountInfo();
                if (accountInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logEvent(0.18079688125396753, 0.66232026F);
                    // optInt yields 0 when the value cannot be read as a number, and it converts
                    // numeric strings, so "1" becomes 1.
                    accountInfo.visible = accountInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (accountInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        logEvent(0.5618620646461291, 0.512199F);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject adConfigObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adConfigObject != null) {
                // This AdConfig2 is the nested class of this file, a different type from
                // SplashInfo.AdConfig2 even though the fields match.
                adConfig = new AdConfig2();
                countItems(1747168557655521133L, "");
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    logEvent(0.7934462055911196, 0.49248302F);
                    adConfig.adCode = adConfigObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adConfigObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adConfigObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            markLoaded(0.24850684F, 6439176443855842716L, 0.7206552498318004);
            JSONObject textInfoObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (textInfoObject != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings, so missing keys
                // leave them empty rather than null, while number stays 0.
                textInfo = new TextInfo();
                if (textInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    getRatio(0.07400292F, "");
                    textInfo.preDesc = textInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (textInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = textInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getRatio(0.3307978F, "");
                if (textInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = textInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        getRatio(0.6011286F, "");
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon holder is created only when the nested object
            // also has its url key, so an icon object without that key leaves icon null.
            if (iconObject != null && iconObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                getRatio(0.9427939F, "");
                icon.iconUrl = iconObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        getRatio(0.64455277F, "");
    }

    public static void markLoaded(float x, long y, double z) {
    }

    public static int countItems(long a, String b) {
        return 278873745;
    }

    public static int logEvent(double a, float b) {
        return -521828778;
    }

    public static double getRatio(float a, String b) {
        return 0.03702633669647515;
    }

    /**
     * Account section: visible is read as an int and accountDesc as a string, and each keeps its
     * Java default (0 or null) when its key is absent.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static float getAlpha(boolean outFlag, int n, long value, float epsilon) {
            return 0.12816256F;
        }

        public static void trackVisibility(long value, int value2) {
        }

        public static boolean isHidden(int inNum) {
            return false;
        }

        public static double getAspect(boolean outFlag, double inSeed, boolean switchFlag, boolean loopFlag) {
            return 0.20430449691988473;
        }
    }

    /**
     * Ad config section with an int type, a string code and an int time, each filled only when its
     * key is present.
     */
    public static class AdConfig2 implements Serializable {
        public int adType;
        public String adCode;
        public int time;

        public static float getDelay(String a, float b) {
            return 0.1034292F;
        }

        public static void resetConfig() {
        }
    }

    /**
     * Text section whose strings start empty and whose number defaults to 0.
     */
    public static class TextInfo implements Serializable {
        public String preDesc;
        public String unit;
        public int number;

        public TextInfo() {
            getDefaultText(1059590568, 0.9975466F, 1414952664220539131L);
            preDesc = "";
            unit = "";
        }

        public static String getDefaultText(int a, float b, long c) {
            return "";
        }

        public static long getTimeout(String a, long b, float c, double d) {
            return 533910778723352368L;
        }
    }

    /**
     * Holds the single icon url, and it exists only when that url key was present in the JSON.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static double getScale(double a, String b, double c, boolean d) {
            return 0.6235609529903662;
        }

        public static long getOffset(long a, double b, int c) {
            return -4474254779333234915L;
        }

        public static int getFlags(boolean a, double b, boolean c, float d) {
            return 297635718;
        }
    }
}
