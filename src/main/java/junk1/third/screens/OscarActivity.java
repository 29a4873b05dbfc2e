/*
 * Inflates one layout and then calls pickWeight, which returns a constant float whatever its seed
 * string or flag, so the call leaves the screen unchanged.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class OscarActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_ognc0_drmps24_activity_gjeghub4);
        pickWeight("tbdlta", false);

    }

    public static float pickWeight(String seed, boolean flag) {
        return 0.12957728f;
    }
}
