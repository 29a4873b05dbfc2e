package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls lookupIndex in onCreate before setting its layout; the other static
 * helpers return constants or, for resetCounters, do nothing.
 */
public class CostActivity extends Activity {

    public static String describeState(double value, boolean active, int code) {
        return "saqytqmi";
    }

    public static float estimateCost(String item, long amount, int count) {
        return 0.4185028f;
    }

    /**
     * Neither key nor seed is read, so a null key or a negative seed returns the same int.
     */
    public static int lookupIndex(String key, long seed) {
        return 1944465481;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex("fuf", -6981919762063114827L);
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_ehoha5);
    }

    public static long elapsedMillis(int count, float factor, double ratio, long start) {
        return 1146966585144472322L;
    }

    /**
     * Has an empty body, so calling it with any name, force flag or time changes nothing.
     */
    public static void resetCounters(String name, boolean force, long time) {
    }
}
