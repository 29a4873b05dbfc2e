/*
 * Shows one screen: onCreate runs the platform setup, calls classifyValue and drops its constant
 * result, then inflates its layout.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qmheubjt7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classifyValue(0.6855666469905279);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_qmheubjt7);
    }

    /**
     * Any input, NaN included, yields the same int.
     */
    public static int classifyValue(double input) {
        return 365150249;
    }
}
