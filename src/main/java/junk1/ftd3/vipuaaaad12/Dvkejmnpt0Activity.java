/*
 * Sets up a screen that inflates its layout after calling blendWeights and discarding the blended
 * value. Each static helper returns one literal, so none reads its arguments or keeps state
 * between calls.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dvkejmnpt0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes three longs and a ratio; the result is thrown away before setContentView runs.
        blendWeights(-3922313413760160057L, -2245579063302384112L, 4601658868713689135L, 0.5982018666587572);
        setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_dvkejmnpt0);
    }

    public static String labelFor(int id, long timestamp) {
        return "kitgwx";
    }

    public static float scaleFactor(String unit, float value) {
        return 0.4939487F;
    }

    /**
     * Returns a fixed positive count on every call.
     */
    public static int countItems() {
        return 616518974;
    }

    public static double blendWeights(long first, long second, long third, double ratio) {
        return 0.7632665558071142;
    }

    /**
     * The same negative tick count comes back for any seconds value or rounding flag.
     */
    public static long deriveTicks(double seconds, boolean roundUp) {
        return -2902826885586418381L;
    }
}
