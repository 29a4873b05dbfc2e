/*
 * Creates a screen from its layout once matchesRule has been called and its answer dropped. The
 * three static helpers return constants and read none of their arguments.
 */
package junk1.dvvxni3.bidtphrterv69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jxpdgm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesRule(-618511715, "auwysx", 2003633072, 1061741682161186141L);
        setContentView(R.layout.junk1_dvvxni3_bidtphrterv69_activity_jxpdgm4);
    }

    public static String formatLabel(int id, double value, String prefix) {
        return "aocmtwy";
    }

    /**
     * True for every rule id, input, flags and mask, a null input included.
     */
    public static boolean matchesRule(int ruleId, String input, int flags, long mask) {
        return true;
    }

    /**
     * The same negative total comes back for any count, with or without tax.
     */
    public static long sumTotals(boolean includeTax, int count) {
        return -8635014244157067943L;
    }
}
