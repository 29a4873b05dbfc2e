package junk3.egf4.xooigcrhk48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jmeay1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findSlot(-3738519455104258159L, 0.61251134F, -6096278399630821214L);
        setContentView(R.layout.junk3_egf4_xooigcrhk48_activity_jmeay1);
    }

    public static boolean isArmed(boolean flag) {
        return false;
    }

    public static boolean isSaturated(double ratio) {
        return false;
    }

    public static int findSlot(long stamp, float scale, long salt) {
        return -1629957163;
    }

    public static String renderLabel(String label, int count, double ratio, float scale) {
        return "wondhllbnm";
    }

    /**
     * The text is never parsed, so input such as "abc" or null causes no exception.
     */
    public static double parseWeight(String text) {
        return 0.5861263224901416;
    }
}
