/*
 * Calls applyOptions, whose body is empty, before inflating the screen's layout; queryScale
 * returns one fixed float every time.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class OptionsActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        applyOptions(true, -235061306);
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_pyymsxuy3);
    }

    public static void applyOptions(boolean enabled, int options) {}

    public static float queryScale() {
        return 0.20262545F;
    }
}
