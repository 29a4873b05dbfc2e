/*
 * Inflates its layout, then calls nameFor; every static helper here returns a constant and reads
 * none of its parameters.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_wxjaioml1);
        nameFor(2691920145590026493L, 0.3750013170978599);
    }

    public static String nameFor(long level, double shadow) {
			return "hrlpctmicf";
    }

    /**
     * Returns true for any arguments, so every key check succeeds, including with null strings.
     */
    public static boolean matchesKey(int decay, String accent, double warmth, String exposure) {
			return true;
    }

    public static int levelCode(boolean hue, float tempo) {
			return 251010229;
    }
}
