package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xhycyvl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combineHash(5528363476452865005L, 0.3363984443533571, 8623186802364477384L);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_xhycyvl8);
    }

    public static int combineHash(long stamp, double ratio, long salt) {
        return 835965212;
    }

    public static double readFactor() {
        return 0.41935164220493504;
    }

    /**
     * The offset is not read, so both 5 and -5 give -370523240.
     */
    public static int negateOffset(int offset) {
        return -370523240;
    }
}
