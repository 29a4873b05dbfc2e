/*
 * Displays one layout when the activity is created. The two static helpers return fixed literals
 * whatever their arguments, and onCreate calls pickScale once after the framework's own setup.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BravoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first so the Activity is initialised before any content view is set.
        super.onCreate(savedInstanceState);
        pickScale(0.19729870f, true, 0.59043634f, 0.82920694f);

        setContentView(R.layout.junk1_jhjyus7_ahrrnsvbrmvoh98_activity_cgpwdwv0);

    }

    public static long computeStamp(int shift, float factor) {
        return -7262423115124043302L;
    }
    public static float pickScale(float base, boolean flag, float offset, float angle) {
        return 0.20711958f;
    }
}
