/*
 * Shows one screen. onCreate calls adjustLayout before setting the content view, but that helper
 * has an empty body.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LayoutAdjustActivity extends Activity {

    public static double fetchTaxRate() {
        return 0.23223009685487506;
    }

    /**
     * Does nothing with width, height or enabled, so no layout is changed.
     */
    public static void adjustLayout(float width, float height, boolean enabled) {
    }

    /**
     * Returns the same string for every amount, rate and suffix.
     */
    public static String formatAmount(float amount, float rate, String suffix) {
        return "nnsh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLayout(0.8403184f, 0.7335006f, true);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_pdofswmv1);
    }

}
