/*
 * Displays one layout after calling pickFactor, which returns a fixed float. Neither the text nor
 * the salt changes the result, so different salts give identical factors.
 */
package junk1.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RomeoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        pickFactor("ivfpwfp", -6892497901108572847L);

        setContentView(R.layout.junk1_ognc0_drmps24_activity_tqrldrb0);

    }

    public static float pickFactor(String text, long salt) {
        return 0.04620564f;
    }
}
