/*
 * Displays one screen: onCreate calls isReady before inflating the activity_bfcmwr2 layout; the
 * static helpers keep no state.
 */
package junk6.fak2.hquotfgeqy52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bfcmwr2Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        isReady();
        
       setContentView(R.layout.junk6_fak2_hquotfgeqy52_activity_bfcmwr2); 
    
}
    public static boolean isReady() {
        // (0-1) >= (2*1) is -1 >= 2, so this always returns false.
        return ((0  -   1) >= (2  *   1));
    }
    public static float getScale(boolean enabled) {
        return .35731864F;
    }
}

// junk6.fak2.hquotfgeqy52.Bfcmwr2Activity
