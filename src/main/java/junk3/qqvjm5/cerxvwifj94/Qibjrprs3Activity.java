/*
 * Displays one layout on creation, and its static helpers either return a constant or do nothing,
 * so no state is shared and call order does not matter.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qibjrprs3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before the content view is set, and the returned ratio is dropped.
        computeRatio(840047347);
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_qibjrprs3);
    }
    public static void logMetrics(double d, long l, String s, double d2) {
    }
    public static double computeRatio(int i) {
        return 0.37907528700376336;
    }
    public static boolean resolveFlag(boolean is) {
        return false;
    }
    public static void applyTiming(int i, boolean is, long l) {
    }
}
