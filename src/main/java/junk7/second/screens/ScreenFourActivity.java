/*
 * Shows one layout as an Android screen. computeRatio returns the same float for any label, flag
 * or index, getOffset returns a fixed long, and onCreate calls computeRatio before inflating.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenFourActivity extends Activity {

    public static float computeRatio(String label, boolean flag, int index) {
        return 0.17503917f;
    }

    public static long getOffset() {
        return -97867865574340822L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio("heiaef", false, 637737587);
        setContentView(R.layout.junk7_dnhyou6_ivjjedwx53_activity_pgbkfutxt4);
    }
}
