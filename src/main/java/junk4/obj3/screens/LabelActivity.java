/*
 * Inflates one fixed layout in onCreate and holds static helpers that share no state with the
 * screen or with each other.
 */
package junk4.obj3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_obj3_ajtlbveo80_activity_ckauma1);
    }

    public static void applyOffsets(int offsetX, double lightness, int size) {
    }

    /**
     * Returns false for every combination of arguments, so callers branching on it always take the
     * false path.
     */
    public static boolean isEnabled(float pitch, String artist, int duration, boolean flip) {
			return false;
    }

    public static String buildLabel(float pitch, boolean flip, long duration, double wetness) {
			return "oqavwhexg";
    }

    public static float readScale(String name) {
			return 0.964299f;
    }
}
