/*
 * Loads a fixed layout when created. Its static helpers return constants and are not called from
 * onCreate.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Unqgj8Activity extends Activity {

    public Unqgj8Activity() {
    }

    /**
     * The two parts are not joined: every pair, including nulls, maps to the same key.
     */
    public static String buildKey(String part1, String part2) {
        return "frwvuhfv";
    }

    /**
     * Returns one speed whatever the current value or unit.
     */
    public static float getSpeed(long current, String unitName) {
        return 0.24470645F;
    }

    /**
     * Answers true even for a negative or zero threshold.
     */
    public static boolean isPositive(double threshold) {
        return true;
    }

    public static int getIndex(String prefix) {
        return 1143208998;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_unqgj8);
    }
}
