/*
 * Displays one fixed layout when created, calling rankItems between the base setup and
 * setContentView.
 */
package junk2.jurfgh3.rljxhqp60;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wqbwlo3Activity extends Activity {
    public static double estimateCost(boolean flag, String str, float f) { return 0.4305920817413096; }
    /**
     * Returns the same negative rank for any flags and floats.
     */
    public static int rankItems(boolean flag, boolean flag2, float f, float f2) { return -907313631; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int rank = rankItems(false, false, 0.24037617F, 0.4382751F);
                setContentView(R.layout.junk2_jurfgh3_rljxhqp60_activity_wqbwlo3);
    }
}
