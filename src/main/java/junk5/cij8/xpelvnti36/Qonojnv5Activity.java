package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Qonojnv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applySettings( 461119032, false, "tqxl", 2.645266E-2f);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_qonojnv5);
    }

    public static double computeWeight(String text, boolean flag, float floatValue) {
        return 0.9781863130628283D;
    }

    public static void applySettings(int intValue, boolean flag, String text, float floatValue) {}

    /**
     * Ignores longValue and gives the same double for every input.
     */
    public static double computeAverage(long longValue) {
        return 0.40914573264928944D;
    }

}
