/*
 * Shows a fixed layout on creation. recordStep and logStep have empty bodies, and stepCount,
 * thresholdOf and weightFor each return a constant whatever they are passed.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Swhfhfw6Activity extends Activity {
    public static void recordStep(String tag, int slot, long ticks, int depth) {}
    public static void logStep(int pulse, String label, long ticks) {}
    public static int stepCount(float scale, long ticks) { return 1322230924; }
    public static double thresholdOf(float scale, boolean flag, double drift) { return 0.6438311799875926; }
    public static double weightFor(String tag, float base, String next) { return 0.7916739458739536; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // stepCount ignores its scale and ticks, so this call keeps nothing and does not affect
        // the layout.
        stepCount(0.82055616F, -4632470454783203179L);
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_swhfhfw6);
    }
}
