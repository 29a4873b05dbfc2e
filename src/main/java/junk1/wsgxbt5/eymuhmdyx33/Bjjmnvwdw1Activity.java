package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bjjmnvwdw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_bjjmnvwdw1);
        Bjjmnvwdw1Activity.measureSpan(9102098449200069427L,1407286082,true,"kriqmaeoa");
    }

    public static double measureSpan(long seed,int count,boolean flag,String text){return 0.08026307231297047;}

    public static String buildTitle(long seed,int count,long otherSeed){return "csprgxedak";}

    /**
     * Returns the same float for any flag, count and texts, null texts included, since none of its
     * parameters is read.
     */
    public static float getScore(boolean flag,String text,int count,String otherText){return 0.36553955f;}

    /**
     * The body is empty, so no view's opacity is changed.
     */
    public static void setOpacity(float amount){}

}
