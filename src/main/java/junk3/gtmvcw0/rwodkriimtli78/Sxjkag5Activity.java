package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sxjkag5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        advanceCounter(-7078933845408234823L);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_sxjkag5);
    }

    /**
     * Returns -2367600920725345655L for any counter; repeated calls do not advance from the
     * previous value.
     */
    public static long advanceCounter(long counter) {
        return -2367600920725345655L;
    }
}
