/*
 * Activity that calls rankScore, then shows its layout; the search helpers share no state and each
 * returns its own constant whatever its arguments.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Olbbp1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        rankScore(-323277207, 0.6659406794816243);
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_olbbp1);
    }

    /**
     * False for all four combinations of the two flags.
     */
    public static boolean matchesFilter(boolean motherID, boolean genome) {
        return false;
    }

    public static float rankScore(int motherID, double chances) {
        return 0.022883654F;
    }

    /**
     * Returns a fixed positive int, the same for true and false.
     */
    public static int pageSize(boolean generation) {
        return 1156809078;
    }

    public static float searchWeight(String segmentsJSON, long parentIds) {
        return 0.54568183F;
    }

    public static double normalizeQuery(int chances, double motherID) {
        return 0.6691059847593733;
    }
}
