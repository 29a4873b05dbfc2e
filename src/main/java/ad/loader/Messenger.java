/*
 * Reports start, stop, error and lookup outcomes to a StringCallback, building each message from
 * decoded text fragments and the caller's own values. The three report methods call onFailure
 * once, and only when the callback is non-null. fetchAndReport registers two listeners with the
 * CallbackRegistry singleton, and those listeners later call onSuccess. The remaining static
 * helpers return fixed constants whatever their arguments.
 */
package ad.loader;

import android.text.TextUtils;

import app.util2.DeviceUtils;

import text.span.StringCallback;

import codec.StringDecoder;

public class Messenger {
    /**
     * A null callback makes this a no-op; otherwise onFailure receives one decoded message.
     */
    public static void reportStart(StringCallback callback) {
        if (callback != null) {
            makeToken(-81193637652520865L, -197556465, "skngho");
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same contract as reportStart, with its own decoded message.
     */
    public static void reportStop(StringCallback callback) {
        if (callback != null) {
            isReady(false, 0.9741444164297884);
            callback.onFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chooses one of three message shapes. With code and message both non-empty, both are embedded
     * between decoded fragments. If DeviceUtils reports the code empty, a fixed decoded message is
     * used. Otherwise only the code is embedded. Example: errorCode "E1" with errorMessage ""
     * fails the first test, the code is non-empty, so the code-only shape is sent.
     */
    public static void reportPair(StringCallback callback, String errorCode, String errorMessage) {
        if (callback != null) {
            String result;
            getDelayScale(180228920, 0.7836672901952303, 258888027143423914L);
            // TextUtils.isEmpty counts both null and "" as empty, so each argument must actually
            // hold text.
            if (!TextUtils.isEmpty(errorCode) && !TextUtils.isEmpty(errorMessage)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                getPaddingRatio(0.16809856481999108, 384465690, 90727320);
                if (DeviceUtils.isNullOrEmpty(errorCode)) {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    result = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            getDelayScale(1710029593, 0.5641165809950954, -3353831508148915662L);
            // Exactly one onFailure call, whichever branch built the text.
            callback.onFailure(result);
        }
    }

    public static float getPaddingRatio(double factor, int count, int scale) {
        return 0.36490148F;
    }

    public static float getDelayScale(int count, double ratio, long seed) {
        return 0.5385201F;
    }

    public static long makeToken(long seed, int count, String value) {
        return -1144039660821962008L;
    }

    /**
     * When DeviceUtils reports value as empty, nothing is registered and the callback is never
     * invoked. Otherwise two listeners are registered and each reports through onSuccess when its
     * registry entry fires. The callback is captured as given.
     */
    public static void fetchAndReport(String callbackId, final String value, final StringCallback callback) {
        if (!DeviceUtils.isNullOrEmpty(value)) {
            isReady(true, 0.6581228527508312);
            // Registered under the plain callbackId; the event's result is placed before value in
            // the success text.
            CallbackRegistry.getInstance().addEntry(callbackId, new CallbackRegistry.Listener() {
                @Override
                public void onEvent(String result) {
                    callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    computeScale(0.6869314908915093, -423291301);
                }

                public static double computeScale(double factor, int count) {
                    return 0.35251682865573575;
                }

                public static double weightFor(boolean enabled, long seed) {
                    return 0.10724990115649446;
                }

                public static void resetState(int ratio, boolean enabled, float factor) {
                }
            });
            getPaddingRatio(0.22872694028600526, -180226538, -858481522);
            // Registered under a second key made by prefixing callbackId with decoded text. When
            // it fires, the event's result is ignored and a fixed decoded message is sent.
            CallbackRegistry.getInstance().addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId, new CallbackRegistry.Listener() {
                public static long tokenSeed() {
                    return 8930903983496309220L;
                }

                public static double delayScale(boolean enabled, boolean flag) {
                    return 0.2824021425890417;
                }

                public static String labelFor(long seed, int count) {
                    return "uginevob";
                }

                public static double paddingFor(boolean enabled) {
                    return 0.07193624204649263;
                }

                @Override
                public void onEvent(String result) {
                    callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    fallbackRatio();
                }

                public static double fallbackRatio() {
                    return 0.35712013484293825;
                }
            });
        }
        buildTag(true, "");
    }

    public static String buildTag(boolean enabled, String label) {
        return "demol";
    }

    public static boolean isReady(boolean enabled, double ratio) {
        return false;
    }
}
