package user;

import com.tencent.mmkv.MMKV;

/**
 * Once-a-day flags kept in MMKV (the time a flag expires, by key) and the countdown text.
 */
public class UserManager {

    private static final long DAY_MS = 24 * 3600 * 1000L;

    /** true when the flag was never set or its day has passed. */
    public static boolean isExpired(String key) {
        return System.currentTimeMillis() >= MMKV.defaultMMKV().decodeLong(key);
    }

    /** Sets the flag to expire at the next local midnight. */
    public static void updateExpiredTime(String key) {
        java.util.Calendar next = java.util.Calendar.getInstance();
        next.set(java.util.Calendar.HOUR_OF_DAY, 0);
        next.set(java.util.Calendar.MINUTE, 0);
        next.set(java.util.Calendar.SECOND, 0);
        next.set(java.util.Calendar.MILLISECOND, 0);
        MMKV.defaultMMKV().encode(key, next.getTimeInMillis() + DAY_MS);
    }

    /** Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05". */
    public static String formatCountDown(long seconds) {
        return String.format(java.util.Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
