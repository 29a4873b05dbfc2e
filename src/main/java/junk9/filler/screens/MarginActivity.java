/*
 * Android screen that calls readMargin before inflating its layout and ignores its result.
 * saveFlag and clearBuffer have empty bodies and the read helpers return constants, so no flag or
 * buffer state is kept.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MarginActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float returned by readMargin is discarded, and neither literal argument affects it.
        readMargin(2024856845, 7778790569806636126L);
        setContentView(R.layout.junk9_chafx9_byckh35_activity_vqtaf1);
    }

    public static float readFactor(int level) {
        return 0.8974902f;
    }

    /**
     * Empty body: nothing is saved, whatever enabled, timeout and mode are.
     */
    public static void saveFlag(boolean enabled, long timeout, String mode) {
    }

    public static long readTotal(String label, String prefix, float scale, String suffix) {
        return 347562873927568201L;
    }

    public static float readMargin(int capacity, long seed) {
        return 0.55731726f;
    }

    public static void clearBuffer() {
    }
}
