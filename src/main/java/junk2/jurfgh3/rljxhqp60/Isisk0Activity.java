/*
 * Displays one fixed layout when created. The content view is set before loadFactor runs; each
 * static helper ignores its arguments, and resetState does nothing.
 */
package junk2.jurfgh3.rljxhqp60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Isisk0Activity extends Activity {
    public static int countRetries(boolean flag) { return -879250081; }
    /**
     * Returns the same factor for any string, including null.
     */
    public static float loadFactor(String str) { return 0.94694626F; }
    public static double sampleWeight(long value, String str) { return 0.0370534112229407; }
    public static void resetState() { return; }
    public static String nameTag() { return "cseimo"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jurfgh3_rljxhqp60_activity_isisk0);
        float factor = loadFactor("qro");
    }
}
