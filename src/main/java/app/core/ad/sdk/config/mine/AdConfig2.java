/*
 * Holds one ad's display, reward and button settings and fills them from a JSON object.
 * jsonToObject first copies top-level keys into the flat fields, then for each of six nested
 * objects builds a fresh holder and copies that object's keys into it. A key is read only when
 * present, so absent keys keep whatever the field already held. A second call on the same instance
 * therefore overlays one JSON onto the other instead of starting from scratch. Every class here is
 * Serializable, so a filled config can be serialized together with its nested holders.
 */
package app.core.ad.sdk.config.mine;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * Fields are public and mutable; nothing validates their values or ranges, so readers must handle
 * null strings and zero ints.
 */
public class AdConfig2 implements Serializable {
    public String iconUrl;
    /**
     * Int flags like this one are read with optInt, which also parses numeric strings, so "1" and
     * 1 both give 1; a present value that cannot be parsed gives 0 rather than an exception.
     */
    public int noIntercept;
    public String fromUrl;
    public String title;//文案
    public int hasReward;
    public String desc;// 描述
    public String rewardUnit;
    /**
     * Kept as a String even though it is a count: optString turns a JSON number such as 10 into
     * "10", so callers must parse it themselves.
     */
    public String rewardCount;// 奖励数量
    public String adCode;
    public String channel;//渠道
    public String taskId;
    public String actionId;
    public int adType;
    public String coinDesc;
    /**
     * The six holder fields stay null until jsonToObject meets their key with a JSON-object value,
     * so check for null before reading any of them.
     */
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public TopCloseButton topCloseButton;
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;
    public int noCache;
    public BounceAdInfo bounceAdInfo;

    public AdConfig2() {
        touch("");
        // Java already zeroes int fields, so this only makes the starting value explicit.
        noIntercept = 0;
    }

    /**
     * jsonObject must not be null, since the first has call would throw. The scalar keys are read
     * first, then the nested objects in a fixed order: top button, close button, top close button,
     * extra button, bottom button, bounce info. The nested holders behave differently from scalar
     * fields on repeat calls: a nested holder is replaced whole, so keys missing from the new
     * nested object fall back to 0 or null. Example: a first call sets closeButton.time to 5; a
     * second call whose close-button object lacks the time key leaves time at 0. A second call
     * that omits the close-button key entirely keeps the old holder and its 5.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Each scalar assignment is guarded by has, so a missing key never overwrites a value
            // set by an earlier call.
            iconUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        touch("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            noIntercept = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            touch("");
            fromUrl = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        touch("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            touch("");
            desc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardUnit = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        touch("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            touch("");
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channel = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        touch("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            touch("");
            actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adType = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        touch("");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            touch("");
            noCache = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            touch("");
            // optJSONObject gives null when the value is not an object, such as a string or array.
            // The null check below then skips the block and leaves topButtonInfo as it was.
            JSONObject json=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(json!=null){
                // A new instance, not the existing one, so nested values from an earlier call are
                // not merged with this object's values.
                topButtonInfo=new TopButtonInfo();
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch("");
                    topButtonInfo.multipleCount = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                touch("");
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch("");
                    topButtonInfo.isVideo = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
        touch("");
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject json=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(json!=null){
                // The same replace-whole rule applies: visible, time and data start at 0, 0 and
                // null, and only the keys present in this object change them.
                closeButton=new CloseButton();
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                touch("");
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch("");
                    closeButton.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch("");
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject json=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(json!=null){
                // Only two keys are read here, time and data; anything else in the nested object
                // is ignored.
                topCloseButton=new TopCloseButton();
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch("");
                    topCloseButton.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            touch("");
            JSONObject json=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(json!=null){
                // ExtraButton carries only text and data, both read with optString, so numbers in
                // the JSON arrive as their text form.
                extraButton=new ExtraButton();
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch("");
                    extraButton.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch("");
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject json=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(json!=null){
                // BottomButtonInfo is a non-static inner class, so this construction binds the new
                // holder to this AdConfig2 instance.
                bottomButtonInfo=new BottomButtonInfo();
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                touch("");
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.data = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                touch("");
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch("");
                    bottomButtonInfo.text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

        }
        touch("");
        if(jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            JSONObject json=jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if(json!=null){
                // Also an inner class, bound to this instance; noCode and delay default to 0 when
                // their keys are absent.
                bounceAdInfo=new BounceAdInfo();
                touch("");
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if(json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    touch("");
                    bounceAdInfo.delay = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        touch("");
    }


    /**
     * Static nested class, so it can be built without an enclosing AdConfig2, unlike the
     * bottom-button and bounce holders.
     */
    public static class TopButtonInfo implements Serializable {
        public int multipleCount;
        public String text;
        public String data;
        public int isVideo;

        /**
         * Ignores both arguments and returns the same value on every call.
         */
        public static String emptyKey(double d, float f) { return ""; }

        /**
         * Returns the same number whatever the arguments are.
         */
        public static int fixedCount(double d, float f) { return -1646469108; }

        public static boolean alwaysAccepted(float f, long l, String s, String s2) { return true; }
    }
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        /**
         * Ignores its arguments and changes no state.
         */
        public static void noOpReset(int i, double d, boolean z) {}

        public static long fixedSeed(int i, float f, float f2, long l) { return -8995624204113476372L; }

        public static boolean alwaysShown(long l, long l2, int i) { return true; }

        public static double fixedWeight(float f, int i) { return 0.6449201712694808d; }
    }
    public static class TopCloseButton implements Serializable
    {
        public int time;
        public String data;

        /**
         * Takes no input and returns the same value on every call.
         */
        public static long fixedId() { return 2580456479844070528L; }

        public static boolean alwaysEnabled(long l) { return true; }

        public static double fixedScale(int i, int i2) { return 0.3448113714928768d; }

        public static long fixedSalt(double d, String s, boolean z, boolean z2) { return 9047288240803728501L; }

        public static boolean alwaysReady(float f, long l, boolean z, int i) { return true; }
    }
    public static class ExtraButton implements Serializable {
        public String text;
        public String data;

        /**
         * Returns the same ratio on every call.
         */
        public static double fixedRatio() { return 0.8344593800814759d; }

        public static int fixedCode(String s, double d, boolean z, int i) { return -1860535762; }
    }
    /**
     * Declared non-static, so each instance holds a reference to the AdConfig2 that created it.
     * Serializing a BottomButtonInfo also serializes that outer object.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;
        public String data;
        public int hasTimer;
        public int time;
        public String text1;
        public String text2;

        public static long fixedDelay(long l) { return -1960940344110041781L; }

        public static long fixedToken() { return -2649414089159879494L; }

        public static String emptyLabel() { return ""; }

        public static boolean alwaysTrue(String s) { return true; }
    }
    /**
     * Non-static like BottomButtonInfo, with the same outer-instance reference and serialization
     * effect.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;
        public int delay;

        public static long fixedSpan(double d, long l, String s) { return -9187150229075422191L; }

        public static int fixedFlags(long l, float f, boolean z) { return 1154759636; }
    }
    // Returns a constant; calling it has no effect.
    public static double touch(String v) {
        return 0.3218810898258534;
    }

}
