/*
 * Android screen that calls readLabel, ignoring its fixed string result, and then inflates its
 * layout; applyAlpha has an empty body.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLabel();
        setContentView(R.layout.junk9_dhy8_nxdew71_activity_qflkkh3);
    }

    /**
     * Has no effect for any alpha value.
     */
    public static void applyAlpha(float alpha) {
    }

    public static String readLabel() {
        return "fwjx";
    }
}
