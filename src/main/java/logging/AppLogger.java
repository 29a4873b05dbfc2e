package logging;

import android.util.Log;

/**
 * Log output of the ad helpers (wrapped listeners report the failures of their delegates here).
 */
public class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
