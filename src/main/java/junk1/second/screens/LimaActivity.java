/*
 * Sets up one screen from its layout. applyFilter is called with an alpha and a flag during
 * creation but has an empty body. The other helpers return literals, readTimestamp included, which
 * consults no clock.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LimaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        applyFilter(0.8778546241128107, true);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_lihtk0);

    }

    /**
     * Returns a constant, since suffix and multiplier are not read, so null or zero inputs change
     * nothing.
     */
    public static double scoreValue(String suffix, float multiplier) {
        return 0.853957268091376;
    }
    public static long readTimestamp() {
        return 3321278956737870234L;
    }
    public static void applyFilter(double alpha, boolean strict) {
    }
    public static int pickMode(long offset, double ratio) {
        return -110009600;
    }
}
