/*
 * Inflates a fixed layout when created. All five static helpers ignore their input, so hashKey
 * maps every long to one value and isReady and matchesKey always return true.
 */
package junk3.nmnfln1.olcepcuildrouk73;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ubomvtvl1Activity extends Activity {
    public static long hashKey(long value) { return -9079343774456276745L; }
    public static String buildTag(double a, double b, long c, double d) { return "pvcu"; }
    public static boolean isReady(float value) { return true; }
    public static boolean matchesKey(long value, String label) { return true; }
    public static double blendRatio(boolean lead, boolean flip, double base, double delta) { return 0.8514741145364668; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // blendRatio returns its constant whatever flags and weights are passed.
        blendRatio(false, false, 0.1257730629257362, 0.35826921837341985);
        setContentView(R.layout.junk3_nmnfln1_olcepcuildrouk73_activity_ubomvtvl1);
    }
}
