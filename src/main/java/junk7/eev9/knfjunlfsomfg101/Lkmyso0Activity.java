/*
 * Shows one screen whose onCreate runs the platform setup, calls weightFor and discards its
 * result, then inflates its layout.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lkmyso0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(-1543720729787772036L, 0.38574446536319773, 1675959623);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_lkmyso0);
    }

    /**
     * Returns the same constant for any count, base and minVal, so no input range or overflow
     * matters here.
     */
    public static double weightFor(long count, double base, int minVal) {
        return 0.16033652827229183;
    }

    public static double measureDistance(String name, String category, long size) {
        return 0.43231644565812233;
    }

    public static String formatAmount(double amount, boolean showCents) {
        return "luhpwk";
    }
}
