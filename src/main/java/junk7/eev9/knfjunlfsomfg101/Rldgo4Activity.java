/*
 * Shows one screen whose onCreate runs the platform setup, calls pickIndex and ignores its result,
 * then inflates its layout. The three static helpers hold no state, and each returns a fixed
 * number.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rldgo4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(true, -1516052734, 2793528168384731431L);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_rldgo4);
    }

    public static double sampleRatio(boolean useCache) {
        return 0.16281307584295557;
    }

    public static int pickIndex(boolean allowDuplicate, int seedValue, long extraParam) {
        return 635159048;
    }

    public static double estimateScore(float threshold, int sampleSize) {
        return 0.8154061398502793;
    }
}
