/*
 * Creates an activity that loads its layout and then calls a scaling helper. The static helpers
 * return a fixed value or do nothing, so they share no state.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ebdwejgp5Activity extends Activity {

    public Ebdwejgp5Activity() {
    }

    /**
     * Returns the same float for every enabled flag and ratio.
     */
    public static float scaleFactor(boolean enabled, double ratio) {
        return 0.5219886F;
    }

    public static void applyScale(double scale) {
    }

    public static void applyOffset(double offset, long total) {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_ebdwejgp5);
        // Runs after setContentView, but applyScale has an empty body, so the call changes nothing
        // on screen.
        applyScale(0.5237102906195732);
    }
}
