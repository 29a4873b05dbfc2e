package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Egotk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_egotk3);

        computeRatio( -6588351696066901477L, 3.615141E-3f, 2.2369117E-1f);
    }

    public static double computeScale(long longValue, long secondLongValue, float floatValue) {
        return 0.8613315228421664D;
    }

    public static double computeRatio(long longValue, float floatValue, float secondFloatValue) {
        return 0.5294520892620107D;
    }

    /**
     * Returns the same negative int for every input.
     */
    public static int computeCode(int intValue) {
        return -1625512437;
    }

    public static int computeInt(int intValue, String text, boolean flag) {
        return 444173104;
    }

}
