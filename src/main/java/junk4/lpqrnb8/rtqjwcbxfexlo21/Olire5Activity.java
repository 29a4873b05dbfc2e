/*
 * Creates an activity that computes an expiry, discards it, then loads its layout. The static
 * helpers return constants or do nothing.
 */
package junk4.lpqrnb8.rtqjwcbxfexlo21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Olire5Activity extends Activity {

    public Olire5Activity() {
    }

    public static double computeBlend(boolean bold, boolean italic, double threshold, double offset) {
        return 0.34571837605014444;
    }

    /**
     * The offset is not added to anything, so no long overflow can occur, and the result is a
     * fixed negative value.
     */
    public static long computeExpiry(float threshold, long offset) {
        return -5846035740668442565L;
    }

    /**
     * Has an empty body, so later calls to getLimit are not affected.
     */
    public static void setThreshold(float margin) {
    }

    public static int getLimit() {
        return 856315934;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(0.66879624F, -3993892715536526248L);
        setContentView(R.layout.junk4_lpqrnb8_rtqjwcbxfexlo21_activity_olire5);
    }
}
