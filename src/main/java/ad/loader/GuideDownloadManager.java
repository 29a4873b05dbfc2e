package ad.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * After the ad config arrives, checks once (after a delay) for app downloads that were guided by an
 * ad and left unfinished.
 */
public class GuideDownloadManager {
    private static final long CHECK_DELAY = 5000L;
    private static final GuideDownloadManager INSTANCE = new GuideDownloadManager();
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
        new Handler(Looper.getMainLooper()).postDelayed(() -> check(app), CHECK_DELAY);
    }

    private void check(Context context) {
    }
}
