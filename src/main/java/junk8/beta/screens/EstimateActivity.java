/*
 * Sets one layout after calling estimateRatio with a fixed rate and false, ignoring the result.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EstimateActivity extends Activity {

    /**
     * Neither rate nor enabled is read, so the ratio is constant.
     */
    public static double estimateRatio(float rate, boolean enabled) {
        return 0.8005803316983977;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateRatio(0.33724087f, false);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_cbwagimq4);
    }

}
