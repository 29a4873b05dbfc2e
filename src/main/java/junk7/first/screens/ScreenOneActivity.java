/*
 * Presents one layout as an Android screen. The static helpers hold no state: the value-returning
 * ones give back a literal regardless of input, and resetCounter and applyRate have empty bodies.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenOneActivity extends Activity {

    public static String formatAmount(double amount) {
        return "ltmc";
    }

    public static long computeTotal(boolean flag, String label, long key, double amount) {
        return 4431523605074357024L;
    }

    public static double computeFactor(float factor, long key) {
        return 0.09424773037242129;
    }

    public static void resetCounter(int index, boolean flag) {
    }

    public static void applyRate(double rate) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyRate has an empty body, so setContentView below is the only visible step after the
        // superclass setup.
        applyRate(0.5738212768554114);
        setContentView(R.layout.junk7_cdiej4_oatjqnh72_activity_whplebohr1);
    }
}
