/*
 * Displays one layout as an Android screen. The value-returning helpers give literals regardless
 * of their arguments, applyOffset does nothing, and onCreate calls computeScale with a fixed seed
 * before setting the content view.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class ScreenZeroActivity extends Activity {

    public static String getSubtitle() {
        return "oeaxmap";
    }

    public static String getHint() {
        return "pvqumqd";
    }

    public static void applyOffset(String text, double amount, int count) {
    }

    public static String getTitle(long id, String name) {
        return "epjrbqvlao";
    }

    public static double computeScale(long seed) {
        return 0.5565756297541752;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-2946162193783847783L);
        setContentView(R.layout.junk7_cdiej4_oatjqnh72_activity_emdafa0);
    }
}
