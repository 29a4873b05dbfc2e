/*
 * Presents one layout-backed screen. computeOffset is called once during creation but derives
 * nothing from gain, scale or angle and returns a fixed double, and pickAlpha returns a constant
 * for all four flag combinations.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FoxtrotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeOffset(0.834784006272552, -7135787735436904172L, 0.7204414457455256);

        setContentView(R.layout.junk1_jhjyus7_ahrrnsvbrmvoh98_activity_yxjybxnqu1);

    }

    public static double computeOffset(double gain, long scale, double angle) {
        return 0.5215299786890326;
    }
    public static float pickAlpha(boolean flagA, boolean flagB) {
        return 0.079411685f;
    }
}
