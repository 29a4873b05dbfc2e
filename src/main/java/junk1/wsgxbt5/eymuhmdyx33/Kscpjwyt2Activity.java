package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kscpjwyt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kscpjwyt2Activity.getLimit(true,"qqhpvgtd",1397926309);
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_kscpjwyt2);
    }

    /**
     * Returns one fixed double whatever the value, seed and flag; getLimit likewise ignores its
     * inputs, so the call in onCreate yields the same result as any other call.
     */
    public static double computeRate(double value,long seed,boolean flag){return  0.6776329116244186;}

    public static float getLimit(boolean flag,String text,int count){return  0.46309954f;}

}
