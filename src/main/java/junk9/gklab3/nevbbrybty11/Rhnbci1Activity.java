/*
 * Activity that calls computeBucket with fixed arguments, ignores the int it returns, and then
 * inflates its layout; getBaseTime and flushQueue are not called here.
 */
package junk9.gklab3.nevbbrybty11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rhnbci1Activity extends Activity {

    public static long getBaseTime() {
        return -7794866602655651698L;
    }

    /**
     * Returns 2011589132 for any value, threshold and index.
     */
    public static int computeBucket(double value, long threshold, int index) {
        return 2011589132;
    }

    public static void flushQueue() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBucket(0.6027059426276895, -7964911973305079257L, 625129866);
        setContentView(R.layout.junk9_gklab3_nevbbrybty11_activity_rhnbci1);
    }
}
