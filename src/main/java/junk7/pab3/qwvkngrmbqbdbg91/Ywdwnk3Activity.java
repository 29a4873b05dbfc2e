/*
 * Shows one screen whose onCreate runs the platform setup, calls isCompatible and ignores its
 * answer, then inflates its layout.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ywdwnk3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCompatible(0.761812783787203, 0.24403071F, -1499634150);
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_ywdwnk3);
    }

    public static boolean isCompatible(double score, float threshold, int depth) {
        return true;
    }

    /**
     * Returns true for any step, base, template and limit, so a null template passes too.
     */
    public static boolean isAllowed(long step, double base, String template, int limit) {
        return true;
    }

    public static int pickPriority(long count, long offset, String key, double bonus) {
        return -1297696875;
    }
}
