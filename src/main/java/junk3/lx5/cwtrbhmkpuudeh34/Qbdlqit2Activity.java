/*
 * Displays one fixed layout on creation, and all five static helpers return constants regardless
 * of input.
 */
package junk3.lx5.cwtrbhmkpuudeh34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qbdlqit2Activity extends Activity {
    public static double gainFactor(double d, boolean b, double e, int i) { return 0.24904987312826976; }
    public static String tagName(int x, int y, int z) { return "tpi"; }
    public static String kindName(boolean flag, float f, boolean b) { return "utnrlt"; }
    public static int countLimit() { return 1171387277; }
    public static float offsetRatio(long t) { return 0.63664293F; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // countLimit always returns the same constant and the value is not kept, so this line does
        // not change what is shown.
        countLimit();
        setContentView(R.layout.junk3_lx5_cwtrbhmkpuudeh34_activity_qbdlqit2);
    }
}
