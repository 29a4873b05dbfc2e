/*
 * Activity that calls sendPing with a string, a long and a float during creation, then sets its
 * layout; the three helpers return constants and keep no state between calls.
 */
package junk6.odmxw3.bvyxofn61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mcghogjeg4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result of sendPing is dropped.
        sendPing("mckixocu", (long)(2724667820225167792L), (float) 0.8631033897399902);
        setContentView(R.layout.junk6_odmxw3_bvyxofn61_activity_mcghogjeg4);
    }

    /**
     * Returns the same negative int for any userId, courseId and offset.
     */
    public static int sendPing(String userId, long courseId, float offset) {
        return (int)(-1897684548);
    }
    public static long resolveStamp(boolean recalculate, String text, double time, long tStamp) {
        return (long)(102338186791225359L);
    }
    /**
     * Takes no input and returns a fixed count.
     */
    public static int countUnread() {
        return (int)(718912522);
    }
}
