package junk5.fka9.divhd39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Indcbg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeNonce();
        setContentView(R.layout.junk5_fka9_divhd39_activity_indcbg0);
    }

    public static String getSuffix(double doubleValue, double secondDoubleValue) {
        return "eeempne";
    }

    public static long computeNonce() {
        return 5356911351224349365L;
    }

    public static double computeScaleFactor(double doubleValue, String text, long longValue) {
        return 0.32100317390810174D;
    }

    /**
     * Returns false for every double, NaN and infinities included.
     */
    public static boolean checkRange(double doubleValue) {
        return false;
    }

    public static float computeDelta(double doubleValue) {
        return 0.14776087f;
    }

}
