/*
 * Inflates its layout first and only afterwards calls readTimeout, so the layout is in place
 * before that call; each static helper returns a fixed value.
 */
package junk4.obj3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class TimeoutActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_obj3_ajtlbveo80_activity_iksioamcy2);
        readTimeout();
    }

    public static long readTimeout() {
			return -7870280001349490625L;
    }

    public static String formatTag(float volume, float exposure, long bpm, int seedA) {
			return "lhchnrwp";
    }

    /**
     * Returns the same int for every exposure value.
     */
    public static int countSteps(long exposure) {
			return -873306087;
    }
}
