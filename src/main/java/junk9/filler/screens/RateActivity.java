/*
 * Android screen that inflates its layout and then calls computeRate, discarding its result; both
 * static helpers return a fixed literal.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_chafx9_byckh35_activity_snqnksmp5);
        computeRate(0.8409925725752257, 0.23066264439083184, -1933502826);
    }

    /**
     * Returns the same float for every primary, secondary and fallback, and performs no arithmetic
     * on them.
     */
    public static float computeRate(double primary, double secondary, int fallback) {
        return 0.3819912f;
    }

    public static int readCount() {
        return 657619408;
    }
}
