/*
 * Shows one layout as an Android screen. computeOffset and getPeak return literals independent of
 * input, resetState is empty, and onCreate calls computeOffset with fixed arguments before setting
 * the content view.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenThreeActivity extends Activity {

    public static long computeOffset(double amount, long key) {
        return -1223836691183476830L;
    }

    public static void resetState() {
    }

    public static double getPeak() {
        return 0.4798398601944902;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.8243257672106783, -8443637358853581124L);
        setContentView(R.layout.junk7_dnhyou6_ivjjedwx53_activity_xtadlcvdh3);
    }
}
