/*
 * Activity that calls countItems during creation and then inflates its layout; countItems,
 * scaleValue and estimateCost each return a constant of their declared type without reading their
 * parameters.
 */
package junk6.mh6.jjgro68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wjlppkp5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result of countItems is discarded here.
        countItems((float) 0.060810566100329505, "mlolqtk");
        setContentView(R.layout.junk6_mh6_jjgro68_activity_wjlppkp5);
    }

    public static int countItems(float newWeight, String offerCode) {
        return (int)(968249452);
    }

    /**
     * Returns the same double for any parentFailures and label, including a null label.
     */
    public static double scaleValue(double parentFailures, String label) {
        return (double)(0.8704269835648396);
    }
    /**
     * The returned value never varies with the four inputs.
     */
    public static double estimateCost(int levelWeight, boolean cosmetic, float simulatorSpeed, float distanceBetweenAircraft) {
        return (double)(0.3981956616304061);
    }
}
