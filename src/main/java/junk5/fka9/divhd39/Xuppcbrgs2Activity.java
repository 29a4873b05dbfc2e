package junk5.fka9.divhd39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Xuppcbrgs2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeTilt( 8082142675105002176L, false, 8252858047627816280L);
        setContentView(R.layout.junk5_fka9_divhd39_activity_xuppcbrgs2);
    }

    /**
     * Returns the same negative int for any long.
     */
    public static int computeSize(long longValue) {
        return -700924165;
    }

    public static double computeTilt(long longValue, boolean flag, long secondLongValue) {
        return 0.01868612808957426D;
    }

    public static boolean checkFlag(int intValue, boolean flag) {
        return true;
    }

}
