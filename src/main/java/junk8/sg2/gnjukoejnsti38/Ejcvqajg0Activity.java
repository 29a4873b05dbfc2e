/*
 * Android screen that inflates its own layout; recordEvent ignores its inputs and does nothing,
 * and getTag, called from onCreate, returns one fixed string for any long.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ejcvqajg0Activity  extends Activity{

    public static void recordEvent(int x, double y, String z){
        return;
    }

    public static String getTag(long x){
        return "bek";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag(8606919500576704421L);
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_ejcvqajg0);
    }
}
