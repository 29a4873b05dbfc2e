/*
 * Shows one layout after calling countItems, whose result is dropped. The helpers return constants
 * regardless of input.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CountActivity extends Activity {

    public static float pickWeight(int count, float rate, double base, int limit) {
        return 0.7709237f;
    }

    /**
     * Each call returns the same value, so no sequence advances between calls.
     */
    public static long nextSequence() {
        return -4929263861350082272L;
    }

    /**
     * Counts nothing: it returns the same int for every rate, suffix and limit, even a zero or
     * negative limit.
     */
    public static int countItems(float rate, String suffix, int limit) {
        return 2030087213;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(0.46267194f, "vvvn", 1268449792);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_ulclyk7);
    }

}
