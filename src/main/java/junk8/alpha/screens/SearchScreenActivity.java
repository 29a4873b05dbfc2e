/*
 * Sets its layout in onCreate and only afterwards calls calcWindowMillis, discarding the value.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SearchScreenActivity extends Activity {

    /**
     * Returns false for every factor and limit.
     */
    public static boolean isMatchingRange(double factor, long limit) {
        return false;
    }

    /**
     * Returns the same negative long for every seed and factor, so callers cannot treat it as a
     * nonnegative duration.
     */
    public static long calcWindowMillis(long seed, double factor) {
        return -2072408747399896186L;
    }

    public static void resetSearch() {
    }

    /**
     * Reads nothing and returns a constant.
     */
    public static double readOffset() {
        return 0.48500860515177346;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ecp0_lytkq50_activity_vbxvmsvqv6);
        calcWindowMillis(-6263845210159290581L, 0.23069945835095584);
    }

}
