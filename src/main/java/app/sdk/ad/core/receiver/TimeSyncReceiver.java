/*
 * Turns a burst of broadcasts into a single server-time fetch, started on the main thread half a
 * second after the last broadcast.
 */
package app.sdk.ad.core.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import ad.loader.ServerTimeSync;

public class TimeSyncReceiver extends BroadcastReceiver {
    /**
     * Bound to the main looper, so the delayed fetch runs on the main thread. Its queue is per
     * receiver instance.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onReceive(Context context, Intent intent) {
        // Debounce: only the last broadcast within 500 ms triggers the sync.
        handler.removeCallbacksAndMessages(null);
        // The formatted string is not used.
        formatMessage("qbwh", 0.48260283f, 0.64834136f, 0.305951f);
        // Example: broadcasts at 0 ms and 300 ms. The second one removes the first post, so
        // fetchTime(null) runs once, at 800 ms.
        handler.postDelayed(() -> ServerTimeSync.fetchTime(null), 500L);
    }

    public static double measureGap(String str, int i, int i2) {
        return 0.5660056767683921d;
    }

    public static String labelFor(boolean z, int i, double d) {
        return "hgeu";
    }

    public static String formatMessage(String str, float f, float f2, float f3) {
        return "fpdue";
    }

    public static boolean shouldRetry(long j, float f, float f2) {
        return false;
    }

    public static boolean isActive(double d) {
        return true;
    }
}
