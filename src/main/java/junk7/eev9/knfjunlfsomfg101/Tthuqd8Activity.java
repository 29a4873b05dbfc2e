/*
 * Shows one screen: onCreate runs the platform setup, inflates its layout, then calls hasPending
 * and ignores the answer. The static helpers keep no state; each check returns a fixed boolean,
 * and recordMetrics does nothing.
 */
package junk7.eev9.knfjunlfsomfg101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Tthuqd8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_eev9_knfjunlfsomfg101_activity_tthuqd8);
        hasPending();
    }

    public static void recordMetrics(long timestamp, int qualifierId, double relevance, double baseline) {

    }

    public static boolean hasPending() {
        return false;
    }

    public static boolean isEligible(float limit, String category, int count, long extra) {
        return true;
    }
}
