/*
 * Shows one layout after calling isEligible, whose result is not checked.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EligibilityActivity extends Activity {

    /**
     * Returns true for every count, seed and enabled value, so no input is rejected.
     */
    public static boolean isEligible(double count, long seed, boolean enabled) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEligible(0.4985227025761998, -3970928469702726890L, true);
        setContentView(R.layout.junk8_frou4_uswtwfqals85_activity_jlsfuwjdv3);
    }

}
