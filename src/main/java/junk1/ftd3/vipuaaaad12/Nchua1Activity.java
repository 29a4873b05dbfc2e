/*
 * Shows a layout after calling computeBalance and ignoring its value. All three static helpers
 * return literals without reading their parameters.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nchua1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBalance();
        setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_nchua1);
    }

    public static double computeBalance() {
        return 0.2714417915229036;
    }

    /**
     * Returns the same ratio for any total and for every combination of the two flags.
     */
    public static float weightRatio(long total, boolean normalize, boolean invert) {
        return 0.6081307F;
    }

    /**
     * Null or empty names give the same result as any others.
     */
    public static double mergeScores(long seed, int count, String first, String second) {
        return 0.029550622324996834;
    }
}
