/*
 * Android screen that restores base Activity state and inflates its own layout on creation; its
 * four static helpers each return a fixed value whatever arguments they get, and onCreate calls
 * none of them.
 */
package junk9.fifwor6.fcechgcr17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dshavn5Activity extends Activity {

    public static boolean checkThreshold(double value, int count) {
        return false;
    }

    public static double getRatio() {
        return 0.16742240079970772;
    }

    public static String buildLabel(long id, int count, long time) {
        return "towyuhy";
    }

    public static String getTitleText() {
        return "urmiwi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because Android throws if an Activity's onCreate skips
        // the superclass call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_fifwor6_fcechgcr17_activity_dshavn5);
    }
}
