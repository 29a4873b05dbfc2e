package junk5.cij8.xpelvnti36;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Oepxr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cij8_xpelvnti36_activity_oepxr4);
    }

    /**
     * Gives the same long whatever the inputs, so null text is accepted.
     */
    public static long computeSeed(float floatValue, String text, boolean flag, float secondFloatValue) {
        return 4592143486238364523L;
    }

    public static void reset() {}

    public static boolean checkLevel(float floatValue, boolean flag, int intValue) {
        return false;
    }

}
