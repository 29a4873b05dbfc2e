/*
 * Shows one layout after calling isAllowed and ignoring its answer; each static helper returns a
 * constant without reading its inputs.
 */
package junk7.extra.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(5234335826070403691L, 0.10751690934643843, false, true);
        setContentView(R.layout.junk7_bubbu5_sllarrnfexltc90_activity_hiybflw4);
    }

    public static int getPriority(long id, String logTag, double logLevel) {
        return -57118544;
    }

    public static double getScore(long first, long second, int count) {
        return 0.6938768191797619;
    }

    public static String getBody(double weight, String text, float ratio, int count) {
        return "vnmlsajb";
    }

    /**
     * Reports a match for any four strings, nulls included, since none of them is read.
     */
    public static boolean matches(String operationNo, double completion, String refill, String spause) {
        return true;
    }

    /**
     * Allows every request; value, completion and both flags have no effect on the result.
     */
    public static boolean isAllowed(long value, double completion, boolean manualInterruption, boolean queueManagement) {
        return true;
    }
}
