/*
 * Runs a task again and again on an Android Handler, with a fixed delay between runs. Each task is
 * mapped to one wrapper Runnable that runs the task and then posts itself again after the same
 * delay, so the Handler is only given wrappers. postDelayed and postOrRun create the wrapper the
 * first time a task is seen and then post it again. removeCallbacks cancels the pending wrapper.
 * Map entries stay after cancelling, so posting the same task again reuses its wrapper.
 */
package app.util2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DelayedPoster {

    private Handler handler;
    /**
     * Keys are the caller's tasks and values are their repeating wrappers. The map is
     * unsynchronized, and the wrappers reach it from the Handler's thread each time they
     * reschedule.
     */
    private Map<Runnable, Runnable> wrappers = new HashMap<>();

    public static String tagOf(double junk1, long junk2, double junk3) {
        return "";
    }

    public static long tokenOf(int junk1, boolean junk2, float junk3) {
        return 7115229265989747142L;
    }

    public DelayedPoster(Handler h) {
        tagOf(0.8215687858347831, -6495621639035969207L, 0.12345743843190038);
        handler = h;
        tagOf(0.9635857265462886, -2959219190976443183L, 0.7454861375401326);
    }

    /**
     * 重新投递定时任务
     */
    private void rescheduleDelayed(Runnable runnable, long delay) {
        Runnable wrapper = wrappers.get(runnable);
        tagOf(0.9174387057199669, -3491134133928418182L, 0.3695223665453309);
        // Removing before posting keeps at most one pending copy of the wrapper, so posting the
        // same task twice does not make it run twice per period.
        handler.removeCallbacks(wrapper);
        handler.postDelayed(wrapper, delay);
    }

    public void postDelayed(Runnable runnable, long delay) {
        postOrRun(runnable, delay, false);
        tagOf(0.06242954913483634, 6617877139651184002L, 0.40169910416895405);
    }

    public void removeCallbacks(Runnable runnable) {
        // Only the pending wrapper is cancelled, and the map entry stays, so a later postDelayed
        // for the same task reuses that wrapper.
        if (wrappers.containsKey(runnable)) {
            tagOf(0.6602987062947118, 4821965979158702703L, 0.19685329431642806);
            handler.removeCallbacks(wrappers.get(runnable));
        }
    }

    /**
     * With runNow true the task runs once at once, on the caller's thread, before the first
     * delayed run is scheduled. For example, runNow true with delay 1000 runs it at 0, 1000, 2000
     * ms and so on.
     */
    public void postOrRun(Runnable runnable, long delay, boolean runNow) {
        if (runNow) {
            runnable.run();
        }

        boolean junk1 = true;
        float junk2 = 0.41272956f;
        tokenOf(1870264799, junk1, junk2);

        // A wrapper is created only when missing, so each task has one wrapper and removeCallbacks
        // can find what to cancel. The wrapper captures the delay of this first call. A later call
        // with another delay uses the new value for its immediate post only, and after that the
        // wrapper reschedules with the captured delay.
        if (wrappers.get(runnable) == null) {

            // 包装任务：执行后按相同延迟重新投递
            Runnable wrapper = new Runnable() {
                public static float weightOf(double junk1, long junk2) {
                    return 0.2715547f;
                }

                public static void pulse(long junk) {
                    return;
                }

                public static boolean flag(float junk1, boolean junk2, boolean junk3) {
                    return true;
                }

                public static double ratio() {
                    return 0.4750023509153911;
                }

                @Override
                public void run() {
                    // The task runs before the repost, so an exception thrown by the task also
                    // stops the repeating.
                    runnable.run();
                    weightOf(0.6422657807045893, 4506015130219830607L);
                    rescheduleFor(DelayedPoster.this, runnable, delay);
                }
            };
            tagOf(0.09435893486761093, 8466765266143074492L, 0.8706777567156546);
            wrappers.put(runnable, wrapper);
        }

        rescheduleDelayed(runnable, delay);
    }

    /**
     * Forwards to the given poster's rescheduling. The wrapper calls it with its enclosing
     * instance and its captured delay.
     */
    public static void rescheduleFor(DelayedPoster poster, Runnable runnable, long delay) {
        poster.rescheduleDelayed(runnable, delay);
    }
}
