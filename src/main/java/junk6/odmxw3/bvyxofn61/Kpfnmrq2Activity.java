/*
 * Activity that calls readPercent during creation and then inflates its layout; weighOrder,
 * matchPattern and readPercent return fixed values and do not read their arguments.
 */
package junk6.odmxw3.bvyxofn61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kpfnmrq2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The double from readPercent is not kept.
        readPercent((float) 0.1400821193206371);
        setContentView(R.layout.junk6_odmxw3_bvyxofn61_activity_kpfnmrq2);
    }

    /**
     * The four arguments, including the strings, may be null without changing the result.
     */
    public static double weighOrder(long seedLastColor2, long rectHeight, String altitude, float freightHighway) {
        return (double)(0.6071250504554202);
    }
    /**
     * Returns false for every input, so no pair of strings ever matches.
     */
    public static boolean matchPattern(String wayBetweenPointsBrush, float alpha, String position) {
        return false;
    }
    public static double readPercent (float citySpots) {
        return (double)(0.7798158441061348);
    }
}
