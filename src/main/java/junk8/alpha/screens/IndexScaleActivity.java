/*
 * Shows a single screen whose layout is set in onCreate after a call to scaleByIndex, whose fixed
 * result is discarded.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class IndexScaleActivity extends Activity {

    /**
     * Returns the same float for every index, negative ones included.
     */
    public static float scaleByIndex(int index) {
        return 0.70233315f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleByIndex(2090230425);
        setContentView(R.layout.junk8_ecp0_lytkq50_activity_obwxqu4);
    }

}
