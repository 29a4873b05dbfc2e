/*
 * Android screen that calls readMode before inflating its layout. readMode and computeWeight
 * return fixed values for any arguments and resetCounter has an empty body, so no counter or mode
 * state is kept.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned mode is discarded and does not choose the layout inflated next.
        readMode(-556118338);
        setContentView(R.layout.junk9_dtnlec0_apwjrnekv5_activity_iwmtbi3);
    }

    public static double computeWeight(double ratio, String label, double offset, boolean strict) {
        return 0.9059178243466247;
    }

    public static int readMode(int idx) {
        return -1756248995;
    }

    public static void resetCounter(boolean strict, long seed) {
    }
}
