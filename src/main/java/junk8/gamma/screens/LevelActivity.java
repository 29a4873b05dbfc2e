/*
 * Displays one layout after calling adjustLevel and dropping the result.
 */
package junk8.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class LevelActivity extends Activity {

    /**
     * No level is adjusted: the same float comes back whatever the limit, score, factor and force
     * are.
     */
    public static float adjustLevel(float limit, int score, long factor, boolean force) {
        return 0.9880492f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustLevel(0.24163526f, -980742017, 8287527264283699639L, true);
        setContentView(R.layout.junk8_frou4_uswtwfqals85_activity_fnwai2);
    }

}
