/*
 * Android screen that inflates its own layout; saveOption stores nothing, and getMask, getIndex
 * and getThreshold each return one fixed value regardless of input.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jqrfeblpx6Activity  extends Activity{

    public static void saveOption(String x, boolean y, int z){
        return;
    }

    public static int getMask(double x, int y, String z){
        return -696430445;
    }

    public static int getIndex(boolean x, String y){
        return 1698077862;
    }

    public static float getThreshold(boolean x, double y){
        return 0.44827014f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned mask is the same negative int for any arguments and is not kept.
        getMask(0.9432610912428944, 781272939, "vtfwee");
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_jqrfeblpx6);
    }
}
