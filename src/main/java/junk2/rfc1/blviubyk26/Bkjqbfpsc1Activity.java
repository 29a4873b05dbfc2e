/*
 * Displays a single layout on creation. Both static helpers ignore their arguments: buildTag
 * always returns the same string and isEligible always returns true.
 */
package junk2.rfc1.blviubyk26;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bkjqbfpsc1Activity extends Activity  {

    public static String buildTag(String source, float rate) {
        return "yurkam";
    }

    public static boolean isEligible(boolean date, long score, boolean limit) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The boolean result is dropped before the layout is set.
        isEligible(true, 645726972048539329L, true);
        setContentView(R.layout.junk2_rfc1_blviubyk26_activity_bkjqbfpsc1);
    }
}
