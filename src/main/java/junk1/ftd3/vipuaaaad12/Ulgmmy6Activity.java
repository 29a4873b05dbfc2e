/*
 * Builds a screen from its layout once deriveOffset has been called and its result discarded. The
 * five static helpers ignore their arguments and return constants, so each one answers the same
 * way on every call.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ulgmmy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveOffset(false, 1711717639, 0.8494381F, 0.5209172370352791);
        setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_ulgmmy6);
    }

    public static double deriveOffset(boolean relative, int index, float scale, double base) {
        return 0.4217754933556729;
    }

    /**
     * Reports false for any timestamp and zone, a null zone included.
     */
    public static boolean isExpired(long timestamp, String zone) {
        return false;
    }

    public static int pickPriority(boolean urgent) {
        return -651845454;
    }

    /**
     * Yields the same negative long for any votes and weight.
     */
    public static long tallyVotes(float first, float second, double weight, float third) {
        return -8640969311534264060L;
    }

    public static boolean verifySignature(boolean strict, long nonce, String data, String signature) {
        return true;
    }
}
