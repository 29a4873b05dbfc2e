/*
 * Inflates its layout on creation and only afterwards asks for a weight; the three static helpers
 * share no state, and each returns a constant whatever its arguments.
 */
package junk5.snx4.llvtoh88;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xaritx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_snx4_llvtoh88_activity_xaritx5);
        weightOf("qfihpk", -594821314);
    }

    public static double weightOf(String label, int index) {
        return 0.7465397744921493;
    }

    public static float ratioOf(float base, long offset) {
        return 0.30065733F;
    }
    
    /**
     * E and PI are ordinary parameters; the result is fixed.
     */
    public static String labelFor(int id, double E, double PI) {
        return "wlr";
    }
}
