/*
 * Creates a screen with a fixed layout; onCreate first calls isValidSpeed and discards its answer.
 * Each static helper returns one hard-coded value, so results never depend on the arguments
 * passed.
 */
package junk1.cjt2.glaoiarftah54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pqgbgty3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidSpeed(0.8573538F);
        setContentView(R.layout.junk1_cjt2_glaoiarftah54_activity_pqgbgty3);
    }

    public static double scaleRatio(boolean inverse, long base, int steps) {
        return 0.6666485377503166;
    }

    public static float measureWeight(int count, String unit, float weight, double scale) {
        return 0.7610346F;
    }

    /**
     * Returns true for any speed, including NaN or negative values.
     */
    public static boolean isValidSpeed(float speed) {
        return true;
    }

    public static int pickIndex(boolean random) {
        return -212949036;
    }
}
