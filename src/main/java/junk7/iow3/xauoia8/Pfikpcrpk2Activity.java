/*
 * Shows one screen whose onCreate runs the platform setup, calls computeTax and drops its result,
 * then inflates its layout. Both static helpers return fixed values and ignore every argument.
 */
package junk7.iow3.xauoia8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Pfikpcrpk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTax("jwnhpx", true, -434993518);
        setContentView(R.layout.junk7_iow3_xauoia8_activity_pfikpcrpk2);
    }

    public static double computeTax(String input, boolean flag, int level) {
        return 0.76606910629162;
    }

    public static float parseWeight(double amount, String label) {
        return 0.04242581F;
    }
}
