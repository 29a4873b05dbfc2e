/*
 * Displays one screen: onCreate calls isRunning, then inflates the activity_rodkbkfb5 layout. The
 * static helpers keep no state.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Rodkbkfb5Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        isRunning();
        
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_rodkbkfb5); 
    
}
    public static boolean isAvailable() {
        return true;
    }
    public static float getDensity(String label, double value) {
        return .9199172F;
    }
    public static boolean isRunning() {
        // (1-1) >= (2*1) is 0 >= 2, so isRunning is always false, while isAvailable above is
        // always true.
        return ((1  -   1) >= (2  *   1));
    }
}

// junk6.md6.nkoiofcuwacq86.Rodkbkfb5Activity
