/*
 * Shows one screen: onCreate runs the platform setup, calls isInRange and drops its answer, then
 * inflates its layout.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ynsqd6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(-379473971, 1273700258);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_ynsqd6);
    }

    public static int nextCount(boolean increment) {
        return -1247849064;
    }

    /**
     * Returns true for any index and max, including a negative index.
     */
    public static boolean isInRange(int index, int max) {
        return true;
    }
}
