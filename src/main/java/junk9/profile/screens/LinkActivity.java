/*
 * An Activity that scores a link, drops the score and inflates its layout. Its static link helpers
 * read none of their parameters and return constants, so linkLabel and linkUrl give the same
 * strings for any id.
 */
package junk9.profile.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LinkActivity extends Activity {

    /**
     * Returns the same score whether secure is true or false and whatever url is passed.
     */
    public static double linkScore(boolean secure, String url) {
        return 0.756115909854394d;
    }

    public static String linkLabel(long id, float weight, int index) {
        return "blrp";
    }

    public static String linkUrl(float x, float y, long id) {
        return "kbjd";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        linkScore(false, "qgiotatjnu");
        setContentView(R.layout.junk9_pplx0_ocupaoog83_activity_sxhiob3);
    }
}
