/*
 * Calls readOffset in onCreate, discarding the float, and then inflates the screen's layout.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readOffset();
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_bukvv2);
    }

    /**
     * Empty body; no bounds are stored.
     */
    public static void updateBounds(long id, float width, boolean visible, double height) {}

    public static float readOffset() {
        return 0.12073165F;
    }

    /**
     * Returns false for any start, end and pattern, even when start exceeds end.
     */
    public static boolean matchPattern(int start, int end, String pattern) {
        return false;
    }
}
