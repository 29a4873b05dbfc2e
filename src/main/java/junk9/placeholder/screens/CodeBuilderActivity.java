/*
 * Android screen that calls buildCode before inflating its layout. buildCode and computeOffset
 * return fixed literals regardless of inputs and clearSlots has an empty body, so no slots or
 * codes are held anywhere.
 */
package junk9.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class CodeBuilderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string built here is discarded.
        buildCode(0.8731299f, 0.91637343f, 0.052897632f, 0.9771714360736743);
        setContentView(R.layout.junk9_dtnlec0_apwjrnekv5_activity_nckjlibuw0);
    }

    /**
     * Empty body; weight, delta and level are ignored.
     */
    public static void clearSlots(int weight, long delta, int level) {
    }

    public static String buildCode(float ratio, float gamma, float weight, double step) {
        return "nqv";
    }

    public static double computeOffset(float gamma, boolean useCache, long step) {
        return 0.14498447916615742;
    }
}
