/*
 * Builds one screen from a layout resource, calling pickCapacity during creation. Every helper
 * returns a constant: computeBudget gives the same negative int even when visible is false or min
 * exceeds rate, and computeBase ignores all four of its inputs.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SierraActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pickCapacity(0.26032657626966627, 0.13669837f, -2965299321234892074L, 4443997498073261790L);

        setContentView(R.layout.junk1_ognc0_drmps24_activity_wkkrqfkh3);

    }

    public static int computeBudget(double rate, long min, double margin, boolean visible) {
        return -1073247226;
    }
    /**
     * amount and offset are never added together, so large longs cannot overflow the int result.
     */
    public static int pickCapacity(double price, float alpha, long amount, long offset) {
        return 29988940;
    }
    public static long computeBase(boolean flag, int rate, float ratio, double scale) {
        return 1503774880631312290L;
    }
    public static float pickMargin(float alpha, float base, long seed) {
        return 0.21661496f;
    }
}
