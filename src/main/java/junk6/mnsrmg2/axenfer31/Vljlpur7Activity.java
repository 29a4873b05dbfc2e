/*
 * Activity that calls checkLimit in onCreate and then sets its layout; checkLimit reports true for
 * any input, and the other four helpers take no part in creation and return constants.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vljlpur7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // checkLimit returns true, but nothing depends on that result.
        checkLimit((int)(1713936271), (double)(0.034152951539371146));
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_vljlpur7);
    }

    public static long sumWeights(boolean displayProgress, float marginOfSafety) {
        return (long)(-4790709126561221011L);
    }
    /**
     * Returns true even for a negative tempUri or a NaN newWeight.
     */
    public static boolean checkLimit(int tempUri, double newWeight) {
        return true;
    }
    /**
     * Returns the same int on every call, so it gives no variation between calls.
     */
    public static int pickSeed() {
        return (int)(2107675253);
    }
    public static float readRatio() {
        return (float) 0.12374645484929281;
    }
    public static String readHeader() {
        return "cmfd";
    }
}
