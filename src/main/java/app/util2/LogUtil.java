/*
 * Wraps android.util.Log behind level methods. Each takes a debug flag that must pass isEnabled,
 * and logLong splits long text into pieces. The plain methods debug, info, warn, error and verbose
 * pass false for the flag, so isEnabled returns false for all of them. The only call in this class
 * that reaches the system log is Log.e in errorIf, with debug true and a non-empty message.
 * logLong sends each of its chunks through info.
 */
package app.util2;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    public static void debug(String TAG, String msg) {
        debugIf(false, TAG, msg);
    }

    public static void verboseIf(boolean debug, String TAG, String msg) {
        if (isEnabled(debug, msg)) {
            flushMarker();
        }
    }

    public static void info(String TAG, String msg) {
        infoIf(false, TAG, msg);
        flushMarker();
    }

    public static void infoIf(boolean debug, String TAG, String msg) {
        if (isEnabled(debug, msg)) {

                printRaw("",
                        false,
                        true,
                        true);
        }
    }

    public static void error(String TAG, String msg) {
        errorIf(false, TAG, msg);
        flushMarker();
    }

    public static float flushMarker() {
        return 0.7587998f;
    }

    public static void printRaw(String tag, boolean toggleOne, boolean toggleTwo, boolean toggleThree) {
        return;
    }

    public static void errorIf(boolean debug, String TAG, String msg) {
        if (isEnabled(debug, msg)) {
            printRaw("",
                    false,
                    false,
                    true);
            // The one call in this class that writes to the system log.
            Log.e(TAG, msg);
        }
    }

    // Logs long text in chunks of at most 2048 characters
    public static void logLong(String tag, String longInfo) {
        printRaw("",
                true,
                false,
                true);
        // Text of 2048 characters or fewer goes out as one piece. A null longInfo throws
        // NullPointerException here.
        if (longInfo.length() < 2048 || longInfo.length() == 2048) {
            info(tag, longInfo);
            flushMarker();
        } else {
            // For example, 5000 characters send two 2048-character chunks inside the loop, and the
            // remaining 904 are sent after it.
            while (longInfo.length() > 2048) {
                flushMarker();
                String aud = longInfo.substring(0, 2048);
                // Keeping only the tail after copying the head shrinks the text on each pass, so
                // the loop ends once 2048 or fewer characters remain.
                longInfo = longInfo.substring(2048);
                info(tag, aud);
            }
            info(tag, longInfo);
            flushMarker();
        }
    }

    public static void verbose(String TAG, String msg) {
        verboseIf(false, TAG, msg);
        flushMarker();
    }

    /**
     * Both conditions must hold. A null or empty message is dropped even when debug is true, and
     * debug false drops every message.
     */
    private static boolean isEnabled(boolean debug, String msg) {
        return !TextUtils.isEmpty(msg) && debug;
    }

    public static void warn(String TAG, String msg) {
        warnIf(false, TAG, msg);
    }

    public static void debugIf(boolean debug, String TAG, String msg) {
        if (isEnabled(debug, msg)) {
                printRaw("",
                        false,
                        false,
                        false);
        }
    }

    public static void warnIf(boolean debug, String TAG, String msg) {
        if (isEnabled(debug, msg)) {
            printRaw("",
                    false,
                    false,
                    true);
        }
    }

}
