/*
 * Displays one fixed layout when created; onCreate runs the base setup, builds a tag with
 * buildTag, then sets the content view.
 */
package junk2.hwuhds8.pbxvpv15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bncxdheru7Activity extends Activity {

    /**
     * Returns the same string whatever the flag and ints passed.
     */
    public static String buildTag(boolean flag, int i, int i2) { return "lyq"; }
    public static double computeShare(long value, double d) { return 0.7409683990905043; }
    public static long countEvents(float f, long value) { return -8219613074324306172L; }


 @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
                String tag = buildTag(true, -2102173348, -1014959691);
        setContentView(R.layout.junk2_hwuhds8_pbxvpv15_activity_bncxdheru7);
    }
}
