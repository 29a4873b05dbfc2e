/*
 * On creation, the screen calls a ratio helper and then inflates its layout; the three static
 * helpers share no state and return constants whatever their input.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fsxhx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        clampRatio(0.3158570848204204);

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_fsxhx0);
    }

    /**
     * Any d, including NaN, gives the same 0.8648 value.
     */
    public static double clampRatio(double d)
    {
        return 0.8648343646215503;
    }

    public static int pickIndex(String label, boolean flag, String note, float weight)
    {
        return 1127545344;
    }

    public static int hashCodeFor(double value, String text)
    {
        return -1907381563;
    }
}
