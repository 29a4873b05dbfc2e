package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background thread for small disk work (preferences, caches).
 */
public class AppExecutors {

    private static final ExecutorService DISK = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "app-disk");
        t.setDaemon(true);
        return t;
    });

    public static void execute(Runnable runnable) {
        DISK.execute(runnable);
    }

    /** Runs on the main thread (posted). */
    public static void runOnMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
