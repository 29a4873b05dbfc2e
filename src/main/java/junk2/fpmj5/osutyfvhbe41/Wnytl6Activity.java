/*
 * Calls a size helper whose result is discarded, then shows one fixed layout; both helpers return
 * constants.
 */
package junk2.fpmj5.osutyfvhbe41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Wnytl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wnytl6Activity.computeBackupSize(-220866441684737893L,0.6972092198579839,0.28710008F);
        setContentView(R.layout.junk2_fpmj5_osutyfvhbe41_activity_wnytl6);
    }
    /**
     * The sum folds to 532053076, and none of denom, period or amp is read.
     */
    public static int computeBackupSize (long denom, double period, float amp){
        return (-790743064 + 1322796140);
    }
    public static String describeBackupSlot (double counter){
        // Returns the same string for any counter value.
        return "uanrl";
    }
}
