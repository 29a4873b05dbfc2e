/*
 * Inflates its layout in onCreate after calling encodeStamp, whose returned long is discarded.
 */
package junk1.cjt2.glaoiarftah54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qgpdiwljs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        encodeStamp(0.8774582755100818, true, "pyutovlgm");
        setContentView(R.layout.junk1_cjt2_glaoiarftah54_activity_qgpdiwljs4);
    }

    /**
     * Returns the same long for every time, utc flag and format, a null format included, since no
     * argument is read.
     */
    public static long encodeStamp(double time, boolean utc, String format) {
        return -2545617396452983741L;
    }
}
