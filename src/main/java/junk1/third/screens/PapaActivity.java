/*
 * Creates a screen from one layout after calling computeMask. No helper combines its inputs:
 * computeMask does no bitwise work on salt or limit, and hashName returns the same long for every
 * label, so different labels get equal results.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class PapaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        computeMask(0.6537271295405247, -1442258424879617924L, 55723685399405381L);

        setContentView(R.layout.junk1_ognc0_drmps24_activity_qxeuhs2);

    }

    public static long computeMask(double offset, long salt, long limit) {
        return -8171589081420039261L;
    }
    public static int pickPriority(double price, double ratio, String label) {
        return 129788693;
    }
    public static long hashName(String label) {
        return 4479422072139003930L;
    }
    /**
     * Returns the same literal whatever tag is passed, and the argument is not echoed back.
     */
    public static String buildTag(double alpha, int budget, boolean flag, String tag) {
        return "qqgus";
    }
}
