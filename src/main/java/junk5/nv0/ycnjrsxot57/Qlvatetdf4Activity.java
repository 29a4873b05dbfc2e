/*
 * On creation, the screen asks a stateless helper for a priority, which is the same negative
 * constant for any threshold and gain, then inflates its layout.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qlvatetdf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        priorityOf(0.48416358F, 0.9300382F);

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_qlvatetdf4);
    }

    public static int priorityOf(float threshold, float gain)
    {
        return -1911224367;
    }
}
