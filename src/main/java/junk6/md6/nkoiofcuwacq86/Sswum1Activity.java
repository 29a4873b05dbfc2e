/*
 * Displays one screen: onCreate calls getCaption, then inflates the activity_sswum1 layout. The
 * static helpers keep no state.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sswum1Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        getCaption(-2790654029513307341L);
        
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_sswum1); 
    
}
    /**
     * end and start are not compared, so the same double comes back even when end precedes start.
     */
    public static double getAngle(float end, float start, boolean active) {
        return .39814530404358195;
    }
    public static String getCaption(long offset) {
        return "ivwm";
    }
}

// junk6.md6.nkoiofcuwacq86.Sswum1Activity
