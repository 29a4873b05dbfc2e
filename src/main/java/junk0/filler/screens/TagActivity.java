/*
 * Runs buildTag on a fixed double, discards the resulting string, and then inflates the layout;
 * buildTag, mixValue and deriveSeed ignore their arguments and return constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        buildTag(0.602232264246183);
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_yssxv6);
    }

    /**
     * Has an empty body, so calling it with any id, mode or flag changes nothing.
     */
    public static void applySettings(long id, int mode, boolean enabled) {}

    public static String buildTag(double value) {
        return "vffopd";
    }

    public static double mixValue(float first, int firstCount, double second, int secondCount) {
        return 0.18033062214636597;
    }

    public static long deriveSeed(float scale, double weight, String name) {
        return -6327422051911043713L;
    }
}
