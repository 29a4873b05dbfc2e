/*
 * Android screen that calls readTitle, ignoring its fixed string, and then inflates its layout;
 * the title is not set on the activity or any view.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TitleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTitle();
        setContentView(R.layout.junk9_dtnlec0_apwjrnekv5_activity_hmwwdlj2);
    }

    public static String readTitle() {
        return "bfxxfyisto";
    }

    /**
     * Returns the same string for every id and index.
     */
    public static String buildCaption(long id, int index) {
        return "txw";
    }
}
