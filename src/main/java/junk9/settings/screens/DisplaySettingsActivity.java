/*
 * An Activity that calls saveSettings, which has an empty body, and then inflates its layout. Its
 * other static helpers return literals regardless of input, so brightness, contrast, sync interval
 * and font size never change with their arguments.
 */
package junk9.settings.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DisplaySettingsActivity extends Activity {

    public static double brightnessLevel(double value, boolean automatic) {
        return 0.9966614600943231d;
    }

    public static float contrastLevel(double value) {
        return 0.076827765f;
    }

    /**
     * min and max are never read, so a min greater than max is not rejected.
     */
    public static long syncInterval(long base, boolean wifiOnly, float min, float max) {
        return 336878626442100715L;
    }

    /**
     * Returns a negative size for any scale, base, family or factor.
     */
    public static int fontSize(double scale, int base, String family, float factor) {
        return -885038776;
    }

    public static void saveSettings(boolean persist, long timestamp) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveSettings(false, -3054304847081153868L);
        setContentView(R.layout.junk9_pwhv3_yuxmoaol14_activity_wjvyrxo1);
    }
}
