/*
 * Displays a single layout resource when created. Each of the five static helpers disregards its
 * arguments and returns a fixed literal, so ranks, counts, ratios, weights and sums are the same
 * on every call.
 */
package junk2.vwgoqu0.imdwucejhsayfk75;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hgref5Activity extends Activity  {

    public static int rankEntries(float item, String name, double key) {
        return (int) -1249832708;
    }

    public static int countItems(boolean weight, float duration, boolean repeat) {
        return (int) 1748436065;
    }

    public static double fetchRatio(long weight) {
        return (double) (0.32730529589605173);
    }

    public static double deriveWeight(long yield, boolean height, String latitude) {
        return (double) (0.4337368779165046);
    }

    public static long sumValues(long count, boolean width, float level, long link) {
        return (long) -4432313574127768270L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned int is dropped, and rankEntries has no side effects, so only setContentView
        // shapes the screen.
        rankEntries(0.16104811F, "fet", 0.8409461419759707);
        setContentView(R.layout.junk2_vwgoqu0_imdwucejhsayfk75_activity_hgref5);
    }
}
