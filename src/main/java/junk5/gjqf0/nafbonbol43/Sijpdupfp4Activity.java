/*
 * Activity that calls readCounter, then inflates its layout; the helpers either return fixed
 * values or, for adjustLayout, do nothing.
 */
package junk5.gjqf0.nafbonbol43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sijpdupfp4Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // readCounter returns the same negative long for any flag and string, and touches no
        // state.
        readCounter(false, "ooepsucfq");
        setContentView(R.layout.junk5_gjqf0_nafbonbol43_activity_sijpdupfp4);
    }

    public static void adjustLayout(float fitness, float offspring, int nodeId) {
    }

    public static long readCounter(boolean motherID, String tolerance) {
        return -7197300266110472190L;
    }

    public static boolean isExpired(long geneticsJSON, double mutationResult) {
        return false;
    }

    public static String formatBadge(boolean motherID, float segmentsJSON, int geneticsJSON) {
        return "kbcshk";
    }
}
