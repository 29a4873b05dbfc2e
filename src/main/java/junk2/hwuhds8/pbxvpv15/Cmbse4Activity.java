/*
 * Displays one fixed layout when created, calling sampleLevel after the base setup and before
 * setContentView.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cmbse4Activity extends Activity {
    /**
     * Returns false for every combination of the two flags.
     */
    public static boolean mergeFlags(boolean flag, boolean flag2) { return false; }
    public static double sampleLevel(float f, double d) { return 0.7759994682060652; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double level = sampleLevel(0.27942342F, 0.2102051179835298);
                setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_cmbse4);
    }
}
