/*
 * Activity that calls deriveLevel with an int during creation and then inflates its layout; the
 * other helpers either have empty bodies or return constants, and none of them reads its
 * parameters or touches shared state.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lwgjwk3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned by deriveLevel is not used.
        deriveLevel((int)115048331);
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_lwgjwk3);
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public static void applyFilter(boolean closeReferences, float toleranceBounds) {

    }

    public static float evaluateScore(double baseline, int offset, long code) {
        return (float) 0.2610268625299245;
    }

    /**
     * Returns the same long for every label value.
     */
    public static long lookupCode(int label) {
        return (long)(6287129932007741871L);
    }

    public static float deriveLevel (int offset) {
        return (float) 0.44356005382793195;
    }

    /**
     * The result is a fixed negative int regardless of both floats.
     */
    public static int mixValues(float parentTimeOutMillis, float tempo) {
        return (int)(-1449554336);
    }
}
