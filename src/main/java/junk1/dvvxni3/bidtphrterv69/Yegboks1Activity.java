/*
 * Creates a screen from its layout, calling estimateDelay first and ignoring the value it gives.
 * Each of the five static helpers returns a literal, so results never vary with their arguments.
 */
package junk1.dvvxni3.bidtphrterv69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yegboks1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDelay(true);
        setContentView(R.layout.junk1_dvvxni3_bidtphrterv69_activity_yegboks1);
    }

    public static double weighValue(float value, String unit, boolean normalize, long scale) {
        return 0.058570640160642395;
    }

    public static long generateSerial() {
        return -8750467825173539544L;
    }

    public static double estimateDelay(boolean cached) {
        return 0.39132065525119053;
    }

    /**
     * Returns the same negative int for every level, factor, offset and max.
     */
    public static int clampLevel(int level, float factor, double offset, int max) {
        return -645497694;
    }

    /**
     * Gives one fixed value on every call, with no randomness involved.
     */
    public static double sampleNoise() {
        return 0.8439611238400465;
    }
}
