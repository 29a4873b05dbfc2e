/*
 * An Activity that calls the empty showBanner helper when it is created and then inflates its
 * layout. Its other static helpers ignore their arguments and return fixed constants, and they
 * share no state.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BannerActivity extends Activity {

    public static void showBanner(String text) {
    }

    /**
     * Returns the same long whatever value is passed, so results never differ between inputs.
     */
    public static long hashSeed(double value) {
        return -2712396630529915536L;
    }

    public static long mixKey(String key, long seed, int rounds) {
        return -6093687576358462573L;
    }

    public static void clearCache() {
    }

    public static void logEvent(double value, String name) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBanner("oor");
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_lfuailvp0);
    }
}
