/*
 * On creation, the screen calls an offset helper and then inflates its layout; both static helpers
 * are stateless and return constants regardless of arguments.
 */
package junk5.nv0.ycnjrsxot57;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Naluiwc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Negative long arguments cannot overflow anything here; the result is fixed.
        computeOffset(0.25203085F, 0.36352938F, -933508742329205488L, -8104613255868218760L);

        setContentView(R.layout.junk5_nv0_ycnjrsxot57_activity_naluiwc5);
    }

    public static long computeOffset(float basePercent, float delta, long baseValue, long delta2)
    {
        return 8838465638652019695L;
    }

    public static int computeLevel(long level, float factor, double limit)
    {
        return -720597437;
    }
}
