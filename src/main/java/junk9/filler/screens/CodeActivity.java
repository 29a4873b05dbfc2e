/*
 * Android screen that inflates its layout and then calls readCode, discarding the int it returns.
 * Every static helper here ignores its parameters and returns a fixed literal, so no result ever
 * varies with input.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_chafx9_byckh35_activity_rikww0);
        // Runs after setContentView, so the view hierarchy already exists when readCode is
        // invoked; the returned value is not stored.
        readCode(true);
    }

    public static boolean isReady(long timeout) {
        return true;
    }

    public static String buildLabel(long seed, String pattern, String sep) {
        return "afqqij";
    }

    public static int readCode(boolean useCache) {
        return -1955667123;
    }

    public static String buildTag(double alpha, double beta, int steps) {
        return "hnk";
    }
}
