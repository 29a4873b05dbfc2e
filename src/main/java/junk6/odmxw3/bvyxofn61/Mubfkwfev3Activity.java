/*
 * Activity that calls scheduleSlot during creation and then inflates its layout; the five static
 * helpers return fixed values or, for resetTimer, do nothing, and none keeps state.
 */
package junk6.odmxw3.bvyxofn61;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mubfkwfev3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is ignored.
        scheduleSlot("yiqrvqxr", (int)(864338322), false);
        setContentView(R.layout.junk6_odmxw3_bvyxofn61_activity_mubfkwfev3);
    }

    public static float scheduleSlot(String nameTag, int register, boolean wifi) {
        return (float) 0.6669832468034036;
    }
    /**
     * Empty body, so highWaterMark has no effect.
     */
    public static void resetTimer(float highWaterMark) {}
    /**
     * Returns the same long for every homePhoneNumber.
     */
    public static long nextTick(long homePhoneNumber) {
        return (long)(6854842484825223816L);
    }
    public static float gaugeSpeed(String position, float threshold) {
        return 0.6440819F;
    }
    /**
     * Returns true for any halfLength, including NaN.
     */
    public static boolean isExpired(double halfLength) {
        return true;
    }
}
