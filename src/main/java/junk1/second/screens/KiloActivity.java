/*
 * Displays one layout after calling buildKey, which ignores its four arguments and returns the
 * same string every time. No key depends on offset, mode, priority or strict.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class KiloActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        buildKey(0.21991609911589594, 1776686089914642221L, -2096591726, true);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_gobgp5);

    }

    public static String buildKey(double offset, long mode, int priority, boolean strict) {
        return "tumuyo";
    }
}
