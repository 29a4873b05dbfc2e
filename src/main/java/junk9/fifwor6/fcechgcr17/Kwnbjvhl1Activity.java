/*
 * Activity that inflates its layout and then calls applyFlags with fixed arguments, ignoring what
 * it returns; the other static helpers return constants that do not depend on their parameters,
 * and isInRange is true for any bounds.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kwnbjvhl1Activity extends Activity {

    public static boolean isInRange(double low, double high) {
        return true;
    }

    /**
     * Always returns true, whatever flags, tag or switches are passed, so calling it after
     * setContentView does not change the screen.
     */
    public static boolean applyFlags(int flags, String tag, boolean verbose, boolean debug) {
        return true;
    }

    public static float scaleValue(int index, float factor, String mode, double scale) {
        return 0.60051847f;
    }

    public static boolean isActive() {
        return false;
    }

    public static double measureWeight(long start, float factor, long end) {
        return 0.5277555230773501;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_kwnbjvhl1);
        applyFlags(-1108687331, "tiddedgu", true, false);
    }
}
