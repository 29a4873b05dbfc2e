/*
 * Displays one screen: onCreate calls getWindow, then inflates the activity_ktwehsky3 layout. The
 * static helpers hold no state and ignore their arguments.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ktwehsky3Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        getWindow(true, .005351549747227513);
        
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_ktwehsky3); 
    
}
    public static long getWindow(boolean ready, double value) {
        return -4029310090478369755L;
    }
    public static boolean isMuted(double volume) {
        // (2+2) < (1+1) is 4 < 2, so isMuted is false for any volume, including zero.
        return ((2  +   2) < (1  +   1));
    }
    /**
     * Returns the same float for any index, label or timestamp.
     */
    public static float getScore(int index, String label, long timestamp) {
        return .45951974F;
    }
}

// junk6.md6.nkoiofcuwacq86.Ktwehsky3Activity
