/*
 * Sets up a screen that inflates its own layout after calling checkAccess. That static check
 * returns false for every input, and onCreate ignores its answer.
 */
package junk1.cjt2.glaoiarftah54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jybjnnmj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkAccess(false, -7709184197328800507L, -1667904013489320761L, 8096714248919063804L);
        setContentView(R.layout.junk1_cjt2_glaoiarftah54_activity_jybjnnmj0);
    }

    /**
     * Always false; none of the four arguments is read.
     */
    public static boolean checkAccess(boolean strict, long first, long second, long third) {
        return false;
    }
}
