/*
 * Activity whose onCreate reads the constant from readOffset, throws it away, and then inflates
 * its layout; pickIndex returns one fixed int whatever the scale and limit.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oaegndcdw2Activity extends Activity {

    public static float readOffset() {
        return 0.6982367f;
    }

    public static int pickIndex(double scale, int limit) {
        return 171370134;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_oaegndcdw2);
    }
}
