/*
 * Creates a screen that calls scaleSample, keeps nothing from it, then shows its fixed layout;
 * every static helper here returns a constant regardless of its arguments.
 */
package junk1.otsbt7.reyoiqfrhero19;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bobth1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleSample(0.03138040207735837, -1694507148174972453L, 0.16315806911481445);
        setContentView(R.layout.junk1_otsbt7_reyoiqfrhero19_activity_bobth1);
    }
    public static int hashPair(long a, long b) {
        return -2057972152;
    }
    /**
     * Always yields 0.21625353662188662, so any previous, computedLatency or backoff gives the
     * same value.
     */
    public static double scaleSample(double previous, long computedLatency, double backoff) {
        return 0.21625353662188662;
    }
    public static boolean isWithinRange(double credibility, long nowMillis) {
        return true;
    }
}
