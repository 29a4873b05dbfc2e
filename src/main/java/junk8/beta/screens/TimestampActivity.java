/*
 * Sets one layout after calling toTimestamp, whose fixed value is dropped.
 */
package junk8.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TimestampActivity extends Activity {

    /**
     * All four arguments are ignored, so nothing is mixed.
     */
    public static long mixSeed(int seed, int prefix, float limit, boolean force) {
        return -3317579062984406040L;
    }

    /**
     * Returns the same negative long for every seed and reads no clock.
     */
    public static long toTimestamp(float seed) {
        return -5382981540493477390L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTimestamp(0.5879213f);
        setContentView(R.layout.junk8_fgakb8_uehiiwnbe32_activity_xbhjoe2);
    }

}
