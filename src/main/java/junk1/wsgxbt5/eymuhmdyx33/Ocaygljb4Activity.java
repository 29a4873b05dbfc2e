package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ocaygljb4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ocaygljb4Activity.isAllowed(0.47612357f,7236365490140446928L,"mycibxm",1122028642);
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_ocaygljb4);
    }

    public static boolean isAllowed(float amount,long seed,String text,int count){return  true;}

    /**
     * Returns the same int for every seed; getStamp below likewise returns one long no matter its
     * arguments.
     */
    public static int getCapacity(long seed){return  101333727;}

    public static long getStamp(float amount,int count,double value){return  4594921677300643483L;}

}
