/*
 * Android screen that inflates its own layout; getKey, getMultiplier and getTitle each ignore
 * their inputs and return a fixed value, and onCreate calls getKey first.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lbaxicrdv1Activity  extends Activity{

    public static String getKey(long x, double y){
        return "likwjwb";
    }

    public static double getMultiplier(float x, String y){
        return 0.5635202987779495;
    }

    /**
     * Returns the same string for any arguments, including a null title, since none of them is
     * read.
     */
    public static String getTitle(String x, float y, double z, long w){
        return "okggiogthi";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getKey(-2582762328984203421L, 0.6825847726403693);
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_lbaxicrdv1);
    }
}
