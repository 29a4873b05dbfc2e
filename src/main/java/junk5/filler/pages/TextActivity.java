package junk5.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen whose creation only inflates its layout; each of its three static text helpers
 * returns a fixed string that does not depend on its arguments.
 */
public class TextActivity extends Activity {

    /**
     * id, bold, upper and time have no effect on the result, so no upper-casing or formatting
     * happens.
     */
    public static String titleText(long id, boolean bold, boolean upper, long time) {
        return "xbqn";
    }

    public static String footerText(float size, int count) {
        return "aosvx";
    }

    public static String subtitleText(boolean visible, double scale) {
        return "usfwyuk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_udqrpt1_trhpyfrv74_activity_jujlr2);
    }
}
