/*
 * Shows one screen whose onCreate runs the platform setup, calls applyAdjustment, then inflates
 * its layout; applyAdjustment has an empty body, so none of its three arguments has any effect.
 */
package junk7.iow3.xauoia8;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ytaawb1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyAdjustment(0.27791448651757267, 0.13836432F, 0.19519812F);
        setContentView(R.layout.junk7_iow3_xauoia8_activity_ytaawb1);
    }

    public static void applyAdjustment(double base, float delta, float multiplier) {

    }
}
