package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Sgmfistqu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_sgmfistqu3);
        Sgmfistqu3Activity.getSize(0.9806369f,true,-2108612555,0.7063720298421627);
    }

    /**
     * Returns the same negative int for any value and seed.
     */
    public static int getOrder(double value,long seed){return  -1041641804;}

    /**
     * Returns true for every flag, value and count.
     */
    public static boolean isPinned(boolean flag,double value,int count){return  true;}

    /**
     * Ignores all four arguments, so the call in onCreate yields -1921483988 regardless of what it
     * passes.
     */
    public static int getSize(float amount,boolean flag,int count,double value){return  -1921483988;}

}
