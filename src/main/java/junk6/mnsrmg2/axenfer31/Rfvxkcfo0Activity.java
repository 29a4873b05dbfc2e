/*
 * Activity whose onCreate only runs the base setup and inflates its layout; the three static
 * helpers return fixed values and are not called from here.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rfvxkcfo0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_rfvxkcfo0);
    }

    /**
     * Returns one float constant for any retry, temperature and reliability.
     */
    public static float estimateRate(boolean retry, double temperature, float reliability) {
        return (float) 0.8689136390379539;
    }
    /**
     * Reports false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * size may be null, because the constant result never reads it.
     */
    public static float measureLength (String size, long time) {
        return (float) 0.45204740419722793;
    }
}
