/*
 * Android screen that calls showMessage before inflating its layout. showMessage has an empty
 * body, so it displays nothing. readBias returns a constant, and isAllowed returns true for every
 * input.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(0.25849652f, true, "rwmkex", "uvb");
        setContentView(R.layout.junk9_dhy8_nxdew71_activity_lweqeaply4);
    }

    public static float readBias(boolean strict, double beta, float threshold) {
        return 0.15068537f;
    }

    public static boolean isAllowed(long delay, float offset, boolean useCache, float gamma) {
        return true;
    }

    /**
     * Empty body; scale, strict, name and flag are all ignored.
     */
    public static void showMessage(float scale, boolean strict, String name, String flag) {
    }
}
