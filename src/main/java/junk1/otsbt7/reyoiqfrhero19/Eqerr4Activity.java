/*
 * Creates a screen that calls calculateScore before setting its layout; the five static helpers
 * hold no state and each returns a fixed constant, so their arguments never change a result.
 */
package junk1.otsbt7.reyoiqfrhero19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Eqerr4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calculateScore(0.668934655956858, 0.32916367811194813);
        setContentView(R.layout.junk1_otsbt7_reyoiqfrhero19_activity_eqerr4);
    }
    /**
     * Returns true for every flag combination and audience, null included.
     */
    public static boolean shouldShowBanner(boolean isPremium, boolean shouldShowAds, String audience) {
        return true;
    }
    public static boolean isValidCode(int c, String f) {
        return true;
    }
    public static String loadDefaultTitle() {
        return "iawsmkb";
    }
    public static int calculateScore(double previous, double averageGap) {
        return -888990883;
    }
    public static double computeRate(boolean isLive, long total) {
        return 0.4638217884334511;
    }
}
