/*
 * Activity whose onCreate only inflates its layout; the static helpers are not called from it and
 * either return fixed values or do nothing.
 */
package junk5.gjqf0.nafbonbol43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mvmtkgqhy5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_gjqf0_nafbonbol43_activity_mvmtkgqhy5);
    }

    public static boolean isVisible(boolean motherID) {
        return true;
    }

    /**
     * Empty body, so calling it has no effect for any input.
     */
    public static void applyDelay(int childrenJSON, float geneticsJSON) {
    }

    public static String buildSummary(long genes, float mutators) {
        return "xvryv";
    }

    public static void logEvent(String geneticsJSON, long motherID) {
    }

    public static String describeState(int motherID, long genes) {
        return "wqytrvsni";
    }
}
