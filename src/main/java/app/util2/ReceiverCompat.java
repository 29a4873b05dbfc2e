/*
 * Registers a broadcast receiver across Android versions. From API 33 (TIRAMISU) it passes
 * RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED according to the flag; on older versions it uses the
 * two-argument call and ignores the flag. It returns the sticky Intent the system hands back, or
 * null for a null context, for no sticky match, or for any exception.
 */
package app.util2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverCompat {
    public static Intent registerReceiver(Context ctx, BroadcastReceiver rec, IntentFilter filter, boolean exported) {
        Intent intent = null;
        if (ctx == null) return intent;
        try {
            // Apps targeting Android 14 or later must state the export status here, or
            // registration of receivers for non-system broadcasts throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                markCompat();
                intent = ctx.registerReceiver(rec, filter, exported ? Context.RECEIVER_EXPORTED: Context.RECEIVER_NOT_EXPORTED);
            } else {
                intent = ctx.registerReceiver(rec, filter);
            }
        } catch (Exception e) {
            // A failed registration is swallowed, so the caller sees the same null as when there
            // is no sticky broadcast.
            elapsedRatio(6937160959215829015L);
        }
        return intent;
    }

    public static void markCompat() {
    }

    public static float elapsedRatio(long l) {
        return 0.81433946f;
    }
}
