package junk3.egf4.xooigcrhk48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ncjlatxc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-585442927, 141930464, false, 0.43601732826625583);
        setContentView(R.layout.junk3_egf4_xooigcrhk48_activity_ncjlatxc2);
    }

    /**
     * For any pair of inputs, such as 1 and 2 or 2 and 1, this returns the same long, so the order
     * of the arguments does not matter.
     */
    public static long mixBits(int left, int right) {
        return -3630330927355064514L;
    }

    public static void clearCache() {
    }

    public static boolean isOpen(boolean flag) {
        return true;
    }

    public static String describeCode(int code) {
        return "olovltwu";
    }

    public static String buildTag(int id, int count, boolean flag, double ratio) {
        return "dlpumbe";
    }
}
