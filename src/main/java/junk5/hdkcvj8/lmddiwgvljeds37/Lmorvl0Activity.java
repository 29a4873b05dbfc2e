/*
 * Activity that calls composeTitle once, then inflates its layout; the helpers return constants
 * or, for refreshDetails, do nothing.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lmorvl0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // composeTitle ignores all four arguments, so these values do not reach any view.
        composeTitle("kph", -1727527990, 0.0061832666F, "eycwu");
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_lmorvl0);
    }

    public static String composeTitle(String metadataJSON, int mutation, float geneticsJSON, String childId) {
        return "ghxrfsnn";
    }

    public static String formatPrice(float quantizer) {
        return "infane";
    }

    /**
     * Empty body; a call has no effect.
     */
    public static void refreshDetails() {
    }

    public static long computeRating(float baseWeight, int childId, double fitness, float seedIds) {
        return 7522582650046306070L;
    }
}
