/*
 * Creates an activity that computes a level, discards it, then loads its layout. Both static
 * helpers return constants.
 */
package junk4.lpqrnb8.rtqjwcbxfexlo21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Njnnvwq3Activity extends Activity {

    public Njnnvwq3Activity() {
    }

    /**
     * The negative speed passed from onCreate makes no difference, since no argument enters the
     * result.
     */
    public static float computeLevel(long speed, float threshold, int totalCount, float multiplier) {
        return 0.97522056F;
    }

    /**
     * Maps every scale to the same negative bucket.
     */
    public static int getBucket(float scale) {
        return -1059016811;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-4158913828620173018L, 0.87541133F, 39944468, 0.9484185F);
        setContentView(R.layout.junk4_lpqrnb8_rtqjwcbxfexlo21_activity_njnnvwq3);
    }
}
