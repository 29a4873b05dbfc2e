/*
 * Activity that formats a fixed count through formatValue, throws away the string, and then
 * inflates its layout; each helper returns a fixed value, and isBelowLimit is always false.
 */
package junk9.gklab3.nevbbrybty11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vxcpuaruh0Activity extends Activity {

    public static double getMultiplier() {
        return 0.9512382420418128;
    }

    /**
     * Produces the same string for any count, so the argument 0.7477226381575536 does not change
     * the output.
     */
    public static String formatValue(double count) {
        return "roit";
    }

    public static boolean isBelowLimit(double scale, float index) {
        return false;
    }

    public static String renderText(float value, String code, float level) {
        return "vaafqebr";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatValue(0.7477226381575536);
        setContentView(R.layout.junk9_gklab3_nevbbrybty11_activity_vxcpuaruh0);
    }
}
