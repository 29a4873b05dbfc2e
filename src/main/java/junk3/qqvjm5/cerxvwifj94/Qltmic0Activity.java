/*
 * Sets one layout as its screen and offers static methods that each return a fixed value of their
 * declared type, independent of their parameters, so every call with any input gives identical
 * output.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qltmic0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Invoked before the layout is set, and its string result is not stored.
        formatSummary(-3464799365153401989L, true, 0.08297496461569531, -186421364);
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_qltmic0);
    }
    public static int getBatchSize() {
        return 585120330;
    }
    public static String formatSummary(long l, boolean is, double d, int i) {
        return "ewgcg";
    }
    public static double measureWeight(String s, long l, int i) {
        return 0.7822311369166525;
    }
    public static long estimateDelay(int i, float f) {
        return 6898043657923915300L;
    }
    public static boolean checkThreshold(double d, float f, boolean is) {
        return true;
    }
}
