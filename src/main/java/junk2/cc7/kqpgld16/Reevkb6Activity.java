package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Reevkb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_reevkb6);
        Reevkb6Activity.getDuration(0.2636085848816546,1129895146,1130441184);
    }

    /**
     * Returns one fixed long; neither the value nor the two counts are read, so the call in
     * onCreate gives the same result as any other.
     */
    public static long getDuration(double value,int count,int otherCount){return  8773469589773199752L;}

    /**
     * This and the two helpers below return constants; getRadius, for example, always gives
     * -33588750, and getFooter always gives one fixed string.
     */
    public static int getColorCode(long seed,double value,boolean flag,float amount){return  930449320;}

    public static int getRadius(boolean flag,boolean otherFlag,double value,long seed){return  -33588750;}

    public static String getFooter(){return  "jmvcnjul";}

}
