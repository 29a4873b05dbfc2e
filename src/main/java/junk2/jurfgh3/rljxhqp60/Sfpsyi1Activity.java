/*
 * Displays one fixed layout when created, calling scoreMatch after the base setup and before
 * setContentView. None of the static helpers read their arguments.
 */
package junk2.jurfgh3.rljxhqp60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sfpsyi1Activity extends Activity {
    /**
     * Returns true even for zero or negative ints.
     */
    public static boolean isPositive(int i) { return true; }
    public static float measureSpan(String str) { return 0.6159793F; }
    public static String buildLabel(double d, int i, long value) { return "qmrvls"; }
    /**
     * Returns false for any string, including null.
     */
    public static boolean checkFormat(String str) { return false; }
    public static double scoreMatch(boolean flag, long value, String str, String str2) { return 0.8108056921449387; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double score = scoreMatch(false, -5960740312212142919L, "hvjsw", "xodhuxu");
                setContentView(R.layout.junk2_jurfgh3_rljxhqp60_activity_sfpsyi1);
    }
}
