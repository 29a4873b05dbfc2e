package junk5.fka9.divhd39;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Buxeps3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeValue("ejkupvdr", false, "qmmpto", "ypmqp");
        setContentView(R.layout.junk5_fka9_divhd39_activity_buxeps3);
    }

    public static long computeStamp(double doubleValue, String text, String secondText, String thirdText) {
        return 6192008825538932061L;
    }

    public static double computeValue(String text, boolean flag, String secondText, String thirdText) {
        return 0.4344693636061493D;
    }

    /**
     * Returns true for any combination of arguments.
     */
    public static boolean checkAllowed(long longValue, long secondLongValue, boolean flag, float floatValue) {
        return true;
    }

}
