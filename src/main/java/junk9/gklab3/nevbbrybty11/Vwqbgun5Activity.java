/*
 * Activity that calls notifyListeners with a fixed mode, level and tag before inflating its
 * layout; the class keeps no list of listeners, and the helpers that return a value give constants
 * whatever the input.
 */
package junk9.gklab3.nevbbrybty11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vwqbgun5Activity extends Activity {

    public static void logEvent(long value, float index, String code, int limit) {
        return;
    }

    public static float weighValue(long threshold, double scale, int index, String code) {
        return 0.84370923f;
    }

    public static float readThreshold() {
        return 0.31834435f;
    }

    /**
     * Returns at once, so calling it before setContentView has no effect on the screen.
     */
    public static void notifyListeners(int mode, float level, String tag) {
        return;
    }

    public static float sumRatios(long index, double cost, float count) {
        return 0.72148705f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyListeners(-1127871428, 0.43822587f, "mmq");
        setContentView(R.layout.junk9_gklab3_nevbbrybty11_activity_vwqbgun5);
    }
}
