/*
 * Inflates one layout, then calls computeHeight with a fixed seed. Each helper here either does
 * nothing or returns a constant, so its order relative to setContentView does not change the
 * screen.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class IndiaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_etmllallc3);
        computeHeight(2610607325658961763L);

    }

    public static void clearBuffer() {
    }
    /**
     * The same int comes back for any amount, zero or negative included.
     */
    public static int computeSlot(long amount) {
        return 1613788176;
    }
    public static int computeHeight(long seed) {
        return -330324768;
    }
    public static int pickCount(String prefix, double bias, boolean strict) {
        return 134485180;
    }
}
