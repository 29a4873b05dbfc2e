/*
 * Sets its layout and then calls nextEventTime; the three static helpers share no state and each
 * returns a constant regardless of arguments.
 */
package junk1.urbylp9.yvycatn1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gfiebpyb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_urbylp9_yvycatn1_activity_gfiebpyb0);
        nextEventTime();
    }
    public static float computeDayProgress() {
        return 0.17597061F;
    }
    public static long nextEventTime() {
        return 4301308277669701734L;
    }
    /**
     * Returns 0.113423645 for every aa and bb.
     */
    public static float adjustReminderOffset(float aa, int bb) {
        return 0.113423645F;
    }
}
