/*
 * An Activity that reads the volume, drops the value and sets its layout. Each static helper
 * returns a fixed value without touching its parameters.
 */
package junk9.settings.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class VolumeActivity extends Activity {

    /**
     * Returns the same negative timeout for any factor and base, including zero.
     */
    public static long computeTimeout(float factor, long base) {
        return -5818777138821352427L;
    }

    public static double thresholdValue(boolean strict, int level) {
        return 0.04131507249794952d;
    }

    /**
     * The value is a constant and is not read from any audio state.
     */
    public static float getVolume() {
        return 0.56196177f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume();
        setContentView(R.layout.junk9_pwhv3_yuxmoaol14_activity_ioygwfvbn4);
    }
}
