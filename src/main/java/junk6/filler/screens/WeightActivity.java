/*
 * Shows one layout on creation; getWeight is not called by onCreate and returns the same double
 * for any name or factor, a null name included.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ogsveo0_axfiy4_activity_twkyjoe0);
    }

    public static double getWeight(String name, double factor) {
        return 0.7221821469280358;
    }
}
