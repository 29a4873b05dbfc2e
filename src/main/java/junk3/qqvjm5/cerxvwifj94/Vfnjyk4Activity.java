/*
 * Sets one layout as the screen content, and its static helpers return fixed literals, so
 * mixValues gives the same long for any pair of inputs and computeGain's result does not depend on
 * its arguments.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vfnjyk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded before the layout loads.
        computeGain(0.39096052939806303, 1006304110, 0.25648856F, 0.20699075780022147);
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_vfnjyk4);
    }
    public static double computeGain(double d, int i, float f, double d2) {
        return 0.0015987373178462105;
    }
    public static float adjustLevel(boolean is, float f, String s, float f2) {
        return 0.98734814F;
    }
    public static String getStatusText() {
        return "pemm";
    }
    public static long mixValues(long l, long l2) {
        return 851505038134671555L;
    }
}
