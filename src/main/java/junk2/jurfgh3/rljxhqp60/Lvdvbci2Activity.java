/*
 * Displays one fixed layout when created, calling acceptSample between the base setup and
 * setContentView.
 */
package junk2.jurfgh3.rljxhqp60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lvdvbci2Activity extends Activity {
    /**
     * Rejects every sample: returns false for any value and int.
     */
    public static boolean acceptSample(float f, int i) { return false; }
    public static float mixValues(boolean flag, boolean flag2, float f, float f2) { return 0.19539315F; }
    /**
     * Returns a fixed int; the double is not rounded or scaled.
     */
    public static int quantize(double d) { return 837723164; }
    public static long deriveKey(boolean flag, double d, String str, long value) { return 5063550344516632340L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean accepted = acceptSample(0.7913716F, -1059183025);
                setContentView(R.layout.junk2_jurfgh3_rljxhqp60_activity_lvdvbci2);
    }
}
