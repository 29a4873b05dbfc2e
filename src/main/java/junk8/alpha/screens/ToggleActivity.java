/*
 * Shows one layout. onCreate calls toggleRatio with false and ignores the returned double.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ToggleActivity extends Activity {

    /**
     * The result is the same whether enabled is true or false.
     */
    public static double toggleRatio(boolean enabled) {
        return 0.7950419805077454;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleRatio(false);
        setContentView(R.layout.junk8_ecp0_lytkq50_activity_travlqsg3);
    }

}
