/*
 * Calls isEnabled during onCreate, ignores its true result, then inflates its layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isEnabled(1763262760, 0.3754269F);
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_owonrepk5);
    }

    /**
     * computeRate and estimateLoad return fixed doubles regardless of input, so a zero or negative
     * count has no special effect.
     */
    public static double computeRate(int count) {
        return 0.043847436028397135;
    }

    public static double estimateLoad(float level, String source, double weight, String target) {
        return 0.8357228340821198;
    }

    /**
     * Empty body; calling it changes no state.
     */
    public static void resetState() {}

    public static boolean isEnabled(int option, float level) {
        return true;
    }
}
