package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bakbu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bakbu0Activity.isValid(0.46993411519017747);
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_bakbu0);
    }

    /**
     * The body is empty, so the frame values passed in are not kept anywhere.
     */
    public static void saveFrame(float amount,long seed,float otherAmount){}

    public static long getOffset(){return  4139373365481412884L;}

    /**
     * Returns false for every input; getIndex and getOffset likewise return fixed values that
     * their arguments do not affect.
     */
    public static boolean isExpired(long seed,boolean flag,float amount){return  false;}

    public static int getIndex(float amount,boolean flag,long seed,int count){return  514229304;}

    public static boolean isValid(double value){return  true;}

}
