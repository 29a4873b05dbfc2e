/*
 * Creates an activity that calls a mute setter with false, then loads its layout. The other static
 * helpers return constants.
 */
package junk4.lpqrnb8.rtqjwcbxfexlo21;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ckyjvjnx2Activity extends Activity {

    public Ckyjvjnx2Activity() {
    }

    public static boolean isInRange(double multiplier) {
        return true;
    }

    /**
     * Has an empty body, so no mute flag is stored and the call in onCreate has no effect.
     */
    public static void setMuted(boolean showPlusDigits) {
    }

    public static int getVersion() {
        return 1320334755;
    }

    /**
     * Returns one code for any input float.
     */
    public static int getCodeFor(float baseLetters) {
        return 1933953167;
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setMuted(false);
        setContentView(R.layout.junk4_lpqrnb8_rtqjwcbxfexlo21_activity_ckyjvjnx2);
    }
}
