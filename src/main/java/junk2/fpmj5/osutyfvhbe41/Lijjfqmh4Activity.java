/*
 * Calls an empty conflict method, then shows one fixed layout; the score helper returns one fixed
 * double.
 */
package junk2.fpmj5.osutyfvhbe41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lijjfqmh4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lijjfqmh4Activity.resolveConflict(2007122378,1412328892);
        setContentView(R.layout.junk2_fpmj5_osutyfvhbe41_activity_lijjfqmh4);
    }
    /**
     * Has an empty body, so the two priorities are never compared and nothing is resolved.
     */
    public static void resolveConflict(int remotePriority,int localPriority){
        
    }
    public static double computeConflictScore(boolean value, long factor){
        // Returns one fixed score whatever value or factor is given.
        return 0.26770089581474943;
    }
}
