/*
 * Creates an activity that computes a weight, discards it, then loads its layout. Each static
 * helper returns a constant.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Raqpmmbo3Activity extends Activity {

    public Raqpmmbo3Activity() {
    }

    /**
     * Neither the flag nor the string is read, so a null string gives the same weight.
     */
    public static double getWeight(boolean dropVowels, java.lang.String baseString) {
        return 0.9214836471571212;
    }

    public static double getBaseValue() {
        return 0.22057730895359706;
    }

    /**
     * Permits every id, name and value, since the body returns true unconditionally.
     */
    public static boolean isAllowed(long id, String name, int value) {
        return true;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(false, "avevlpcrh");
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_raqpmmbo3);
    }
}
