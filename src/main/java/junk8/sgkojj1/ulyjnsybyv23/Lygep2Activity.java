/*
 * Android screen that inflates its own layout; getDelta, getAlpha and getSize ignore any arguments
 * and return fixed numbers.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lygep2Activity  extends Activity{

    public static double getDelta(double x, int y){
        return 0.699322502148999;
    }

    public static float getAlpha(){
        return 0.1750139f;
    }

    public static int getSize(boolean x, int y, float z){
        return 417412279;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_lygep2);
        // Runs after setContentView, but getDelta has no side effects, so the order does not
        // matter.
        getDelta(0.1408588817522488, 700234478);
    }
}
