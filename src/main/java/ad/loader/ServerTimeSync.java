/*
 * Estimates the server clock from one network request and keeps it as a millisecond offset from
 * the device clock, which currentTimeMillis adds to device time. fetchTime posts the callback to
 * the main thread on success, on error, or when starting the request throws a RuntimeException.
 * The offset changes only when the answer carries a systime that parses.
 */
package ad.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.config.UserInfoResponse;
import app.api.ApiClient;
import app.util2.JsonUtil;

/**
 * Keeps the difference between the server clock (ext.systime of the answer, in seconds or
 * milliseconds) and the local clock. init fetches it once and then runs the callback, whether the
 * fetch worked or not.
 */
public class ServerTimeSync {
    /**
     * Volatile because the network callback writes these fields while other threads read them.
     */
    private static volatile long offsetMillis;
    private static volatile boolean synced;

    public static void init(Context context, Runnable callback) {
        fetchTime(callback);
    }

    public static void fetchTime(Runnable callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        try {
            ApiClient.getInstance().requestNoParams(response -> {
                UserInfoResponse bean = JsonUtil.fromJson(response.toString(), UserInfoResponse.class);
                if (bean != null && bean.getExt() != null) {
                    apply(bean.getExt().getSystime());
                }
                if (callback != null) {
                    main.post(callback);
                }
            }, error -> {
                if (callback != null) {
                    main.post(callback);
                }
            });
        } catch (RuntimeException e) {
            if (callback != null) {
                main.post(callback);
            }
        }
    }

    private static void apply(String systime) {
        if (TextUtils.isEmpty(systime)) {
            return;
        }
        try {
            long serverTime = Long.parseLong(systime.trim());
            // Values below 10^11 count as seconds: 1700000000 becomes 1700000000000 ms, while a
            // millisecond value of that size is already above the limit and stays as it is.
            if (serverTime < 100000000000L) {
                serverTime *= 1000;
            }
            // Positive when the server clock is ahead; request latency is not taken into account.
            offsetMillis = serverTime - System.currentTimeMillis();
            synced = true;
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Before any sync the offset is zero, so this returns plain device time.
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }

    public static boolean isSynced() {
        return synced;
    }
}
