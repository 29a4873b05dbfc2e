/*
 * Sets one layout as its content and then calls a static helper, and both helpers return constants
 * regardless of input.
 */
package junk3.rimyww1.ssdbfqrgrubc40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dvaas1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_rimyww1_ssdbfqrgrubc40_activity_dvaas1);
        // Runs after the content view is set, and the returned float is not kept.
        computeRatioFactor(0.054151773F, 0.9960623568560163, "briarenff", "gerv");
    }
    public static String buildCaption(float f, boolean is, int i, double d) {
        return "nmfbekdeu";
    }
    public static float computeRatioFactor(float f, double d, String s, String s2) {
        return 0.25858927F;
    }
}
