/*
 * Displays one screen: onCreate inflates the activity_ttqvnibr0 layout and then calls getSpeed.
 * The static helpers hold no state.
 */
package junk6.golx4.jxclpppps64;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ttqvnibr0Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
       setContentView(R.layout.junk6_golx4_jxclpppps64_activity_ttqvnibr0); 
    
        getSpeed();
}
    public static float getSpeed() {
        return .33876824F;
    }
    /**
     * Returns the same float for any tag, null included, and any offset.
     */
    public static float getMargin(String tag, long offset) {
        return .9466766F;
    }
    /**
     * Returns false for every input, whatever the locked flag holds.
     */
    public static boolean isLocked(boolean locked, double weight, long threshold) {
        return false;
    }
}

// junk6.golx4.jxclpppps64.Ttqvnibr0Activity
