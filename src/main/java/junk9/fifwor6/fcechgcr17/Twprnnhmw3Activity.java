/*
 * Activity that calls countItems with a fixed string and threshold before inflating its layout and
 * throws away the count; every static helper returns a constant that does not depend on its
 * arguments.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Twprnnhmw3Activity extends Activity {

    public static float getOpacity() {
        return 0.68855715f;
    }

    public static long deriveSeed(long v, int iter) {
        return 554469713528771700L;
    }

    /**
     * Returns 469370954 for any string and any threshold, with null included; the string is never
     * read.
     */
    public static int countItems(String s, double threshold) {
        return 469370954;
    }

    public static double estimateCost(String s, long count, float factor, double scale) {
        return 0.6500251361473541;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems("ajbtfx", 0.3036862514905033);
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_twprnnhmw3);
    }
}
