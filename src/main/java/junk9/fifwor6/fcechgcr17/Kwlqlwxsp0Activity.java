/*
 * Activity that calls computeToken before inflating its own layout and throws away the result;
 * isReady always returns false.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kwlqlwxsp0Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    /**
     * Returns the same constant for any seed, weight and ratio, so the call in onCreate has no
     * visible effect.
     */
    public static long computeToken(long seed, float weight, double ratio) {
        return 5200712834230203327L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(-2103840491901711061L, 0.7379244f, 0.11234487679935223);
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_kwlqlwxsp0);
    }
}
