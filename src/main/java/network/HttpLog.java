package network;

import android.util.Log;

import java.util.Locale;

/**
 * Logging for the HTTP layer.
 */
public final class HttpLog {
    private static final String TAG = "HttpLog";

    private HttpLog() {
    }

    public static void error(Throwable tr, String format, Object... args) {
        Log.e(TAG, String.format(Locale.US, format, args), tr);
    }
}
