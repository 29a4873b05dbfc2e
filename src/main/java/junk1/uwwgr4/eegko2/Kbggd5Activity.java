package junk1.uwwgr4.eegko2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Kbggd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kbggd5Activity.applyBounds(0.70583653f,0.6760688f,615294866,7326661993999248358L);
        setContentView(R.layout.junk1_uwwgr4_eegko2_activity_kbggd5);
    }

    public static void applyBounds(float amount,float otherAmount,int count,long seed){}

    /**
     * This and every helper below return a fixed constant regardless of their arguments, and
     * onCreate calls none of them; hashName, for example, returns one long for any text, null
     * included, since the parameter is never read.
     */
    public static float getWeight(int count,boolean flag){return  0.67482436f;}

    public static boolean isVisible(){return  false;}

    public static long getDelay(){return  -1179425385525309343L;}

    public static long hashName(String text){return  5828691937939222875L;}

}
