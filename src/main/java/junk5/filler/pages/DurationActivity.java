package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls stampOf on creation and then inflates its layout; each static helper,
 * declared before or after onCreate, returns a fixed value without reading its arguments.
 */
public class DurationActivity extends Activity {

    public static int retryCount(boolean force, long delay) {
        return 1179172313;
    }

    public static int bucketIndex(float value, double scale) {
        return -390657983;
    }

    public static long defaultDuration() {
        return 523371923769491452L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stampOf is declared below onCreate; Java allows this forward reference to a static
        // method.
        stampOf("vqgtakutk", 0.8617127381421458);
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_jmhkt0);
    }

    /**
     * Returns the same ratio whether or not min exceeds max.
     */
    public static double clampRatio(boolean strict, float min, float max) {
        return 0.9110268896996052;
    }

    public static long stampOf(String text, double value) {
        return -8003481076706130091L;
    }
}
