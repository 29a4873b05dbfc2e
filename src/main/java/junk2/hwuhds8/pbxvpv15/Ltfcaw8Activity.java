/*
 * Displays one fixed layout when created, after the base setup and a call to isReady, which takes
 * no input and returns true.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ltfcaw8Activity extends Activity {
    public static boolean isReady() { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean ready = isReady();
                setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_ltfcaw8);
    }
}
