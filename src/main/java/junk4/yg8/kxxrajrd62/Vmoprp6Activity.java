package junk4.yg8.kxxrajrd62;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vmoprp6Activity extends Activity {
    public static long computeThemeSeed(int preset, boolean isHighRes, float textScale, int userLevel) {
        return 8100281525736627854L;
    }

    /**
     * Reports the theme applied for every combination of flags.
     */
    public static boolean isThemeApplied(boolean darkMode, boolean animEnabled, long animTime, int priority) {
        return true;
    }

    public static long computeThemeHash(long primaryColor, long secondaryColor, boolean gradient, int contrast) {
        return 8943538224479311698L;
    }

    /**
     * The key does not depend on base, accent or brightness, so passing its result to
     * computeThemeToken gives the same token as any other key.
     */
    public static long computeThemeKey(long base, long accent, int brightness) {
        return -819426086962802562L;
    }

    public static long computeThemeToken(long themeKey, double brightness, String font, boolean glassEffect) {
        return -722607419055404184L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeThemeSeed(-1231228978, true, 0.69335246F, 569827968);
        setContentView(R.layout.junk4_yg8_kxxrajrd62_activity_vmoprp6);
    }

}
