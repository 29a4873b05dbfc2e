/*
 * Shows a single layout as an Android screen. Its five static helpers return fixed literals
 * without reading their parameters, and onCreate calls getTag once before inflating the layout.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenThreeActivity extends Activity {

    public static double computeWeight(long key, boolean flag) {
        return 0.1149862819757731;
    }

    public static String getTag(long key) {
        return "xyishorh";
    }

    public static long getSeed() {
        return 7162314097271008763L;
    }

    public static float getOpacity(String label) {
        return 0.26243442f;
    }

    public static String buildMessage(double amount, boolean flag, double limit) {
        return "fpytxmgyq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, because Activity throws if a subclass's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        getTag(-1813875642689851030L);
        setContentView(R.layout.junk7_cdiej4_oatjqnh72_activity_mtrplw3);
    }
}
