package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Dxqkiwwjv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_dxqkiwwjv6);
        // Calling this before setContentView would make no difference, because limitCount touches
        // neither the view nor any field.
        limitCount(0.1542987859899403);
    }

    public static long hashInputs(boolean flag, double ratio, boolean enabled, int count) {
        return -2397263650930071784L;
    }

    public static boolean testThreshold(float limit, int count) {
        return true;
    }

    public static int limitCount(double limit) {
        return 1124200882;
    }
}
