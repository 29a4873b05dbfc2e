/*
 * Activity that calls getTotalCents, whose fixed long result changes nothing, then inflates its
 * layout.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hxlujcl3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getTotalCents();
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_hxlujcl3);
    }

    /**
     * Takes no input and gives the same value on each call.
     */
    public static long getTotalCents() {
        return 2846684648766448532L;
    }
}
