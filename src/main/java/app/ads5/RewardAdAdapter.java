/*
 * Abstract adapter for the loader's reward-ad listener. It logs download failures and load errors
 * under its tag and otherwise routes events to static helpers that return fixed values. Install,
 * video-complete and bar-click callbacks are empty, so subclasses override the ones they need.
 */
package app.ads5;

import android.util.Log;

import java.util.Locale;

import loader.LoaderHandle;

public abstract class RewardAdAdapter implements LoaderHandle.Listener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onRewardVerify() {
        isReady();
    }

    @Override
    public void onSkippedVideo() {
        calcDelay("jpdnaex", 0.09501821270077715d, true);
    }

    @Override
    public void onDownloadFinished() {
        calcDelay("lbbbkaypx", 0.42945826904321127d, false);
    }

    @Override
    public void onDownloadFailed(int code, String msg) {
        // Logs at error level, so the failure code and message appear in the log even though the
        // adapter itself takes no other visible action.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + msg + "]");
        calcDelay("xbgmiklvk", 0.6053884400442825d, false);
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onAdShow(String extra) {
        isReady();
    }

    @Override
    public void onVideoComplete(String extra) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onError(int code, String msg, String localCode, String backupCode) {
        // Formats with the device's default locale; the two trailing codes are logged as the
        // failing channel and the backup channel.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, msg, localCode, backupCode));
        timeoutMs();
    }

    public static long computeScore(double v, boolean b) {
        return 3184425380948444842L;
    }

    public static double calcDelay(String s, double v, boolean b) {
        return 0.3184080217355917d;
    }

    public static boolean isReady() {
        return true;
    }

    public static long timeoutMs() {
        return 6272079599366078404L;
    }
}
