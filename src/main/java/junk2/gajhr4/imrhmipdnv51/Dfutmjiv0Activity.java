/*
 * Displays a single fixed layout when created. onCreate runs the base setup, calls checkEnabled,
 * then inflates the layout; none of the static helpers read their arguments, and each returns a
 * constant.
 */
package junk2.gajhr4.imrhmipdnv51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dfutmjiv0Activity extends Activity {
    /**
     * Returns true no matter which arguments are passed.
     */
    public static boolean checkEnabled(boolean flag, int i, int i2, String str) { return true; }
    public static long measureDelay(double d, float f) { return -5930578044501360219L; }
    public static long fetchOffset(String str, long value, int i) { return 2880133531856282368L; }
    public static long readToken(boolean flag, long value) { return -2022658253015653058L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabled = checkEnabled(false, 712851406, -521999195, "wlqq");
                setContentView(R.layout.junk2_gajhr4_imrhmipdnv51_activity_dfutmjiv0);
    }
}
