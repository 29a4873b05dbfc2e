package util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

/**
 * Facts about the running app: process, manifest meta-data, version, task and foreground state.
 */
public class AppInfo {

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * The main process is the one named after the package; an unknown name counts as main.
     */
    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        return TextUtils.isEmpty(processName) || context.getPackageName().equals(processName);
    }

    /**
     * The application's manifest meta-data value as text, or null when it is absent.
     */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            Object value = metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The inviter's share code the package was built with (meta-data SHARE_CODE), or null.
     */
    public static String getShareCode(Context context) {
        return getMetaData(context, "SHARE_CODE");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * True when one of this app's processes is in the foreground.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null || am.getRunningAppProcesses() == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && info.processName != null && info.processName.startsWith(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True while the app still has a task with activities in it; a live activity as context is
     * itself in one.
     */
    public static boolean isTaskRunning(Context context) {
        if (context instanceof android.app.Activity && !((android.app.Activity) context).isFinishing()) {
            return true;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null) {
            return false;
        }
        for (ActivityManager.AppTask task : tasks) {
            try {
                if (task.getTaskInfo() != null && task.getTaskInfo().numActivities > 0) {
                    return true;
                }
            } catch (Exception ignored) {
                // the task went away meanwhile
            }
        }
        return false;
    }
}
