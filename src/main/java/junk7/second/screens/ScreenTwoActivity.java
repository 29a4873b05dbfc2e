/*
 * Shows one layout as an Android screen; onCreate only runs the superclass setup and inflates that
 * layout, and refreshState has an empty body.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenTwoActivity extends Activity {

    public static void refreshState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_dnhyou6_ivjjedwx53_activity_tnajw2);
    }
}
