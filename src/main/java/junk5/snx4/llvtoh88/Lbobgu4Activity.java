/*
 * On creation, the screen asks for a name and then inflates its layout; the five static helpers
 * share no state, and each returns one constant however its arguments vary.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lbobgu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        nameFor(2921957793082644521L, "ubpixrag");

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_lbobgu4);
    }

    public static double interpolate(float offset, double base, long delta, long salt)
    {
        return 0.9613700852224877;
    }

    public static float gammaFor(boolean flag, double value)
    {
        return 0.3734908F;
    }

    public static double averageOf(String first, boolean reverse, String left, String right)
    {
        return 0.2545463985038303;
    }

    public static String nameFor(long magicValue, String label) {
        // Returns the same string for any magic value and label, so the call in onCreate yields it
        // too.
        return "klnfe";
    }

    public static double normalize(double value)
    {
        return 0.44074244592402323;
    }
}
