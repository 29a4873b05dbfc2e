/*
 * Android screen that inflates its layout and then calls readMultiplier, dropping its result.
 * readMultiplier returns a fixed double, isInRange is true for every level and capacity, and
 * logEntry does nothing.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MultiplierActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dhy8_nxdew71_activity_qaaydja1);
        // The base and limit arguments are never compared or used, so this call has no observable
        // effect.
        readMultiplier(1851491299, true, -4125830836936463848L, -1680010542457700148L);
    }

    public static double readMultiplier(int index, boolean strict, long base, long limit) {
        return 0.8161801060221663;
    }

    public static boolean isInRange(int level, int capacity) {
        return true;
    }

    /**
     * Empty body, so no entry is written.
     */
    public static void logEntry(String tag, String key, double rate, long timeout) {
    }
}
