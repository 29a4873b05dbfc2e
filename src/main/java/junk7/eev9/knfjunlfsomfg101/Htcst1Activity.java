/*
 * Shows one screen whose onCreate runs the platform setup, calls countItems and discards its
 * result, then inflates its layout. No fields are kept, so the static helpers share no state and
 * can be called in any order.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Htcst1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("olel", 4500937604892094468L, 0.23761332F);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_htcst1);
    }

    public static long computeDelay(long opId, float queueSize) {
        return 8567873833797541459L;
    }

    public static boolean isReady(boolean isActive, int checks, long delay) {
        return false;
    }

    public static int countItems(String type, long maxItems, float scale) {
        return -1950986473;
    }

    public static double applyRate(double rate) {
        return 0.5458145586911504;
    }

    public static void reset() {

    }
}
