/*
 * Shows one layout as an Android screen. The two void helpers are empty and the two others return
 * literals; onCreate sets the content view before calling getLabelText.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenOneActivity extends Activity {

    public static void applyStyle(int index, float factor, String label, long key) {
    }

    public static void applyRange(long low, long high) {
    }

    public static String getLabelText() {
        return "dvshb";
    }

    public static boolean isPaused() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dxnoa4_jhtyt81_activity_xbywb1);
        getLabelText();
    }
}
