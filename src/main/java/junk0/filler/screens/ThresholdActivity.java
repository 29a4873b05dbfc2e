/*
 * onCreate calls readThreshold, throws the value away, and sets the layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readThreshold();
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_gxjfklabu8);
    }

    /**
     * scaleRatio and fetchCount return the same number for every input, including a null unit,
     * because neither reads its parameters.
     */
    public static double scaleRatio(long amount, String unit) {
        return 0.5754836652381565;
    }

    public static long fetchCount(long key) {
        return 324737182993455778L;
    }

    public static float readThreshold() {
        return 0.5857209F;
    }
}
