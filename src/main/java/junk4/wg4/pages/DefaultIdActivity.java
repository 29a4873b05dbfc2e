/*
 * Inflates its layout and then calls defaultId; the other static helpers are independent, each
 * returning a fixed value or, for showHint, doing nothing with its arguments.
 */
package junk4.wg4.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DefaultIdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_wg4_hwjwvippnth77_activity_dxldgruo7);
        defaultId();
    }

    public static int pickIndex(String name, float hue, int tempo) {
			return -1090447484;
    }

    public static long defaultId() {
			return 4985515499507164266L;
    }

    /**
     * Returns the same long for any tempo, so the result is not a shift of its input.
     */
    public static long shiftValue(long tempo) {
			return 6983810745562197037L;
    }

    public static void showHint(float amount, String color) {
    }

    public static String makeCaption(int offsetX, double offsetY, double gain, String kind) {
			return "tdvkpoox";
    }
}
