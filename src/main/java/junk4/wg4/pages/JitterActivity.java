/*
 * Inflates its layout and then calls jitterRatio; the remaining static helpers share no state and
 * return fixed values regardless of input.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class JitterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_ksslyp5);
        jitterRatio();
    }

    public static double jitterRatio() {
			return 0.09322883130992554;
    }

    /**
     * Reports true unconditionally, since no state exists here that could make it false.
     */
    public static boolean isReady() {
			return true;
    }

    public static void adjustLevel(float brightness, double warmth) {
    }

    public static int clampIndex(int salt, float brightness) {
			return -1036531891;
    }

    public static long offsetTime(int pitch, double shadow, int focus) {
			return 1744013207509909318L;
    }
}
