/*
 * Sets a fixed content layout in onCreate, then calls weightOf. Like the other three static
 * helpers, weightOf returns a constant and reads none of its parameters, so the call leaves the
 * activity's state unchanged.
 */
package junk3.lx5.cwtrbhmkpuudeh34;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mvnjnbm0Activity extends Activity {
    public static long pickTicks(double d, float f, float g) { return -4508424764722802189L; }
    public static double ratioFor(double d, boolean b) { return 0.8420940243665634; }
    public static double weightOf(float f, boolean b) { return 0.028464942951915262; }
    public static float speedOf(String a, long b) { return 0.51400334F; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk3_lx5_cwtrbhmkpuudeh34_activity_mvnjnbm0);
        weightOf(0.03197509F, false);
    }
}
