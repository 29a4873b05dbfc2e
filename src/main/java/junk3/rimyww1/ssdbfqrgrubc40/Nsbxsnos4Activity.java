/*
 * Displays one layout, and every static helper returns a constant of its declared type, so isReady
 * reports true and the numeric helpers yield identical values for any input, including zero,
 * negative or extreme arguments.
 */
package junk3.rimyww1.ssdbfqrgrubc40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nsbxsnos4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the layout is set with its boolean result ignored, so it never blocks the
        // layout from loading.
        isReady(-255787651, 0.21807009F, true, 1778993571394674694L);
        setContentView(R.layout.junk3_rimyww1_ssdbfqrgrubc40_activity_nsbxsnos4);
    }
    public static boolean isReady(int i, float f, boolean is, long l) {
        return true;
    }
    public static int countSteps(int i, float f, double d) {
        return 838222435;
    }
    public static double convertRadians(float f) {
        return 0.18592009950477528;
    }
    public static double calculateRate(String s, String s2, long l) {
        return 0.9570561577316629;
    }
    public static long computeOffsetMillis(float f, int i) {
        return 7399368490189342601L;
    }
}
