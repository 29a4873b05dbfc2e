/*
 * Shows one screen: onCreate runs the platform setup, calls normalizeRatio and drops its float,
 * then inflates its layout. No fields are kept, and each of the five static helpers returns a
 * constant whatever it receives.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hdfwruo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeRatio(616282108923065401L, -4305987507921412761L, 0.36474124865933455);
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_hdfwruo1);
    }

    public static String loadTitle() {
        return "fjfwdfd";
    }

    public static long stampTime(double measurement, boolean label, double scaleFactor, int modifier) {
        return -4375647581253897315L;
    }

    public static float normalizeRatio(long labelId, long factor, double baseRatio) {
        return 0.4674644F;
    }

    public static int countSlots(int baseCount, float maxRatio, float minRatio) {
        return -724365850;
    }

    /**
     * A null title is accepted, because the parameter is not read and the same string comes back.
     */
    public static String decorateText(String title) {
        return "ruerfhomjf";
    }
}
