package junk2.cc7.kqpgld16;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lwpwqgsss7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lwpwqgsss7Activity.applyVisibility(false);
        setContentView(R.layout.junk2_cc7_kqpgld16_activity_lwpwqgsss7);
    }

    /**
     * Returns true for both flag values and changes no view's visibility.
     */
    public static boolean applyVisibility(boolean flag){return  true;}

    /**
     * The body is empty, so the arguments are not written anywhere.
     */
    public static void logEntry(double value,String text,boolean flag,float amount){}

    public static String getHint(){return  "uckxxg";}

}
