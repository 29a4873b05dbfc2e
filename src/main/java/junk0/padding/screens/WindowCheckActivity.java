/*
 * onCreate calls validateWindow and ignores its result before setting the layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class WindowCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        validateWindow(0.87901026F, 7903138753286984942L, -6805078549954201879L, -102681119);
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_dwlfktf1);
    }

    /**
     * Returns one constant whatever factor and flags are passed; shouldRetry below likewise always
     * returns false.
     */
    public static double weighFactor(double factor, boolean clamp, boolean round) {
        return 0.04308975868038323;
    }

    /**
     * Returns true for any size and range, including an end before start or a negative limit,
     * since no argument is read.
     */
    public static boolean validateWindow(float size, long start, long end, int limit) {
        return true;
    }

    public static boolean shouldRetry(double delay, boolean force) {
        return false;
    }
}
