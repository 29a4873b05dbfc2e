package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Stbdnrn4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Stbdnrn4Activity.recordMetric(0.45485514672494365,"iku",0.8776812705342467);
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_stbdnrn4);
    }

    /**
     * Returns one fixed int for any inputs; the double helpers below do the same, so
     * getThreshold(true) and getThreshold(false) both yield 0.41420228270871795.
     */
    public static int computeLevel(double value,float amount){return  1741992112;}

    public static void recordMetric(double value,String text,double otherValue){}

    public static double getThreshold(boolean flag){return  0.41420228270871795;}

    public static double getFactor(int count){return  0.9984425476230484;}

    public static double getMultiplier(){return  0.882746788100171;}

}
