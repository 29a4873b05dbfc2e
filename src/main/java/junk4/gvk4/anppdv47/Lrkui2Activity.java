package junk4.gvk4.anppdv47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Creates an activity that loads its layout and then computes a stamp it discards. The static
 * helpers return constants or do nothing.
 */
public class Lrkui2Activity extends Activity {

    public Lrkui2Activity() {
    }

    public static double getFactor() {
        return 0.49989301366894867;
    }

    /**
     * The body is empty, so no position or time is recorded.
     */
    public static void updateState(double xPos, long time, int yPos) {
    }

    /**
     * The offset argument is not added in: any bias, scale, offset and factor produce the same
     * negative long.
     */
    public static long computeStamp(double bias, double scale, long offset, float factor) {
        return -6162104542463887602L;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gvk4_anppdv47_activity_lrkui2);
        computeStamp(0.9898185547682093, 0.9210443528362201, -6553860334591226955L, 0.39575106F);
    }
}
