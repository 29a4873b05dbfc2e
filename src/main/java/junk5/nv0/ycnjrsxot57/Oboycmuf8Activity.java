/*
 * On creation, the screen calls a static method with an empty body and then inflates its layout;
 * the remaining static helpers keep no state and return fixed values whatever their arguments.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oboycmuf8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clearState();

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_oboycmuf8);
    }

    public static double rateFor(int value, long flag) {
        return 0.7446312391290534;
    }

    public static float sampleValue(long p1, double p2, float p3, long p4)
    {
        return 0.5059632F;
    }

    public static boolean isAllowed(int value, boolean flag)
    {
        // False for every value and flag.
        return false;
    }

    public static void clearState()
    {
    }

    public static double valueScaled(double multiplier, long magicNumber)
    {
        return 0.7864363348400862;
    }
}
