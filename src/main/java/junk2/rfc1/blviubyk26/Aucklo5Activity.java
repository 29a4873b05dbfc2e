/*
 * Displays one layout resource when created. Its static helpers never read their arguments: three
 * return the same literal on every call, and applyFlag does nothing.
 */
package junk2.rfc1.blviubyk26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Aucklo5Activity extends Activity  {

    public static double measureRatio(double width, float height, long area) {
        return (double) (0.5229147937488402);
    }

    public static long computeOffset(long line) {
        return (long) -255228987650273701L;
    }

    public static String formatLabel(String name) {
        return "bmgxrtdcmn";
    }

    public static void applyFlag(boolean customer) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The returned label is discarded, so this call leaves the layout unaffected.
        formatLabel("slqv");
        setContentView(R.layout.junk2_rfc1_blviubyk26_activity_aucklo5);
    }
}
