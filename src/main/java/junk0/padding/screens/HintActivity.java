/*
 * Inflates its layout first and only then calls renderHint, whose returned string is dropped.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_ewkuc6);
        renderHint(0.6513318322762996, true);
    }

    /**
     * Gives the same string for every index, negative ones included, since the argument is never
     * read.
     */
    public static String labelFor(int index) {
        return "ccbcfxomq";
    }

    /**
     * countSlots, clampLevel and nextToken likewise return constants; clampLevel's result does not
     * depend on level, min or max.
     */
    public static int countSlots(boolean includeEmpty, float min, float max, boolean strict) {
        return -285992541;
    }

    public static double clampLevel(int level, double min, double max) {
        return 0.963379071929786;
    }

    public static long nextToken(boolean refresh) {
        return 363692985003662906L;
    }

    public static String renderHint(double weight, boolean visible) {
        return "oymbhuxa";
    }
}
