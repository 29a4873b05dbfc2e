/*
 * On creation, the screen calls a scale-down helper and then inflates its layout; the five static
 * helpers keep no state and each gives a fixed result whatever the arguments.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mlyuud1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleDown(0.9037969789148298);

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_mlyuud1);
    }

    public static double scaleDown(double value)
    {
        // For the 0.9038 passed in onCreate the result is 0.7332, as for any input.
        return 0.7331891518752973;
    }

    public static float thresholdFor(long index, String prefix)
    {
        return 0.79833513F;
    }

    public static long seedValue()
    {
        return -6582392379395845601L;
    }

    public static int bucketFor(String prefix, int index, float shift, long factor)
    {
        return -1741622114;
    }

    public static boolean isVisible() {
        return true;
    }
}
