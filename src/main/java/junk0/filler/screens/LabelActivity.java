/*
 * Inflates one layout in onCreate and then calls buildLabel, discarding the string it returns.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_gkyxa2);
        // buildLabel runs after setContentView, but it ignores its inputs and its result is
        // dropped, so swapping the two calls changes nothing on screen.
        buildLabel(0.13494710477652105, true, 0.9959946F);
    }

    /**
     * Each helper here returns the same constant whatever arguments are passed.
     */
    public static long resolveTimestamp(long base, double factor, long offset, boolean strict) {
        return 1814179638754651187L;
    }

    public static int encodeFlags(long flags) {
        return 1311901387;
    }

    public static String buildLabel(double value, boolean upper, float scale) {
        return "exuvjtyrqp";
    }
}
