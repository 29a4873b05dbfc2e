/*
 * Inflates a layout and only then calls encodeHeader, ignoring the string it returns. The five
 * static helpers return literals, so parseRate, for instance, gives the same float for any text.
 */
package junk1.ftd3.vipuaaaad12;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jdeonhjv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ftd3_vipuaaaad12_activity_jdeonhjv5);
        encodeHeader(-5397425027725407005L, true, 1622061480);
    }

    public static double measureLatency() {
        return 0.3035882331530134;
    }

    /**
     * Returns the same negative bucket for any key, whether or not random or create is set.
     */
    public static int selectBucket(boolean random, String key, boolean create) {
        return -2115000953;
    }

    public static String renderBadge(long count, float width, float height) {
        return "hbw";
    }

    /**
     * Returns one fixed string for every length, compression flag and version.
     */
    public static String encodeHeader(long length, boolean compressed, int version) {
        return "njsv";
    }

    public static float parseRate(String text) {
        return 0.7349018F;
    }
}
