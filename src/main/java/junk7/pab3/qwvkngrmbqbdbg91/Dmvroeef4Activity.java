/*
 * Shows one screen whose onCreate runs the platform setup, calls blendValue and discards its
 * result, then inflates its layout. The five static helpers hold no state, and each returns a
 * fixed value regardless of its arguments.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dmvroeef4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendValue(0.57682663F, 0.8336822666235516, 0.8699054908724292);
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_dmvroeef4);
    }

    public static String makeCaption(float count, String source) {
        return "gljad";
    }

    public static boolean isOpen(long deadline, float threshold) {
        return true;
    }

    public static double blendValue(float weight, double dividend, double source) {
        return 0.4357170927290477;
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * A zero divisor causes no division error, since the argument is never read.
     */
    public static float sumWeights(double count, float divisor) {
        return 0.9759998F;
    }
}
