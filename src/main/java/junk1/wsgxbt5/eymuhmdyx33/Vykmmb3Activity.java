package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vykmmb3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vykmmb3Activity.getCode(0.10026419f,0.8856425749814618,0.5473115169958138);
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_vykmmb3);
    }

    /**
     * Returns the same negative int for any amount and values.
     */
    public static int getCode(float amount,double value,double otherValue){return  -1222356270;}

    /**
     * Returns one fixed string whatever the value, count and seed; nothing here calls it.
     */
    public static String getTag(double value,int count,long seed){return  "jdcmxh";}

}
