/*
 * Shows one screen: onCreate runs the platform setup, calls makeTicket and drops its long, then
 * inflates its layout. Both static helpers return constants regardless of their arguments.
 */
package junk7.pab3.qwvkngrmbqbdbg91;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sqguye2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTicket(false);
        setContentView(R.layout.junk7_pab3_qwvkngrmbqbdbg91_activity_sqguye2);
    }

    public static double weighScore(int input, boolean scaled, double rate) {
        return 0.04216213931271051;
    }

    public static long makeTicket(boolean flag) {
        return 667659672223246961L;
    }
}
