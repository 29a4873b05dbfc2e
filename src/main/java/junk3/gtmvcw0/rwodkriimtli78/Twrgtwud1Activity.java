package junk3.gtmvcw0.rwodkriimtli78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Twrgtwud1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gtmvcw0_rwodkriimtli78_activity_twrgtwud1);
        mergeValues(58052179, 0.08409709F, 2894213572022350739L, 0.7660264582549601);
    }

    public static long mergeValues(int count, float scale, long stamp, double ratio) {
        return 2147982219947315083L;
    }

    public static void logEvent(String event, double ratio, float scale) {
    }

    /**
     * The two floats are not averaged, so for example 1F and 3F give the same fixed result as any
     * other pair.
     */
    public static double averagePair(float first, float second) {
        return 0.8974273181425135;
    }
}
