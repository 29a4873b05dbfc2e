/*
 * Activity that inflates its layout and then calls mapCoordinate; each of the five static helpers
 * returns a constant of its declared type and reads none of its parameters, so results are the
 * same for every input.
 */
package junk6.odmxw3.bvyxofn61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cnfod5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_odmxw3_bvyxofn61_activity_cnfod5);
        // Called after setContentView; its double result is discarded.
        mapCoordinate((int)(627443554), (long)(8463699897521665729L), (int)(-270249431));
    }

    public static int pickZone(boolean progressive, double clouds) {
        return (int)(801314934);
    }
    /**
     * The result is a fixed negative int whatever the three arguments are.
     */
    public static int computeDelay(float tightness, boolean zigzag, long highWaterMark) {
        return (int)(-1588733788);
    }
    /**
     * x, y and theta do not influence the returned value.
     */
    public static double mapCoordinate(int x, long y, int theta) {
        return (double)(0.20574980381670505);
    }
    public static double averageDistance(double bloodPressure, double requiredWeight) {
        return (double)(0.7321735634599911);
    }
    /**
     * Returns the same float for any location, including null.
     */
    public static float parseRegion (String location) {
        return 0.6166019F;
    }
}
