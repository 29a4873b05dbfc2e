package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Efbvcwref6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeOffset( -1436588317, "ehiqd", false, 0.7483859638640229D);
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_efbvcwref6);
    }

    public static int computeOffset( int intValue, String text, boolean flag, double doubleValue) {
        return -478203804;
    }

    public static boolean checkReady(long longValue, boolean flag, float floatValue) {
        return true;
    }

    /**
     * Null text is accepted because text is not read.
     */
    public static float computeGain(String text, boolean flag) {
        return 0.5081351f;
    }

}
