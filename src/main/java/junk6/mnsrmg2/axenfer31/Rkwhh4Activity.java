/*
 * Activity that inflates its layout first and then calls drawMarker, which has an empty body; the
 * other helpers either do nothing or return fixed values.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rkwhh4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_rkwhh4);
        // Runs after setContentView, unlike most of the other activities here, but drawMarker does
        // nothing, so the order does not change the screen.
        drawMarker((float) 0.9966186988731222, (float) 0.3598578649551737, "dpibukijnp");
    }

    public static void recordEvent (double error, float toleranceBounds, long offsetTime) {

    }

    public static void drawMarker(float frequencyOctave1, float parentRetentionVacancies, String paint) {

    }

    /**
     * Returns the same string on every call.
     */
    public static String describeState() {
        return "igojilq";
    }

    /**
     * The result ignores safetyRequired and limit.
     */
    public static float sampleLevel(boolean safetyRequired, int limit) {
        return 0.9492791F;
    }
}
