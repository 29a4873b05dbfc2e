package junk4.gvk4.anppdv47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Creates an activity that reads a duration, discards it, then loads its layout. The static
 * helpers hold no state and return constants or do nothing.
 */
public class Myblrn1Activity extends Activity {

    public Myblrn1Activity() {
    }

    /**
     * Answers false for every input, even when s starts with prefix or both are empty.
     */
    public static boolean isMatch(boolean enabled, String prefix, String s, boolean complete) {
        return false;
    }

    public static long getDuration() {
        return -6957608008948615783L;
    }

    /**
     * With an empty body, no factor, direction or speed is applied.
     */
    public static void applyAdjust(boolean enabled, double factor, boolean reverse, double speed) {
    }

    public static double getMultiplier() {
        return 0.03216691708214281;
    }

    /**
     * The message is not echoed: the summary is the same string for all arguments.
     */
    public static String getSummary(boolean enabled, double name, long delay, String message) {
        return"oghnp";
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk4_gvk4_anppdv47_activity_myblrn1);
    }
}
