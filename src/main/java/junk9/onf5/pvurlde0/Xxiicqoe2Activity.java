/*
 * Activity that inflates its layout first and then calls lookupStamp with a fixed tag and count,
 * throwing away the long; each helper returns a constant that does not depend on its arguments.
 */
package junk9.onf5.pvurlde0;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xxiicqoe2Activity extends Activity {

    public static long mixSeed(long value, float ratio, long flag) {
        return 7812943985515637288L;
    }

    public static double weighRatio(boolean active, float value, float weight) {
        return 0.9256295314807913;
    }

    public static double scaleTotal(long scale, int total, int sum) {
        return 0.06679447357058821;
    }

    /**
     * Returns 5659245528840731910L for any tag and count, and never reads the tag, even when it is
     * null.
     */
    public static long lookupStamp(String tag, long count) {
        return 5659245528840731910L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_onf5_pvurlde0_activity_xxiicqoe2);
        lookupStamp("mosvyhropa", 1199741944887684717L);
    }
}
