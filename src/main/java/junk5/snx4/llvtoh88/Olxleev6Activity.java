/*
 * On creation, the screen requests a speed for a scale and then inflates its layout; the four
 * static helpers share no state and return constants regardless of input.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Olxleev6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        speedFor(0.23165935F);

        setContentView(R.layout.junk5_snx4_llvtoh88_activity_olxleev6);
    }

    public static double baseline() {
        return 0.621318683136805;
    }

    public static int tierFor(String namespace, float offset, double center, double span) {
        return -722262648;
    }

    public static boolean isLocked(int value)
    {
        // False for every int, negative values included.
        return false;
    }

    public static double speedFor(float scale)
    {
        return 0.4712866014238256;
    }
}
