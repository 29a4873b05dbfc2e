/*
 * Displays one fixed layout when created; onCreate runs the base setup, calls findOffset, then
 * sets the content view.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Uiljq3Activity extends Activity {
    public static long deriveSeed(float f, long value) { return 58449798193456780L; }
    /**
     * Returns the same int regardless of the float and string given.
     */
    public static int findOffset(float f, String str) { return -437025049; }
    public static double weighText(String str) { return 0.02588161875928785; }
    /**
     * Returns a constant; the input stamp is not shifted.
     */
    public static long shiftStamp(long value, boolean flag) { return -3633973019633269777L; }
    public static int pickSlot(boolean flag, int i) { return -905210243; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int offset = findOffset(0.651837F, "hdqwjpvfg");
                setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_uiljq3);
    }
}
