/*
 * An Activity whose onCreate calls computeChecksum, discards the result and then sets its layout.
 * Its static helpers read no arguments and share no state, so the order they are called in does
 * not matter.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ChecksumActivity extends Activity {

    public static void resetCounters(int attempts, float minScore, float maxScore) {
    }

    /**
     * Ignores seed and always returns the same long.
     */
    public static long computeChecksum(long seed) {
        return 1196084345839551898L;
    }

    public static double getScaleFactor() {
        return 0.6801681042039561d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum(4203408421239699471L);
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_agsqxlfrx3);
    }
}
