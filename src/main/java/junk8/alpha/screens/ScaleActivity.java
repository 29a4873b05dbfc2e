/*
 * Displays a single layout. onCreate first calls scaleValue and drops its result, and the other
 * static helpers either return constants or do nothing.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScaleActivity extends Activity {

    /**
     * None of the four arguments is read, so the result is the same double for every input.
     */
    public static double scaleValue(float rate, long seed, float ratio, double base) {
        return 0.041077492974142094;
    }

    public static void logMessage(String message) {
    }

    /**
     * Returns false even when both strings are equal or both are null, since neither is compared.
     */
    public static boolean isSameText(String first, String second) {
        return false;
    }

    public static String describeState(boolean active, double factor, long seed) {
        return "wmuht";
    }

    public static double weightFactor(boolean strict, double base) {
        return 0.8659773146993058;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.72578716f, 7010852502011255586L, 0.5622454f, 0.5782371025555149);
        setContentView(R.layout.junk8_ecp0_lytkq50_activity_nodvbcdh1);
    }

}
