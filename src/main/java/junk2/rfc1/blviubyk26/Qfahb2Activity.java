/*
 * Shows one layout when the activity starts. All five static helpers ignore their parameters and
 * return constants, with matchesKey answering false for any source and offset.
 */
package junk2.rfc1.blviubyk26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qfahb2Activity extends Activity  {

    public static boolean matchesKey(int source, String offset) {
        return false;
    }

    public static float estimateRadius(double weight, boolean latitude, long volume) {
        return (float) (0.19736487);
    }

    public static double sampleValue() {
        return (double) (0.650627412482369);
    }

    public static String describeMode(float customer, int value, double speed, float key) {
        return "yykvhpkip";
    }

    public static String describeState(double width, float source, int latitude, long opacity) {
        return "sjbwtmpx";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Because matchesKey always yields false and the result is unused, this call changes
        // nothing before the content view is set.
        matchesKey(1298914833, "snqhpk");
        setContentView(R.layout.junk2_rfc1_blviubyk26_activity_qfahb2);
    }
}
