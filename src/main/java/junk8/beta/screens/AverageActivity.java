/*
 * Sets its layout, then calls computeAverage and drops the constant it returns.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AverageActivity extends Activity {

    /**
     * Returns a fixed float, and onCreate does not call it.
     */
    public static float readThreshold() {
        return 0.06191945f;
    }

    /**
     * No values are averaged; the double is constant.
     */
    public static double computeAverage() {
        return 0.7742282973969006;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_aenfeke3);
        computeAverage();
    }

}
