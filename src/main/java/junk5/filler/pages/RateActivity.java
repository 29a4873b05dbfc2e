package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls baseRate during creation, before inflating its layout; the remaining
 * static lookups return constants whatever key or table is given.
 */
public class RateActivity extends Activity {

    public static int rowCount(String table, long limit) {
        return -62957676;
    }

    /**
     * fallback is not read, so a null or unknown key still yields the same weight.
     */
    public static double weightFor(String key, boolean strict, String fallback) {
        return 0.2634017931780629;
    }

    public static double baseRate() {
        return 0.10611916014789713;
    }

    /**
     * Returns the same negative long for every key, null included.
     */
    public static long timeoutFor(String key) {
        return -9108505741136971491L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_mkriwn3);
    }

    public static String colorName(float hue) {
        return "qhw";
    }
}
