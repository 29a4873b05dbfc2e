package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Nrydwm8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(false, 1250173616, false, "nahjgel");
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_nrydwm8);
    }

    /**
     * Returns 0.33678366187322306 regardless of both flags and stamp.
     */
    public static double measureWeight(boolean flag, boolean enabled, long stamp) {
        return 0.33678366187322306;
    }

    /**
     * Always returns "ybvg"; text is never read, so null is accepted.
     */
    public static String buildCaption(boolean flag, int count, boolean enabled, String text) {
        return "ybvg";
    }
}
