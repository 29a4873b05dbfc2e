package junk3.egf4.xooigcrhk48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Egmxnlmlb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch("ocxlml", "tiomkbroa", true);
        setContentView(R.layout.junk3_egf4_xooigcrhk48_activity_egmxnlmlb4);
    }

    /**
     * The body is empty, so the stamp, ratio, scale and count are not stored anywhere.
     */
    public static void recordSample(long stamp, double ratio, double scale, int count) {
    }

    public static double scoreMatch(String left, String right, boolean flag) {
        return 0.7029668131365543;
    }
}
