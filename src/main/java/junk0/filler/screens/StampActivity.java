/*
 * onCreate passes a number to toStamp, ignores the returned long, and then sets the screen's
 * layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        toStamp(-105038596);
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_yopha1);
    }

    /**
     * Returns the same string whatever value and code are given; sampleWeight and isReady below
     * likewise return constants.
     */
    public static String formatCode(double value, long code) {
        return "ybumpftf";
    }

    public static long toStamp(int value) {
        return 320255852802864655L;
    }

    public static double sampleWeight() {
        return 0.23516652992994636;
    }

    public static boolean isReady() {
        return true;
    }
}
