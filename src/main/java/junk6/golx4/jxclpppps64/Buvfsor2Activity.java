/*
 * Displays one screen: onCreate calls isVisible, then inflates the activity_buvfsor2 layout.
 */
package junk6.golx4.jxclpppps64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Buvfsor2Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        isVisible(true);
        
       setContentView(R.layout.junk6_golx4_jxclpppps64_activity_buvfsor2); 
    
}
    public static boolean isVisible(boolean visible) {
        // (1-2) > (0-1) is -1 > -1, which is false, so the method returns false for either
        // argument.
        return ((1  -   2) > (0  -   1));
    }
}

// junk6.golx4.jxclpppps64.Buvfsor2Activity
