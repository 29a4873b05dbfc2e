/*
 * Turns a page request into a usage-stats query and reports the outcome back through the hosting
 * fragment. handleUsageRequest checks its inputs, turns the record's timestamp from seconds into
 * milliseconds, asks hasRunSince, and sends the 1/0 result to the host twice: as a script call and
 * as a result notification. dispatch only forwards to handleUsageRequest.
 */
package app.util2;

import android.app.Activity;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import java.util.List;

import app.core.ad.sdk.config.mine.CallbackRecord;
import hook.FragmentLifecycleHook;

/**
 * Answers a page's checkIfAppHasRunning: whether the app record.pkgName was used since
 * record.timestamp (seconds), as 1 or 0 to the page callback record.callback.
 */
public class UsageStatsHelper {

    public static void handleUsageRequest(CallbackRecord record, FragmentLifecycleHook host) {
        if (record == null || host == null || host.getHostActivity() == null) {
            return;
        }
        // The long literal keeps the product in long arithmetic, so a seconds value becomes
        // milliseconds without overflowing int.
        int result = hasRunSince(host.getHostActivity(), record.pkgName, record.timestamp * 1000L) ? 1 : 0;
        host.evaluateScript(record.callback, result);
        host.notifyResult(record.callback, result);
    }

    public static void dispatch(CallbackRecord record, FragmentLifecycleHook host) {
        handleUsageRequest(record, host);
    }

    static boolean hasRunSince(Activity activity, String packageName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) activity.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null || packageName == null) {
            return false;
        }
        // The query uses daily buckets from the given time until now. The platform returns an
        // empty list when the app lacks usage access, so the loop finds nothing and the answer is
        // 0.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, sinceMillis, System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats s : stats) {
            // A bucket can start before sinceMillis, so the last-used time is checked again rather
            // than relying on the query range.
            if (packageName.equals(s.getPackageName()) && s.getLastTimeUsed() >= sinceMillis) {
                return true;
            }
        }
        return false;
    }
}
