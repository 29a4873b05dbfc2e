/*
 * Sets one layout after calling rateFactor and discarding the double it returns.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FactorActivity extends Activity {

    /**
     * Returns a fixed float, and onCreate does not call it.
     */
    public static float scoreOffset(double factor, String label, double ratio, float limit) {
        return 0.2843215f;
    }

    /**
     * Every argument is ignored, so the result is one constant.
     */
    public static double rateFactor(String prefix, boolean label, long limit, boolean enabled) {
        return 0.9253779408163298;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateFactor("obtp", true, -199733501361619023L, true);
        setContentView(R.layout.junk8_frou4_uswtwfqals85_activity_elqocsql1);
    }

}
