/*
 * Android screen that inflates its own layout; getPriority and getPrefix ignore their inputs and
 * return fixed values, and onCreate calls getPrefix before setting the content view.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hmnte3Activity  extends Activity{

    public static int getPriority(float x, String y){
        return -2023723513;
    }

    public static String getPrefix(String x){
        return "mldefdi";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPrefix("ewh");
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_hmnte3);
    }
}
