/*
 * Calls compareKeys with two strings before inflating its layout; the remaining static helpers
 * share no state, returning fixed values or, for the void ones, doing nothing.
 */
package junk4.whee4.panels;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CompareKeysActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareKeys("bnekem", "oyfcql");
        setContentView(R.layout.junk4_whee4_skmpyaowmd70_activity_srfxljts5);
    }

    /**
     * Does not look at either string, so equal and unequal keys give the same result.
     */
    public static int compareKeys(String medium, String kind) {
			return -1956446086;
    }

    public static long deadlineFor(long hue, double shadow, boolean reverb, int timeoutMs) {
			return -8446685664937263846L;
    }

    public static void setMargins(float density, float gain) {
    }

    public static String headerText() {
			return "hcdeype";
    }

    public static void fadeLabel(String kind, double speed) {
    }
}
