/*
 * Android screen that calls the empty applyOffset and then inflates its layout.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.667338022139446);
        setContentView(R.layout.junk9_chafx9_byckh35_activity_mrbotrna6);
    }

    /**
     * Empty body, so the offset argument changes nothing.
     */
    public static void applyOffset(double offset) {
    }
}
