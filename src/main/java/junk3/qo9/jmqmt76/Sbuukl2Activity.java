/*
 * Shows a fixed layout on creation. rateFor returns the same double for any base, flag and ticks,
 * so the call made first has no effect.
 */
package junk3.qo9.jmqmt76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sbuukl2Activity extends Activity {
    public static double rateFor(float base, boolean flag, long ticks) { return 0.2470138126911321; }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        rateFor(0.36383796F, true, 1975594128152888149L);
        setContentView(R.layout.junk3_qo9_jmqmt76_activity_sbuukl2);
    }
}
