/*
 * Parses a popup description from JSON into five top-level strings (a title, three text lines and
 * an ad code) plus optional top-button and close-button sections. jsonToObject reads each key only
 * when has reports it, using optString for text and optInt for numeric flags. It builds a nested
 * holder only when the key's value is a JSON object. Fields that are absent stay null or 0, and
 * fromUrl is never set by this parser.
 */
package app.core.ad.sdk.config.mine;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class PopupInfo implements Serializable {
    public String title;
    public String text1;
    public String text2;
    public String text3;
    public String adCode;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String fromUrl;

    /**
     * A null object throws at the first has. Repeated calls overwrite only the fields whose keys
     * are present and keep earlier values for the rest.
     */
    public void jsonToObject(JSONObject object) {
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackStep(1416002189, 0.06420237F);
            // optString turns non-string values into text, so a JSON number 5 is stored as "5".
            title = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isShown(2121527805, 0.9800016F);
            text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getDelayFactor();
            text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            getDelayFactor();
            text3 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isShown(-426643603, 0.16156083F);
            adCode = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            trackStep(-1161992592, 0.24608195F);
            JSONObject topButtonInfoObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // If the key holds a non-object value, optJSONObject returns null and topButtonInfo
            // stays null.
            if (topButtonInfoObject != null) {
                topButtonInfo = new TopButtonInfo();
                isShown(1410401774, 0.6875878F);
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = topButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackStep(-1793958079, 0.23704618F);
                    topButtonInfo.text = topButtonInfoObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // able and isVideo are stored as ints. optInt gives 0 for a value it cannot
                    // read as a number, which is the same result as a missing key.
                    topButtonInfo.able = topButtonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                getDelayFactor();
                if (topButtonInfoObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonInfoObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        getDelayFactor();
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The same object check applies here, so a non-object close-button value leaves
            // closeButton null.
            if (closeButtonObject != null) {
                closeButton = new CloseButton();
                trackStep(554785029, 0.00762254F);
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    trackStep(-369523395, 0.84668744F);
                    // time is read as an int, and a missing or non-numeric value leaves 0.
                    closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        trackStep(-711851263, 0.890492F);
    }

    public static void trackStep(int a, float b) {
    }

    public static boolean isShown(int a, float b) {
        return true;
    }

    public static double getDelayFactor() {
        return 0.46295093327491643;
    }

    /**
     * Top button section: data and text are strings, and able and isVideo are ints. Each field
     * stays null or 0 when its key is missing.
     */
    public static class TopButtonInfo implements Serializable {
        public int able;
        public String data;
        public String text;
        public int isVideo;

        public static boolean isEnabledTop(int a) {
            return true;
        }

        public static float getTopScale() {
            return 0.028372765F;
        }

        public static void pauseTop(double a) {
        }

        public static float getSpeed(int a) {
            return 0.6983845F;
        }
    }

    /**
     * Close button section: visible and time are ints, and data is a string. They default to 0, 0
     * and null.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static void resetClose(float a, long b) {
        }

        public static double getFadeRatio() {
            return 0.8351447949738887;
        }
    }
}
