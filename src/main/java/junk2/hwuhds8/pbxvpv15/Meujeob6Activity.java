/*
 * Displays one fixed layout when created, then calls readBias, which takes no input and returns a
 * constant bias.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Meujeob6Activity extends Activity {
    public static double readBias() { return 0.5684775392895345; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_meujeob6);
        double bias = readBias();
    }
}
