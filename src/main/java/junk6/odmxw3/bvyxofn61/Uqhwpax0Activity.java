/*
 * Activity that calls loadHint during creation, discards the fixed string it returns, and then
 * inflates its layout.
 */
package junk6.odmxw3.bvyxofn61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Uqhwpax0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadHint(true, "qdoci", (long)(-8977054873006008297L));
        setContentView(R.layout.junk6_odmxw3_bvyxofn61_activity_uqhwpax0);
    }

    /**
     * Returns one constant string whatever silent, tplate and applicationFee hold.
     */
    public static String loadHint(boolean silent, String tplate, long applicationFee) {
        return "tcnh";
    }
}
