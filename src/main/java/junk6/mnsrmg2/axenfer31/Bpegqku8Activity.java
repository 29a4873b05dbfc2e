/*
 * Activity that calls normalizeRate once during creation before inflating its layout; the four
 * static helpers each return a fixed number and keep no state, so calling them in any order gives
 * the same results.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bpegqku8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is not stored.
        normalizeRate(0.34944662398010407);
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_bpegqku8);
    }

    /**
     * Returns a fixed long regardless of its three arguments.
     */
    public static long tallyTotal(double frequencyOctave1, boolean interactionsRequired, int charSize) {
        return (long)(4636063205453398661L);
    }
    public static int fetchCount() {
        return (int)(459055263);
    }
    public static float normalizeRate(double chaosFactor) {
        return (float) 0.7417315955374883;
    }
    /**
     * Returns the same negative int whatever deskewRequired is.
     */
    public static int pickIndex(boolean deskewRequired) {
        return (int)(-168112063);
    }
}
