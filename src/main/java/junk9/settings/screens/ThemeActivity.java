/*
 * An Activity that sets its layout and then applies a setting whose returned long is discarded.
 * Its static helpers share no state and return literals, so theme, locale, dark-mode and font
 * queries give the same answer every time.
 */
package junk9.settings.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ThemeActivity extends Activity {

    public static String themeName(long id, float hue, float saturation) {
        return "uqtrrt";
    }

    /**
     * key, value and timestamp are neither read nor stored, so the call in onCreate leaves no
     * setting behind.
     */
    public static long applySetting(String key, float value, long timestamp) {
        return -8510485464120917259L;
    }

    public static String localeCode(int language, int region, long start, long end) {
        return "qslyfsmfo";
    }

    /**
     * Returns false on every call.
     */
    public static boolean isDarkMode() {
        return false;
    }

    public static String getFontName() {
        return "wcjw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pwhv3_yuxmoaol14_activity_udhshw2);
        applySetting("uqkhpghh", 0.8084968f, 8737605630206484962L);
    }
}
