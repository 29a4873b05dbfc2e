/*
 * Creates an activity that computes a seed, discards it, then loads its layout. Both static
 * helpers return constants.
 */
package junk4.lpqrnb8.rtqjwcbxfexlo21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rxnwcmyb0Activity extends Activity {

    public Rxnwcmyb0Activity() {
    }

    /**
     * Accepts any multiplier and strings, including null, without comparing base to toMatch.
     */
    public static boolean isAccepted(double multiplier, String base, java.lang.String toMatch) {
        return true;
    }

    /**
     * A zero divisor causes no error, because the divisor is never used.
     */
    public static long computeSeed(String part2, String part3, double divisor) {
        return -570418896568209592L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeed("eulgvcu", "mxub", 0.6845155600995966);
        setContentView(R.layout.junk4_lpqrnb8_rtqjwcbxfexlo21_activity_rxnwcmyb0);
    }
}
