/*
 * Displays one fixed layout when created, calling checkWindow between the base setup and
 * setContentView. The static helpers take no account of their arguments and return fixed values.
 */
package junk2.gajhr4.imrhmipdnv51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wluqwesv4Activity extends Activity {
    public static float adjustGain(float f) { return 0.83512187F; }
    public static String formatLabel(float f, int i, String str) { return "fagdb"; }
    public static void notifyChange(int i, float f) { return; }
    /**
     * Returns true for any pair of long values and any int.
     */
    public static boolean checkWindow(long value, int i, long value2) { return true; }
    public static double estimateRate(long value, int i) { return 0.18819684157754057; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean windowOk = checkWindow(1117415761587421808L, 394461085, -3044122532851386940L);
                setContentView(R.layout.junk2_gajhr4_imrhmipdnv51_activity_wluqwesv4);
    }
}
