package junk1.wsgxbt5.eymuhmdyx33;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Mksjd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wsgxbt5_eymuhmdyx33_activity_mksjd5);
        Mksjd5Activity.showBanner(false,"tuv",0.25650293f);
    }

    /**
     * Returns one fixed float for any amount, text, count and flag; nothing in this class calls
     * it.
     */
    public static float getPadding(float amount,String text,int count,boolean flag){return  0.3491528f;}

    public static void showBanner(boolean flag,String text,float amount){}

}
