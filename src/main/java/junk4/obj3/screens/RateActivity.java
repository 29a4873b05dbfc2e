/*
 * Calls computeRate once during onCreate before inflating its layout; every static helper here
 * returns a constant independent of its arguments and touches no shared state.
 */
package junk4.obj3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-1905090055);
        setContentView(R.layout.junk4_obj3_ajtlbveo80_activity_djdywg3);
    }

    public static double scaleRatio(long bpm, double warmth, int duration) {
			return 0.11507617550526605;
    }

    public static long baseSeed() {
			return 3773817621142086148L;
    }

    public static int mixCode(int seedA, int seedB, boolean mute, long volume) {
			return -268689650;
    }

    /**
     * The voices count has no effect: any input, including the negative one passed from onCreate,
     * yields the same rate.
     */
    public static double computeRate(int voices) {
			return 0.15862428524239258;
    }
}
