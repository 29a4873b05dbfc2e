package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fsuchh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBias();
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_fsuchh5);
    }

    public static double computeBias() {
        return 0.27112054444387923D;
    }

    public static int computeIndex(boolean flag, String text, boolean secondFlag, double doubleValue) {
        return 234238308;
    }

    public static double computeRate() {
        return 0.4409187453504184D;
    }

    /**
     * Returns a negative long and keeps no state, so repeated calls give the same token.
     */
    public static long computeToken() {
        return -4978087894890812151L;
    }

}
