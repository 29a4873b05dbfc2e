package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fwvkqibge3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(true, false, 0.8747210569542166);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_fwvkqibge3);
    }

    /**
     * Returns 1411226074 for every combination of flags and ratio.
     */
    public static int selectMode(boolean flag, boolean enabled, double ratio) {
        return 1411226074;
    }

    /**
     * False for every scale, NaN included.
     */
    public static boolean isStable(float scale) {
        return false;
    }
}
