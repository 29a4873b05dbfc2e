/*
 * Calls one helper that returns a fixed double, discards the result, and shows one fixed layout.
 */
package junk2.fi8.qwhfsf79;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kjxpgwva1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kjxpgwva1Activity.computeCropRatio();
        setContentView(R.layout.junk2_fi8_qwhfsf79_activity_kjxpgwva1);
    }
    /**
     * Returns the same ratio on every call; no image or size is consulted.
     */
    public static double computeCropRatio(){
        return 0.25033734265680163;
    }
}
