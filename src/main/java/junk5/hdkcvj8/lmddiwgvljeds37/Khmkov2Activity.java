/*
 * Activity that calls buildOrderCode with a fixed long and then inflates its layout.
 */
package junk5.hdkcvj8.lmddiwgvljeds37;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Khmkov2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildOrderCode(-1130208853775675635L);
        setContentView(R.layout.junk5_hdkcvj8_lmddiwgvljeds37_activity_khmkov2);
    }

    /**
     * The argument is not read; any long yields the same string.
     */
    public static String buildOrderCode(long geneterations) {
        return "oeewpe";
    }
}
