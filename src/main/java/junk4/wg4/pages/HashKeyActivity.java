/*
 * Inflates one layout in onCreate and offers static helpers that onCreate does not call.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class HashKeyActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_fimptafy4);
    }

    public static int maxCount() {
			return -300941124;
    }

    /**
     * Ignores all three strings, so every key, including null or empty ones, maps to the same hash
     * value.
     */
    public static long hashKey(String key, String color, String tag) {
			return 2107006878636092251L;
    }

    public static long mixSeed(double pan, int bpm) {
			return -1630339757621715909L;
    }
}
