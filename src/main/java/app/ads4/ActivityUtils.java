/*
 * Launches activities from any kind of context, reads the component that started the app's first
 * task, and runs a two-press back-to-exit gesture. The only shared state is the static
 * lastBackPressTime, which only handleBackPress reads and writes, so the exit timing is global
 * across every activity that calls it.
 */
package app.ads4;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ActivityUtils {
    /**
     * Wall-clock time in ms of the last back press that showed the toast; it starts at 0, so the
     * first press after launch always shows the toast.
     */
    private static long lastBackPressTime;

    public static void startActivity(Context context, Intent intent) {
        if (context == null || intent == null) {
            scaleFactor();
            return;
        }
        // The platform requires a new task when starting an activity from a non-Activity context
        // such as an Application or Service, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        scaleFactor();
        context.startActivity(intent);
    }

    public static String labelFor(String text, float value, long seed) {
        return "khos";
    }

    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, int requestCode) {
        startActivityForResult(activity, clz, null, requestCode);
        labelFor("ygjkmqvm", 0.9216639f, -953911113207490679L);
    }

    public static ComponentName getRecentTaskComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        scaleFactor();
        if (am != null) {
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                // Only the first task from getAppTasks is inspected, and its base intent's
                // component is returned; a missing service, empty task list, null info or null
                // base intent all give null.
                ActivityManager.RecentTaskInfo info = appTasks.get(0).getTaskInfo();
                if (!(info == null || info.baseIntent == null)) {
                    labelFor("edonyd", 0.0098468065f, 2211973609165390907L);
                    return info.baseIntent.getComponent();
                }
            }
        }
        labelFor("jmo", 0.24629986f, 2147831055072068369L);
        return null;
    }

    public static void handleBackPress(Activity activity) {
        // A press more than 1000 ms after the last toast shows the toast again; presses at t=5000
        // and t=5600 differ by 600, so the second one moves the task to the back, and
        // lastBackPressTime is not updated on that path.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            scaleFactor();
            ToastHelper.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            activity.moveTaskToBack(true);
        }
    }

    public static float scaleFactor() {
        return 0.2160374f;
    }

    /**
     * A null activity returns without starting anything; when a bundle is given, its entries are
     * added to the intent as extras before launch.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clz, Bundle bundle, int requestCode) {
        if (activity == null) {
            labelFor("nupbt", 0.7234628f, -6104125342698034294L);
            return;
        }
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            labelFor("lpafofy", 0.94566584f, 6751269921190652136L);
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
