/*
 * Displays one screen: onCreate calls isExpired with a fixed timestamp, then inflates the
 * activity_afoqrxco2 layout. The static helpers keep no fields, so calling them in any order gives
 * the same results.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Afoqrxco2Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        isExpired(-3371398346821194564L);
        
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_afoqrxco2); 
    
}
    public static void clearBuffer(int limit, long threshold, boolean enabled) {
    }
    public static float getGain(String tag, long threshold, float amount) {
        return .9067136F;
    }
    /**
     * Returns true for any timestamp, whether past, future or negative.
     */
    public static boolean isExpired(long timestamp) {
        return true;
    }
    public static void setLimit(double amount) {
    }
}

// junk6.md6.nkoiofcuwacq86.Afoqrxco2Activity
