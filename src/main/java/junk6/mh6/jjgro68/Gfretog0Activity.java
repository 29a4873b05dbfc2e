/*
 * Activity whose onCreate calls resolveToken and then sets its layout; resolveToken returns a
 * fixed long that the caller discards.
 */
package junk6.mh6.jjgro68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gfretog0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is ignored, and resolveToken's result does not depend on the arguments.
        resolveToken(true, (long) 8612875676826399157L, "smhtqwwkk");
        setContentView(R.layout.junk6_mh6_jjgro68_activity_gfretog0);
    }

    public static void toggleFlag(boolean fireWorks) {

    }

    /**
     * Returns the same negative constant whatever weather, time and feel hold.
     */
    public static long resolveToken(boolean weather, long time, String feel) {
        return (long)(-256998186044400759L);
    }
}
