/*
 * Inflates one layout in onCreate; notifyUser and curveValue are static helpers that onCreate
 * never calls.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CurveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_xnqjv3);
    }

    public static void notifyUser(String panel) {
    }

    /**
     * Returns one fixed double for every input, including a null kind.
     */
    public static double curveValue(float velocity, double hue, String kind, double pressure) {
			return 0.3476405384548774;
    }
}
