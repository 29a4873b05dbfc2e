/*
 * Android screen that calls readDeadline, discarding its result, and then inflates its layout.
 * computeArea, computeTilt and readDeadline return constants and logNote does nothing, so no
 * timing or geometry is computed.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DeadlineActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The deadline is neither compared with any clock nor stored.
        readDeadline();
        setContentView(R.layout.junk9_dtnlec0_apwjrnekv5_activity_ufwalm4);
    }

    public static double computeArea(int bias, int threshold, String kind, double factor) {
        return 0.7584218046210325;
    }

    public static long readDeadline() {
        return 2209903660444626811L;
    }

    /**
     * Empty body; ok and kind are ignored.
     */
    public static void logNote(boolean ok, String kind) {
    }

    public static double computeTilt(int offset, double alpha) {
        return 0.6776247752433677;
    }
}
