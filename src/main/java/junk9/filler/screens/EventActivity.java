/*
 * Android screen that calls logEvent and then inflates its layout. logEvent has an empty body and
 * each read helper returns one fixed value whatever the inputs, so nothing is recorded or
 * computed.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the four literal arguments is stored or observed, since logEvent does nothing
        // with them.
        logEvent("jifmgqy", -7449581538860343483L, "pxrqsveegk", 0.6516415f);
        setContentView(R.layout.junk9_chafx9_byckh35_activity_scasq2);
    }

    public static long readStamp(long base, int index, int limit) {
        return -6337013168968492815L;
    }

    /**
     * Empty body; tag, code, name and level are all ignored.
     */
    public static void logEvent(String tag, long code, String name, float level) {
    }

    public static long readDelay(float minVal, int rounds) {
        return -2575014525928668464L;
    }

    public static long readLimit(int capacity, float factor) {
        return -7240543245627489825L;
    }

    public static String readToken() {
        return "dqap";
    }
}
