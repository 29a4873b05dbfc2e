// Stand-in for the maker's SDK vch.qqf.common.utils.QfqSystemUtil, written from its callers: manifest meta-data,
// the version name and the current process name.
package vch.qqf.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.List;

public class QfqSystemUtil {
    /** As app/util3/ChannelUtil reads it: String.valueOf of the value, "" when it can't be read. */
    public static String getMetaData(Context context, String key) {
        try {
            return String.valueOf(context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(key));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The name of the process this runs in; the app's own process name when the system tells none. */
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes != null) {
                int pid = Process.myPid();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid && info.processName != null) {
                        return info.processName;
                    }
                }
            }
        }
        String name = Application.getProcessName();
        return name != null ? name : context.getApplicationInfo().processName;
    }
}
