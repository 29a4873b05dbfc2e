/*
 * Displays one fixed layout when created, calling blendLevel after the base setup and before
 * setContentView.
 */
package junk2.jurfgh3.rljxhqp60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Drylqhroh4Activity extends Activity {
    /**
     * Returns a constant; no blending of the three inputs happens.
     */
    public static double blendLevel(double d, float f, long value) { return 0.5552722947684462; }
    public static boolean isMatched(float f, String str) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double blended = blendLevel(0.5189376875590748, 0.96910816F, -2364914294343190467L);
                setContentView(R.layout.junk2_jurfgh3_rljxhqp60_activity_drylqhroh4);
    }
}
