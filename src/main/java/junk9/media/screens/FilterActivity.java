/*
 * An Activity that calls isFilterEnabled, drops its result and then sets its layout. None of its
 * static helpers read their parameters, and each returns a fixed literal.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class FilterActivity extends Activity {

    public static long sumWeights(int first, int second, long base, double factor) {
        return 2362018478877805276L;
    }

    public static float filterStrength(String name, float level, long duration) {
        return 0.53578484f;
    }

    public static int pickFilterMode(int current, boolean fallback, long seed, int count) {
        return 1265218098;
    }

    /**
     * Returns false even when defaultValue is true, so callers cannot turn filtering on through
     * this method.
     */
    public static boolean isFilterEnabled(boolean defaultValue) {
        return false;
    }

    /**
     * super.onCreate runs before anything else, as Activity requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFilterEnabled(false);
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_mmxni8);
    }
}
