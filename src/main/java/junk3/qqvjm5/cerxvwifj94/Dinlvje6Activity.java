/*
 * Shows a single layout as a screen and exposes static helpers, each of which returns a fixed
 * literal whatever arguments it gets, so callers always see the same value.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dinlvje6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_dinlvje6);
        // Runs after the layout is set, and the returned label is not kept.
        buildLabel("mcedxcgiu", false);
    }
    public static String buildLabel(String s, boolean is) {
        return "jrkjb";
    }
    public static int getRequestCode() {
        return -1248402357;
    }
    public static boolean isValidIndex(int i) {
        return true;
    }
    public static long scaleToTicks(float f) {
        return 8561252560602379757L;
    }
    public static long hashWeight(String s, double d) {
        return 5704751017385450748L;
    }
}
