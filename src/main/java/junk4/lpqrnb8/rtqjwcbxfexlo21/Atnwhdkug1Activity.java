/*
 * Creates an activity that runs a range check, discards the answer, then loads its layout. Both
 * static helpers return constants.
 */
package junk4.lpqrnb8.rtqjwcbxfexlo21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Atnwhdkug1Activity extends Activity {

    public Atnwhdkug1Activity() {
    }

    /**
     * Reports false for every cost, letter value and category, including the values passed from
     * onCreate.
     */
    public static boolean isValidRange(float baseCost, float baseLetters, java.lang.String category) {
        return false;
    }

    public static float getOpacity() {
        return 0.6554506F;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidRange(0.41850954F, 0.8420198F, "nanne");
        setContentView(R.layout.junk4_lpqrnb8_rtqjwcbxfexlo21_activity_atnwhdkug1);
    }
}
