/*
 * Displays one fixed layout when created, after calling derivePeriod between the base setup and
 * setContentView. Each static helper ignores its arguments: verifyKey returns false, applyHint
 * does nothing, and derivePeriod returns a constant.
 */
package junk2.gajhr4.imrhmipdnv51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Soyndltt2Activity extends Activity {
    public static boolean verifyKey(String str, long value, String str2) { return false; }
    public static void applyHint(boolean flag, int i) { return; }
    public static long derivePeriod(long value, float f, double d) { return -1718296341175628083L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long period = derivePeriod(2998525151051682501L, 0.24434054F, 0.20671813595224653);
                setContentView(R.layout.junk2_gajhr4_imrhmipdnv51_activity_soyndltt2);
    }
}
