package support;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs delayed work (the batched stage reports) on the main thread; the work itself only builds
 * JSON and hands it to the asynchronous transport.
 */
public class TaskExecutor {

    private TaskExecutor() {
    }

    public static void schedule(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
