/*
 * Displays one screen: onCreate inflates the activity_enmvvlxw6 layout first and calls getLabel
 * afterwards. The static helpers keep no state and ignore their parameters.
 */
package junk6.fak2.hquotfgeqy52;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Enmvvlxw6Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
       setContentView(R.layout.junk6_fak2_hquotfgeqy52_activity_enmvvlxw6); 
    
        // Runs after setContentView; getLabel returns a fixed string, so its order relative to
        // layout inflation does not change what is shown.
        getLabel(-2125068845, 269958265);
}
    public static String getLabel(int id, int index) {
        return "jgnuoihwe";
    }
    public static void applyRatio(double ratio) {
    }
    public static double getRatio(boolean active, float level, long time) {
        return .8492796976068492;
    }
    public static boolean isActive(float threshold, boolean enabled, float limit) {
        // (1-2) > (0*2) is -1 > 0, so isActive always returns false.
        return ((1  -   2) > (0  *   2));
    }
}

// junk6.fak2.hquotfgeqy52.Enmvvlxw6Activity
