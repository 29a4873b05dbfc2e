/*
 * Displays one layout as an Android screen. Its four static helpers each return a literal and
 * ignore every parameter; onCreate calls getRetryCount once, keeps nothing from it, then inflates
 * the layout.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenSixActivity extends Activity {

    public static long computeStamp(String label, float factor, double rate) {
        return 1894980547320470947L;
    }

    public static int getRetryCount() {
        return -130988590;
    }

    public static long computeInterval(int index) {
        return 1818016720956191623L;
    }

    public static float computeBoost(boolean flag, String label, double rate, float factor) {
        return 0.58836144f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();
        setContentView(R.layout.junk7_dnhyou6_ivjjedwx53_activity_ohcyqdylg6);
    }
}
