package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jxavyx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive();
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_jxavyx4);
    }

    /**
     * No addition is performed, so large inputs cannot overflow.
     */
    public static long computeSum(long longValue, long secondLongValue) {
        return -917580466110453666L;
    }

    public static int computeMode(boolean flag, boolean secondFlag) {
        return 1123183102;
    }

    public static boolean isActive() {
        return false;
    }

    public static double computeMean() {
        return 0.8941136252176564D;
    }

    public static float computeMax(float floatValue, float secondFloatValue) {
        return 0.45775896f;
    }

}
