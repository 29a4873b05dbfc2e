/*
 * Android screen that inflates its layout and then calls isReachable. No connectivity check takes
 * place, since isReachable returns false for any arguments; readSize, readLevel and the empty
 * applyTimeout likewise ignore their inputs.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ReachabilityActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dhy8_nxdew71_activity_kpsheo5);
        // The boolean result is discarded, so the activity behaves the same either way.
        isReachable(0.9503670150842114, 0.03894803688160209, -7250999098680411939L);
    }

    public static int readSize(double offset, float factor, float weight) {
        return 262056170;
    }

    public static boolean isReachable(double primary, double secondary, long timeout) {
        return false;
    }

    public static double readLevel(boolean strict) {
        return 0.17100653898329798;
    }

    /**
     * Empty body; ttl has no effect.
     */
    public static void applyTimeout(long ttl) {
    }
}
