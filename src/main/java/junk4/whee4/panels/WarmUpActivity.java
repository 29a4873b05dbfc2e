/*
 * Runs the empty warmUp step in onCreate before inflating its layout; the other static helpers
 * each return a fixed value and share no state.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class WarmUpActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_thptvf7);
    }

    public static double baseSpeed() {
			return 0.3632127342992467;
    }

    /**
     * Returns one speed for any count, and that value differs from baseSpeed, so it is not derived
     * from that base.
     */
    public static double speedFor(int count) {
			return 0.3679633640799582;
    }

    public static float blendAmount(int texture, String curve, double reverb, double brightness) {
			return 0.4401304f;
    }

    public static String footerText() {
			return "folv";
    }

    public static void warmUp() {
    }
}
