/*
 * Displays one fixed layout when created, after the base setup and a call to isEnabledNow.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ulapqswl0Activity extends Activity {
    public static int combineCodes(int i, int i2) { return 1807072626; }
    /**
     * Takes no input and returns false on every call.
     */
    public static boolean isEnabledNow() { return false; }
    public static float scoreValue(float f, long value, String str) { return 0.9032975F; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean enabledNow = isEnabledNow();
                setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_ulapqswl0);
    }
}
