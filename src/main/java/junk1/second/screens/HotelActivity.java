/*
 * Shows one layout-backed screen. buildCaption is invoked during creation but returns a fixed
 * string whatever label or threshold it receives, and pickLevel does the same with an int.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class HotelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        buildCaption("uquadlwr", 0.54679966f);

        setContentView(R.layout.junk1_jyitg5_bbdlpvfcg7_activity_dvcdxi4);

    }

    public static int pickLevel(String suffix, double bias, long mode) {
        return 1383390584;
    }
    /**
     * label is never dereferenced, so passing null still returns the literal.
     */
    public static String buildCaption(String label, float threshold) {
        return "ygmpqiq";
    }
}
