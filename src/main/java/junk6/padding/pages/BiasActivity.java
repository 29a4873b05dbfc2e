/*
 * Sets one layout, then calls getBias; both static helpers return fixed floats that do not depend
 * on their arguments, so the call cannot change the screen.
 */
package junk6.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_swnm4_dikdkfnkhk56_activity_jhgsek3);
        getBias(0.2915477150817112, -1209530292, 0.31968556685400773);
    }

    public static float getBias(double flip, int bias, double offset){
        return 0.51639825F;
    }

    public static float getGain(double offset, int input, long max){
        return 0.34474665F;
    }
}
