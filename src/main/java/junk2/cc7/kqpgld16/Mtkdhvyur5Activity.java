package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mtkdhvyur5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mtkdhvyur5Activity.getSuffix(0.5343622608152034);
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_mtkdhvyur5);
    }

    public static String getSuffix(double value){return  "gbghf";}

    /**
     * Returns the same double for any text, null included, since the parameter is never read;
     * getRank likewise returns one int whatever its four arguments.
     */
    public static double getScale(String text){return  0.8038062349903533;}

    public static int getRank(String text,boolean flag,float amount,float otherAmount){return  873767650;}

}
