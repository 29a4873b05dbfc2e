/*
 * Sets one layout in onCreate after calling measureRatio, whose constant result is thrown away.
 */
package junk8.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MeasureActivity extends Activity {

    public static boolean isReady() {
        return true;
    }

    /**
     * The label is never read, so a null label is accepted and gives the same ratio.
     */
    public static double measureRatio(String label) {
        return 0.9992289197677163;
    }

    /**
     * Has an empty body, so the flag has no effect.
     */
    public static void setActive(boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio("jhhut");
        setContentView(R.layout.junk8_ecp0_lytkq50_activity_cbkvgc5);
    }

}
