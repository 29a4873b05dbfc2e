/*
 * Displays one screen: onCreate completes the base Activity setup, calls the static computeToken
 * helper, then inflates the activity_aexdbopb0 layout. The static helpers keep no state and ignore
 * their parameters, each returning a fixed constant or comparison.
 */
package junk6.fak2.hquotfgeqy52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Aexdbopb0Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        // (0*1) < (1+2) evaluates to 0 < 3, so true is passed, though computeToken returns the
        // same long whatever it receives.
        computeToken(((0  *   1) < (1  +   2)), true, "nlnqpiussu", 3961800364281456682L);
        
       setContentView(R.layout.junk6_fak2_hquotfgeqy52_activity_aexdbopb0); 
    
}
    public static int getCode() {
        return 1338964694;
    }
    public static boolean isEnabled(long seed, float amount, int count, double ratio) {
        return ((1  *   2) < (2  *   2));
    }
    public static long computeToken(boolean enabled, boolean active, String label, long id) {
        return -9216938868821379227L;
    }
    public static void applyOffset(boolean flag, long key, double offset) {
}

    public static boolean checkValue(int value, long checksum, String name) {
        return ((0  +   1) <= (1  +   2));
    }
}

// junk6.fak2.hquotfgeqy52.Aexdbopb0Activity
