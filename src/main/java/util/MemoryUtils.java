/*
 * Returns a MemoryInfo filled from the ActivityManager when a context and that service are
 * available. Otherwise it returns a fresh MemoryInfo with default values, so the result is never
 * null.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        ActivityManager.MemoryInfo outInfo = null;
        if (context == null) {
            outInfo = new ActivityManager.MemoryInfo();
        } else {
            ActivityManager e = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            outInfo = new ActivityManager.MemoryInfo();
            if (e != null) {
                e.getMemoryInfo(outInfo);
            }
        }
        return outInfo;
    }
}
