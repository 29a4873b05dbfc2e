/*
 * Displays one screen: onCreate calls isSyncing, then inflates the activity_ierwk7 layout. None of
 * the static helpers reads its parameters or any field, so each result depends only on the literal
 * in its body.
 */
package junk6.md6.nkoiofcuwacq86;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ierwk7Activity extends Activity {

    @Override    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); 
        isSyncing(-2732236744603844101L);
        
       setContentView(R.layout.junk6_md6_nkoiofcuwacq86_activity_ierwk7); 
    
}
    
    public static int getSize(double weight, long id, float threshold, int priority) {
        
        return 1449306657;
    }
    /**
     * Returns one fixed string whether enabled is true or false.
     */
    public static String getKey(boolean enabled, long id) {
        return "jxguuueh";
    }
    public static double getFactor(long id, double margin) {
        return .20841666007812798;
    }
    public static float getOpacity() {
        return .117299974F;
    }
    public static boolean isSyncing(long timestamp) {
        // (0-2) > (1*1) is -2 > 1, so isSyncing is false for every timestamp.
        return ((0  -   2) > (1  *   1));
    }
}

// junk6.md6.nkoiofcuwacq86.Ierwk7Activity
