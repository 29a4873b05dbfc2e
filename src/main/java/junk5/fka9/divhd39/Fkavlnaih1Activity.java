package junk5.fka9.divhd39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fkavlnaih1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getPrefix( 0.5845994473364549D, -2618025491511847836L, false);
        setContentView(R.layout.junk5_fka9_divhd39_activity_fkavlnaih1);
    }

    public static int computeRetry() {
        return -1250370844;
    }

    public static String getPrefix(double doubleValue, long longValue, boolean flag) {
        return "emaaony";
    }

    public static void release() {}

    /**
     * Null text is accepted because it is not read.
     */
    public static double computeFactor(double doubleValue, String text) {
        return 0.9765481504910903D;
    }

    public static void prepare() {}

}
