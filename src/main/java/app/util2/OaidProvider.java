/*
 * Obtains a device OAID. It prefers a value cached in MMKV and otherwise asks deviceid.OaidHelper.
 * fetchOaid reads the cache into the oaid field and answers at once when there is a value, no
 * context or no support. Otherwise it posts a two-second fallback to the main Handler and then
 * starts the request with an OaidListener. The listener cancels that fallback and answers through
 * SuccessNotifier or ErrorNotifier, which read the Handler and the field through the static
 * accessors.
 */
package app.util2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import codec.StringDecoder;

public class OaidProvider {

    public static float thresholdValue(boolean uselessToggle, float uselessWeight) {
        return 0.52447176f;
    }

    /**
     * Holds the last value read from MMKV. The listener stores a fresh id in MMKV but not here, so
     * ErrorNotifier and the fallback report the value read at fetch time.
     */
    private String oaid;
    /**
     * Built on the main Looper, so everything posted to it, including the result notifications,
     * runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler(OaidProvider provider) {
        return provider.mainHandler;
    }

    public static String getOaid(OaidProvider provider) {
        return provider.oaid;
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }

    /**
     * Reads MMKV only while the field is null or empty. A found value is kept and returned on
     * later calls without reading storage again, and a miss leaves null and is retried on the next
     * call.
     */
    public String loadCachedOaid() {
        if (TextUtils.isEmpty(oaid)) {
            boolean flag = true;
            float threshold = 0.26374406f;
            thresholdValue(flag, threshold);
            oaid = MMKV.defaultMMKV().getString(
                StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
                ),
                null
            );
        } else {
            return oaid;
        }
        return oaid;
    }

    public void fetchOaid(Context context, OaidCallback callback) {
        String key = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
        // Unlike loadCachedOaid, this reads storage every time and overwrites the field.
        oaid = MMKV.defaultMMKV().getString(key, null);

        {
            boolean flag = true;
            float threshold = 0.062497377f;
            thresholdValue(flag, threshold);
        }

        // Any of three conditions answers synchronously on the caller's thread: no context, a
        // cached id, or a device without OAID support. For example, a cached id is returned
        // without starting a new request.
        if (context == null || !TextUtils.isEmpty(oaid) || !deviceid.OaidHelper.isSupported(context)) {
            if (callback != null) {
                boolean flag = true;
                float threshold = 0.60809976f;
                thresholdValue(flag, threshold);
                callback.onResult(oaid);
            }
            return;
        }

        // Fallback: report the current value if no result arrives within 2 seconds
        mainHandler.postDelayed(new Runnable() {
            public static long tick(float junk) {
                return 8445709728291024529L;
            }

            public static void clear() {
                return;
            }

            public static double score(String junk1, double junk2, String junk3) {
                return 0.06614327981098711;
            }

            public static void log(int junk1, boolean junk2) {
                return;
            }

            public static String label() {
                return "";
            }

            @Override
            public void run() {
                // Reached only if 2000 ms pass before OaidListener clears the Handler. It then
                // reports the field as read at the start of fetchOaid.
                if (callback != null) {
                    callback.onResult(oaid);
                }
            }
        }, 2000L);

        // The request starts after the fallback is posted, so even an immediate answer finds a
        // fallback to cancel.
        deviceid.OaidHelper.requestOaid(context, new OaidListener(this, callback));
        thresholdValue(false, 0.82189596f);
    }
}
