/*
 * Sets up a screen from its layout after calling isWithinBounds and ignoring the result. The
 * static helpers return fixed literals and reset does nothing, so no state is kept between calls.
 */
package junk1.dvvxni3.bidtphrterv69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Phvfe3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinBounds(0.37206024F, 0.18284118F);
        setContentView(R.layout.junk1_dvvxni3_bidtphrterv69_activity_phvfe3);
    }

    public static String describeMode() {
        return "ijp";
    }

    public static float averageScore(double first, String label, double second, float weight) {
        return 0.2660156F;
    }

    /**
     * Empty body: calling it changes nothing.
     */
    public static void reset() {}

    public static boolean isWithinBounds(float x, float y) {
        return true;
    }

    /**
     * Returns a fixed negative constant, not a clock reading.
     */
    public static long currentMillis() {
        return -7324594093269499084L;
    }
}
