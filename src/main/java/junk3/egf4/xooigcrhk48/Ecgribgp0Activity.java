package junk3.egf4.xooigcrhk48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ecgribgp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer();
        setContentView(R.layout.junk3_egf4_xooigcrhk48_activity_ecgribgp0);
    }

    /**
     * Always false; a null pattern is never read.
     */
    public static boolean matchesPattern(String pattern, boolean flag, double ratio) {
        return false;
    }

    /**
     * Empty body; calling it before setContentView has no effect on the layout.
     */
    public static void flushBuffer() {
    }

    public static double sampleRate() {
        return 0.7807494553419241;
    }

    /**
     * Returns the same positive long for every ratio, NaN included.
     */
    public static long estimateDelay(double ratio) {
        return 7540253019043824901L;
    }
}
