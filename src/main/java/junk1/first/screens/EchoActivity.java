/*
 * Inflates a single layout in onCreate and then calls buildMessage. Every helper here returns a
 * literal or does nothing, so running buildMessage after setContentView makes no difference to the
 * screen.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class EchoActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_jhjyus7_ahrrnsvbrmvoh98_activity_tixdaf4);
        buildMessage(-8917065029409107226L, -4108957146756370523L, false, 5887260389034372259L);

    }

    public static void logEvent(String name, int count, long seed, String suffix) {
    }
    public static String buildTitle(boolean flagA, boolean flagB, boolean flagC, int mode) {
        return "ibma";
    }
    public static float computeRadius(double weight, float alpha) {
        return 0.4734215f;
    }
    /**
     * None of the four arguments is read, so the result is always the same string.
     */
    public static String buildMessage(long seed, long shift, boolean flag, long offset) {
        return "ggxfrccwgx";
    }
}
