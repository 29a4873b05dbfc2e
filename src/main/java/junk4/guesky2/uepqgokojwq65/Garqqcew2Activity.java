/*
 * Creates an activity that calls a weight helper, discards the result, then loads its layout. Both
 * static helpers return constants.
 */
package junk4.guesky2.uepqgokojwq65;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Garqqcew2Activity extends Activity {

    public Garqqcew2Activity() {
    }

    /**
     * None of the four arguments enter the result, so no overflow or null check is needed.
     */
    public static float computeWeight(int baseValue, java.lang.String category, double multiplier, int offset) {
        return 0.75033367F;
    }

    public static int getCount() {
        return 68276665;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned weight is not kept, and the call does not depend on the layout loaded after
        // it.
        computeWeight(699116854, "evtxu", 0.421231270576202, -1589142698);
        setContentView(R.layout.junk4_guesky2_uepqgokojwq65_activity_garqqcew2);
    }
}
