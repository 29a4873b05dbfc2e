package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Vqfuwy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vqfuwy1Activity.getBadge(false,"owqqqqw",0.19528908186804006,0.12696886f);
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_vqfuwy1);
    }

    /**
     * Returns a double, and the same one for any texts, amount and value, null texts included.
     */
    public static double getCaption(String text,float amount,double value,String otherText){return  0.0935232102491943;}

    /**
     * Returns false for every input.
     */
    public static boolean isHidden(float amount,int count,String text,int otherCount){return  false;}

    public static long getBadge(boolean flag,String text,double value,float amount){return  -4775704954710801262L;}

    /**
     * Returns one fixed float for any seed and text.
     */
    public static float getAlpha(long seed,String text){return  0.90336716f;}

}
