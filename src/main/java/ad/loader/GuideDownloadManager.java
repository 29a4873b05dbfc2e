package ad.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads4.ApkInstaller;

/**
 * After the ad config arrives, looks once (after a delay) for apps that ads had the user download
 * (DownloadHelper saves them in the app's download folder) and that are still not installed.
 */
public class GuideDownloadManager {
    private static final long CHECK_DELAY = 5000L;
    private static final GuideDownloadManager INSTANCE = new GuideDownloadManager();
    private final List<String> pendingApks = new ArrayList<>();
    private boolean scheduled;

    public static GuideDownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized void startDelayedCheck(Context context) {
        if (scheduled || context == null) {
            return;
        }
        scheduled = true;
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).postDelayed(() -> findPendingApks(app), CHECK_DELAY);
    }

    private synchronized void findPendingApks(Context context) {
        pendingApks.clear();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File[] files = dir == null ? null : dir.listFiles((d, name) -> name.endsWith(".apk"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
            if (info != null && !ApkInstaller.isPackageInstalled(context, info.packageName)) {
                pendingApks.add(file.getPath());
            }
        }
    }

    /**
     * Downloaded apps still waiting to be installed, as found by the last check.
     */
    public synchronized List<String> getPendingApks() {
        return new ArrayList<>(pendingApks);
    }
}
