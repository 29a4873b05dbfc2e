/*
 * Shows a fixed layout when the screen is created, after onCreate calls describeState and drops
 * its string. Each of the three static helpers returns one literal whatever its arguments.
 */
package junk1.cjt2.glaoiarftah54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dajqry2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The string is discarded, and describeState has no side effects, so this call does not
        // change what the screen shows.
        describeState(460382213);
        setContentView(R.layout.junk1_cjt2_glaoiarftah54_activity_dajqry2);
    }

    public static long hashSeed(long seed, float factor, long salt) {
        return -8080155241050798676L;
    }

    public static int resolveTimeout(int timeout) {
        return -339440363;
    }

    public static String describeState(int state) {
        return "pyqc";
    }
}
