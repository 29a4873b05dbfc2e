/*
 * Shows a fixed layout when created. Both static helpers return constants, so the delayFactor call
 * before setContentView has no effect on the result.
 */
package junk3.lx5.cwtrbhmkpuudeh34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rtcpt4Activity extends Activity {
    public static float baseScale() { return 0.8662489F; }
    public static double delayFactor(long t, boolean b) { return 0.77137937912303; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        delayFactor(-6577918048945671575L, true);
        setContentView(R.layout.junk3_lx5_cwtrbhmkpuudeh34_activity_rtcpt4);
    }
}
