/*
 * Displays one screen: onCreate calls getDuration, then inflates the activity_xwjrsi1 layout.
 * getAlpha and updateHint are static helpers that hold no state.
 */
package junk6.fak2.hquotfgeqy52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xwjrsi1Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        getDuration();
        
       setContentView(R.layout.junk6_fak2_hquotfgeqy52_activity_xwjrsi1); 
    
}
    public static long getDuration() {
        return -7484376337474756065L;
    }
    /**
     * Returns the same float for any threshold, including NaN.
     */
    public static float getAlpha(float threshold) {
        return .402115F;
    }
    public static void updateHint(float scale, String text) {
    }
}

// junk6.fak2.hquotfgeqy52.Xwjrsi1Activity
