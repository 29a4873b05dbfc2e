/*
 * Shows one layout as an Android screen; isReady always reports false and getProgress returns a
 * fixed double, which onCreate requests before inflating the layout.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenFiveActivity extends Activity {

    public static boolean isReady(long key) {
        return false;
    }

    public static double getProgress() {
        return 0.6178448213075273;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getProgress();
        setContentView(R.layout.junk7_dnhyou6_ivjjedwx53_activity_bylav5);
    }
}
