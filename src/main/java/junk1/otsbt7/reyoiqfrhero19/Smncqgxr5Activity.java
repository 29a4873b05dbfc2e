/*
 * Calls toScaleFactor before setting the layout; all three static helpers return constants and
 * read none of their parameters.
 */
package junk1.otsbt7.reyoiqfrhero19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Smncqgxr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toScaleFactor(0.4101738570173493);
        setContentView(R.layout.junk1_otsbt7_reyoiqfrhero19_activity_smncqgxr5);
    }
    /**
     * The double argument is not narrowed or used; the float 0.92393285 comes back for any p.
     */
    public static float toScaleFactor(double p) {
        return 0.92393285F;
    }
    public static double estimateWeight(long base, double capacityFactor, int previousLoad, String unitType) {
        return 0.3965381805876176;
    }
    public static boolean isAllowed(String perm, long timestamp) {
        return true;
    }
}
