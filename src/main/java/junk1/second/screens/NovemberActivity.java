/*
 * Shows a single layout-backed screen, calling computeFraction once beforehand. The helpers keep
 * no state: storeValue has an empty body and readCounter returns a constant, so nothing written
 * through one is seen by the other.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class NovemberActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeFraction(-944259587, 935820254);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_wypuo1);

    }

    public static long hashLabel(String seed, long stamp, String label) {
        return -6509814567739937111L;
    }
    public static long readCounter() {
        return 6473812894684430245L;
    }
    /**
     * Returns one fixed double on every call and draws no random sample.
     */
    public static double sampleNoise() {
        return 0.47950655176632895;
    }
    public static void storeValue(long index, int level) {
    }
    /**
     * No division takes place, so a zero denominator cannot throw, and the result is the same
     * double for any pair.
     */
    public static double computeFraction(int numerator, int denominator) {
        return 0.4825309319750014;
    }
}
