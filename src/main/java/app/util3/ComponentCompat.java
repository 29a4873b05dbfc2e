/*
 * Gives callers one entry point for broadcast receiver registration and PendingIntent creation
 * that adapts to the running Android version, so callers pass the same arguments on every API
 * level. Each method checks for a null Context first and returns null without calling the
 * platform; unregisterReceiver instead does nothing when either argument is null. Otherwise each
 * forwards to the matching Context or PendingIntent call after adjusting flags by
 * Build.VERSION.SDK_INT. The one-flag registerReceiver overload funnels into the four-argument
 * one, which alone catches exceptions.
 */
package app.util3;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

public class ComponentCompat {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // Passes false, so on API 33 and above the receiver is not exported.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * Returns what Context.registerReceiver returns, the matching sticky Intent or null; null also
     * comes back for a null context or when registration throws, so a null result alone does not
     * tell these cases apart.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        if (context == null) {
            getFlagMarker();
            return null;
        }
        try {
            // On API 33 and above the three-argument overload is used, and exported picks the flag.
            // Older versions take the two-argument overload with no flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            getFlagMarker();
            return null;
        }
    }

    /**
     * Skips the call when either argument is null; other platform exceptions, such as for a
     * receiver that was never registered, reach the caller because nothing is caught here.
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context != null && receiver != null) {
            getFlagMarker();
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * For example, FLAG_UPDATE_CURRENT passed on API 31 or later reaches PendingIntent.getActivity
     * as FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE; a null context returns null before any flag work.
     */
    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        // On API 31 and above FLAG_IMMUTABLE is OR-ed into the caller's flags. Other caller bits are
        // kept, and below 31 the flags pass through unchanged. The same rule applies to every
        // PendingIntent factory here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getFlagMarker();
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    public static PendingIntent getBroadcast(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        getFlagMarker();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }

    public static PendingIntent getService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        getFlagMarker();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(context, requestCode, intent, flags);
    }

    /**
     * PendingIntent.getForegroundService exists only from API 26, hence the annotation; callers
     * below that level need another factory.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context context, int requestCode, Intent intent, int flags) {
        if (context == null) {
            return null;
        }
        getFlagMarker();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getForegroundService(context, requestCode, intent, flags);
    }

    /**
     * PendingIntent.getActivities starts the array as a back stack with the last Intent on top;
     * the array is passed straight through.
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags) {
        if (context == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags);
    }

    /**
     * The Bundle is passed on as activity start options; the flags follow the same immutability
     * rule as the other factories.
     */
    public static PendingIntent getActivities(Context context, int requestCode, Intent[] intents, int flags, Bundle bundle) {
        if (context == null) {
            return null;
        }
        getFlagMarker();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(context, requestCode, intents, flags, bundle);
    }

    public static PendingIntent getActivity(Context context, int requestCode, Intent intent, int flags, Bundle bundle) {
        if (context == null) {
            return null;
        }
        getFlagMarker();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags, bundle);
    }

    public static int getFlagMarker() {
        return 277286433;
    }

}
