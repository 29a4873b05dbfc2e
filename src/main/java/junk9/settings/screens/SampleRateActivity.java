/*
 * An Activity that computes a sample rate, drops it and sets its layout.
 */
package junk9.settings.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SampleRateActivity extends Activity {

    /**
     * Returns a fixed float without reading min, duration or max, so a min above max gives the
     * same result.
     */
    public static float sampleRate(double min, long duration, double max) {
        return 0.009866893f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleRate(0.1806163030594553d, 3179635146212532848L, 0.5999569158129242d);
        setContentView(R.layout.junk9_pwhv3_yuxmoaol14_activity_fpjql0);
    }
}
