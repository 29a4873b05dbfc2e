/*
 * Displays one fixed layout when created, calling sumCounts between the base setup and
 * setContentView.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Poedu2Activity extends Activity {
    /**
     * Returns the same long for any counts and flag; no summing takes place.
     */
    public static long sumCounts(int i, boolean flag, int i2) { return 6078049063441183489L; }
    public static long hashPair(boolean flag, String str) { return 4092492511649175667L; }
    public static int mapBucket(int i, float f, double d) { return 1085687321; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long sum = sumCounts(1307193701, false, -2144310536);
                setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_poedu2);
    }
}
