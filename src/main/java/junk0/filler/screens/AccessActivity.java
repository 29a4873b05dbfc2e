/*
 * Shows a single screen: onCreate calls checkAccess, ignores its result, and then inflates its
 * layout. The static helpers share no state.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class AccessActivity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        checkAccess(false, "fmcaffdbma", 1674059102);
        setContentView(R.layout.junk0_ubrn6_ylgnqtqmkvhfw87_activity_slmfcxu4);
    }

    /**
     * Returns false for any flag, name and level, since none of the arguments are read; computeKey
     * and storeEntry likewise ignore theirs.
     */
    public static boolean checkAccess(boolean granted, String name, int level) {
        return false;
    }

    public static long computeKey(String prefix, float weight, String suffix) {
        return 5420526493657176460L;
    }

    public static void storeEntry(String key, int value) {}
}
