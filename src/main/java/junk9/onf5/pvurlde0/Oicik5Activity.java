/*
 * Activity that calls getOffsetCount and throws away its negative constant before inflating its
 * layout; the other getters also return fixed values, isExpired is always false, and recordEntry
 * returns without storing anything.
 */
package junk9.onf5.pvurlde0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oicik5Activity extends Activity {

    public static double getFactorValue() {
        return 0.4065494672230341;
    }

    public static int getOffsetCount() {
        return -36714025;
    }

    public static int getLimit() {
        return 2007944416;
    }

    public static boolean isExpired(double scale) {
        return false;
    }

    public static void recordEntry(String value, long count, int threshold) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetCount();
        setContentView(R.layout.junk9_onf5_pvurlde0_activity_oicik5);
    }
}
