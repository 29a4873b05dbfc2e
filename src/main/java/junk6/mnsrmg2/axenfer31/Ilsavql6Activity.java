/*
 * Activity that calls isValid during creation and then sets its layout; isValid returns true for
 * every argument pair and computeWeight returns a fixed double.
 */
package junk6.mnsrmg2.axenfer31;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ilsavql6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The true result is discarded and nothing branches on it.
        isValid((int)(-1659323406), (long)(-6605771714044282585L));
        setContentView(R.layout.junk6_mnsrmg2_axenfer31_activity_ilsavql6);
    }

    /**
     * Accepts any int and long, including negative values, and returns true.
     */
    public static boolean isValid(int securityPerimeter, long time) {
        return true;
    }
    public static double computeWeight(int serviceDescription, boolean proactiveSearch, double marginOfSafety) {
        return (double)(0.821878095054994);
    }
}
