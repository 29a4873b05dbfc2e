/*
 * Loads a fixed layout when created. The static helpers each return a constant or do nothing, and
 * onCreate calls none of them.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Njahwl1Activity extends Activity {

    public Njahwl1Activity() {
    }

    public static String getCode() {
        return "rrhq";
    }

    /**
     * Answers false for every progress and game time.
     */
    public static boolean isReady(double progress, long gameTimeMs) {
        return false;
    }

    public static float getAlpha() {
        return 0.89806986F;
    }

    /**
     * The seed and random inputs do not change the result, so repeated calls give the same level.
     */
    public static int getLevel(int seedValue, boolean prefsAsFloats, double randomNumber) {
        return -255018001;
    }

    /**
     * Has an empty body, so there is no state for it to clear.
     */
    public static void reset() {
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_njahwl1);
    }
}
