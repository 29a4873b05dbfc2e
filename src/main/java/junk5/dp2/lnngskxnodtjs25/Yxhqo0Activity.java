package junk5.dp2.lnngskxnodtjs25;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Yxhqo0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeScore("skcsxlj");
        setContentView(R.layout.junk5_dp2_lnngskxnodtjs25_activity_yxhqo0);
    }

    public static float computeScore(String text) {
        return 0.90529454f;
    }

    /**
     * Returns the same negative int for any input, including a zero int or a NaN double.
     */
    public static int computeRank(int intValue, double doubleValue) {
        return -2075247264;
    }

}
