/*
 * Inflates its layout, then calls baseWeight; baseAlpha, baseWeight and weightFor are independent
 * constants, and weightFor does not derive its result from baseWeight.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class WeightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_jnkjynrn3);
        baseWeight();
    }

    public static float baseAlpha() {
			return 0.66495824f;
    }

    public static double baseWeight() {
			return 0.43421120867294793;
    }

    /**
     * Both boolean flags and the exposure are ignored, so all four flag combinations give one
     * weight.
     */
    public static double weightFor(long exposure, boolean mono, boolean quality) {
			return 0.6590806395793168;
    }
}
