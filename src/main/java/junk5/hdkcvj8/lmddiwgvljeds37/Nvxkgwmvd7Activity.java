/*
 * Activity that calls countItems before inflating its layout; each helper returns a fixed value,
 * so isWishlisted is false for any input.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nvxkgwmvd7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        countItems(-1533336225);
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_nvxkgwmvd7);
    }

    public static boolean isWishlisted(boolean quantizer, float parentIds) {
        return false;
    }

    public static double priceDrop(long baseAdaptability, int chances) {
        return 0.383484292009343;
    }

    /**
     * Returns the same positive int for any argument, including the negative one passed from
     * onCreate.
     */
    public static int countItems(int mutationTypesJSON) {
        return 1059594113;
    }
}
