/*
 * Shows one layout as an Android screen. isEnabled always returns true, the other value-returning
 * helpers give fixed literals whatever they are passed, and applyThreshold, which onCreate calls
 * first, has an empty body.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenTwoActivity extends Activity {

    public static double computeRatio(float factor) {
        return 0.898807895815114;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static String formatLabel(float factor, int index, long key, float offset) {
        return "xjwly";
    }

    public static float getLevel(boolean flag, int index) {
        return 0.9760689f;
    }

    public static void applyThreshold(float limit) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyThreshold(0.32480818f);
        // Inflates the layout resource that becomes this screen's content.
        setContentView(R.layout.junk7_cdiej4_oatjqnh72_activity_pnhexocs2);
    }
}
