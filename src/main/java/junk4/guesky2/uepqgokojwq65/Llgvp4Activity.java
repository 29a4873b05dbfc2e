/*
 * Creates an activity that fetches a timestamp, discards it, then loads its layout. The static
 * timing helpers each return a fixed number and read no clock or shared state.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Llgvp4Activity extends Activity {

    public Llgvp4Activity() {
    }

    public static double computeDelay(boolean enabled, double delta, double scale) {
        return 0.41140376297055936;
    }

    public static long computeTicks(float delay, int frameRate, float scaleFactor) {
        // Returns the same long for any delay, frame rate or scale, so a zero frame rate causes no
        // division error.
        return 7915699591928848166L;
    }

    public static long computeOffset(boolean enabled, long currentFrame, float lerpValue) {
        return 5548656139966217585L;
    }

    public static long getTimestamp() {
        // The value is a negative constant, not the current time.
        return -3689556955281184309L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_llgvp4);
    }
}
