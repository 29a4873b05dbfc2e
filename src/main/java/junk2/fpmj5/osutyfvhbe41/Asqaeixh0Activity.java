/*
 * Shows one fixed layout, then calls a status check whose result is dropped; both helpers return
 * constants.
 */
package junk2.fpmj5.osutyfvhbe41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Asqaeixh0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_fpmj5_osutyfvhbe41_activity_asqaeixh0);
        // The boolean returned is discarded, so the screen does not depend on it.
        Asqaeixh0Activity.isSyncRunning();
    }
    
    public static int countPendingSyncs (float file, String tree, float device){
        return 242509263;
    }
    public static boolean isSyncRunning (){
        // Always false, since 4410732 is less than 7509157.
        return (4410732L > 7509157L);
    }
}
