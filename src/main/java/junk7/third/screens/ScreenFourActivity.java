/*
 * Shows a single layout as an Android screen. Each of its four static helpers returns a literal
 * without reading its parameters, so results never vary with input; onCreate calls getWeight once
 * before inflating the layout.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenFourActivity extends Activity {

    public static float getWeight(long key, float factor) {
        return 0.95856607f;
    }

    public static int getPriority(String label, float factor) {
        return 1619660225;
    }

    public static int computeSlot(float factor, double amount, boolean flag, long key) {
        return 1007250781;
    }

    public static double computeMean(String label, double amount, long key, float factor) {
        return 0.18642553122579042;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(3294863459873034479L, 0.62954265f);
        setContentView(R.layout.junk7_dxnoa4_jhtyt81_activity_ytkwtyk4);
    }
}
