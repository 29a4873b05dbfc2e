/*
 * Shows one layout-backed screen, and onCreate does nothing beyond the framework call and
 * setContentView. Each of the four static helpers returns a literal that ignores its parameters,
 * readToken included for both strict settings.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class QuebecActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ognc0_drmps24_activity_sjloojj1);

    }

    public static float pickTint(String prefix, long count, double ratio, String tag) {
        return 0.9548946f;
    }
    public static double scaleValue(double multiplier) {
        return 0.13736733142456048;
    }
    /**
     * Returns the same double for any base, so the curve is flat across its whole input range.
     */
    public static double computeCurve(int base) {
        return 0.910626163006772;
    }
    public static long readToken(boolean strict, String prefix, String suffix) {
        return 7917780592480394849L;
    }
}
