/*
 * Shows one layout in onCreate. The static helpers return fixed values whatever their arguments,
 * and only formatLabel is called, with its string result dropped.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LabelActivity extends Activity {

    public static boolean isEnabledFlag() {
        return true;
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyTimeout(boolean active, long seed) {
    }

    public static long computeDelay(double factor, float base) {
        return -1366151174930498614L;
    }

    /**
     * Returns the same four-letter string for any factor, NaN included.
     */
    public static String formatLabel(double factor) {
        return "lfqp";
    }

    public static void notifyUpdate(float rate, String prefix, double seed) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel(0.7446638058408696);
        setContentView(R.layout.junk8_ecp0_lytkq50_activity_udyyji2);
    }

}
