/*
 * Displays one screen after calling computeTotal, whose fixed long result is not kept.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TotalActivity extends Activity {

    /**
     * Returns one constant. Seed, prefix, factor and label are never read, so null strings are
     * accepted.
     */
    public static long computeTotal(long seed, String prefix, double factor, String label) {
        return 2133586261959487479L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(5054387031862929648L, "ffwlabhg", 0.7961750636946794, "rcmvrtt");
        setContentView(R.layout.junk8_ecp0_lytkq50_activity_xpplre0);
    }

}
