/*
 * Only inflates a layout in onCreate; calcRatio returns a fixed double, so a zero total causes no
 * division or error.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class IdleActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_wtc7_ivgmro10_activity_quxlh0);
    }

    public static double calcRatio(int count, float total) {
        return 0.2719877375371793;
    }
}
