/*
 * Presents a single layout, and the static helpers return constants or, for prepareCache, do
 * nothing, so they hold no state and can be called in any order.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sixnf1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareCache has an empty body, so this call leaves the activity unchanged before the
        // layout loads.
        prepareCache();
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_sixnf1);
    }
    public static void prepareCache() {
    }
    public static double calculateOffset(float f, double d, float f2) {
        return 0.2820137727388965;
    }
    public static long computeSeed(String s, boolean is, int i, double d) {
        return -7322396331620232938L;
    }
    public static int countEntries(double d, String s, long l, String s2) {
        return 1923423177;
    }
}
