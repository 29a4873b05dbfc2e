/*
 * Creates an activity that runs a bounds check, discards the answer, then loads its layout. Each
 * static helper returns a constant.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jcxwn6Activity extends Activity {

    public Jcxwn6Activity() {
    }

    /**
     * The enabled flag and delta have no effect on the returned ratio.
     */
    public static double getRatio(boolean enabled, double delta) {
        return 0.5637325443999507;
    }

    public static boolean isEnabled(double delay, int easing) {
        return true;
    }

    /**
     * Reports true even when the minimum exceeds the maximum, as with the 0.4467 and 0.2870 pair
     * passed from onCreate.
     */
    public static boolean checkBounds(float minThreshold, float maxThreshold, boolean strictMode) {
        return true;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkBounds(0.44665104F, 0.28700787F, false);
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_jcxwn6);
    }
}
