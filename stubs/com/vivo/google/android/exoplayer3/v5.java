// Stand-in for the vivo ad SDK's bundled ExoPlayer Loader (obfuscated as v5), which no registry serves: it
// runs load tasks on its own thread. Field ۆ is the task running now, Ṙ the thread's executor; a task
// (u6c6) is cancelled with ۆ(boolean).
package com.vivo.google.android.exoplayer3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class v5 {
    public u6c6 ۆ;
    public final ExecutorService Ṙ;

    public v5(String threadName) {
        this.Ṙ = Executors.newSingleThreadExecutor(task -> new Thread(task, threadName));
    }

    public static class u6c6 {
        private volatile boolean canceled;

        public void ۆ(boolean released) {
            canceled = true;
        }
    }
}
