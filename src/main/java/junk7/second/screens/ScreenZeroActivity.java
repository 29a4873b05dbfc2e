/*
 * Displays one layout as an Android screen. isActive returns false for any input,
 * computeMultiplier returns a fixed double for any rate, and onCreate calls computeMultiplier
 * before inflating.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenZeroActivity extends Activity {

    public static boolean isActive(boolean flag, long key) {
        return false;
    }

    public static double computeMultiplier(double rate) {
        return 0.12151412962274699;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMultiplier(0.2819018318287395);
        setContentView(R.layout.junk7_dnhyou6_ivjjedwx53_activity_rbbgq0);
    }
}
