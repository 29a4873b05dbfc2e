/*
 * Displays one screen: onCreate calls getRadius, then inflates the activity_hwxacbuuj1 layout. The
 * static helpers keep no fields, and each getter returns a fixed constant.
 */
package junk6.golx4.jxclpppps64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hwxacbuuj1Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        getRadius();
        
       setContentView(R.layout.junk6_golx4_jxclpppps64_activity_hwxacbuuj1); 
    
}
    public static float getRadius() {
        return .12384087F;
    }
    public static void reset() {
    }
    public static float getWeight() {
        return .7958238F;
    }
    public static int getPriority() {
        return -386922039;
    }
    /**
     * The state argument is not consulted; every state maps to the same negative int.
     */
    public static int getMode(int state) {
        return -1656072598;
    }
}

// junk6.golx4.jxclpppps64.Hwxacbuuj1Activity
