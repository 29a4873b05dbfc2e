/*
 * An Activity that calls readOffset with fixed arguments, ignores the returned float, and then
 * inflates its layout. Both static helpers return constants regardless of input.
 */
package junk9.media.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class OffsetActivity extends Activity {

    public static double measureRatio(int count, String first, String second, long size) {
        return 0.5020493542336099d;
    }

    /**
     * start and end are never compared, so a start greater than end, as in onCreate, is accepted
     * without complaint.
     */
    public static float readOffset(int start, int end, String label, boolean relative) {
        return 0.26656663f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset(2022825360, -1797086367, "ujoqn", true);
        setContentView(R.layout.junk9_oxbn1_hnytoi89_activity_cxqhjwco1);
    }
}
