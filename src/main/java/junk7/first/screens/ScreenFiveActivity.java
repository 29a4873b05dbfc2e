/*
 * Shows one fixed layout as an Android screen; at creation it calls one static helper that returns
 * a constant, then inflates the layout. Both static helpers ignore their arguments.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenFiveActivity extends Activity {

    public static long computeDuration(float factor) {
        return -5128982826724218646L;
    }

    public static long computeDelay(String label, float factor, double rate) {
        return -3389680455384257425L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.6366874f);
        setContentView(R.layout.junk7_cdiej4_oatjqnh72_activity_iexuyif5);
    }
}
