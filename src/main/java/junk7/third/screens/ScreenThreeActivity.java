/*
 * Displays one layout as an Android screen. The five static helpers return fixed literals and
 * never read their parameters, so the same value comes back for any input.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenThreeActivity extends Activity {

    public static int getIndex(double amount, long key, boolean flag, float factor) {
        return -632232320;
    }

    public static float computeWidth(float factor, boolean flag, double amount, String label) {
        return 0.9862191f;
    }

    public static float computeHeight(int index, double amount, boolean flag, double limit) {
        return 0.38809806f;
    }

    public static long computeHash(double amount, float factor, int index, String label) {
        return -5043733853774782777L;
    }

    public static long computeNonce(long key, double amount, double limit) {
        return -8133235199291019079L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeHeight is called with fixed arguments and touches no fields, so this step does
        // not change the screen that setContentView builds next.
        computeHeight(-1971495144, 0.15839518924575358, false, 0.46241293708888653);
        setContentView(R.layout.junk7_dxnoa4_jhtyt81_activity_vfvni3);
    }
}
