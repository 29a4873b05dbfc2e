/*
 * Activity that calls computeRatio during creation, discards the fixed long it returns, and then
 * inflates its layout resource.
 */
package junk6.mh6.jjgro68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Iyelltd1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio((int)(1634791768), (float) 0.6171285510063171);
        setContentView(R.layout.junk6_mh6_jjgro68_activity_iyelltd1);
    }

    /**
     * The result is a constant; securityCode and correction do not influence it.
     */
    public static long computeRatio(int securityCode, float correction) {
        return (long)(4617659584208290823L);
    }
}
