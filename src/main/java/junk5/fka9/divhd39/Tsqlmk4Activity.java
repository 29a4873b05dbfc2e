package junk5.fka9.divhd39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Tsqlmk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDensity("etikjhaaj");
        setContentView(R.layout.junk5_fka9_divhd39_activity_tsqlmk4);
    }

    public static double computeDensity(String text) {
        return 0.3263641799611634D;
    }

    /**
     * Returns true for any double, NaN included.
     */
    public static boolean checkThreshold(double doubleValue) {
        return true;
    }

}
