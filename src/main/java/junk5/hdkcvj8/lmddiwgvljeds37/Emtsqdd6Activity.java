/*
 * Activity that calls labelFor and then inflates its layout; resizeGrid does nothing and the other
 * helpers return constants independent of their arguments.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Emtsqdd6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // labelFor returns the same string for any float and has no side effects.
        labelFor(0.23619741F);
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_emtsqdd6);
    }

    public static void resizeGrid(float geneticsJSON, float nutrient) {
    }

    public static int countRows(float geneterations, long mutation, double nutrient) {
        return 644394708;
    }

    public static String labelFor(float motherID) {
        return "rteseeajg";
    }

    public static int rankItems(boolean sign, double mutators, float genome, int parentIds) {
        return 1194323642;
    }
}
