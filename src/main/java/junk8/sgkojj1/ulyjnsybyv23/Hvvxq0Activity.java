/*
 * Android screen that inflates its own layout; its five static helpers ignore their arguments and
 * return fixed values, so isRunning and isVisible are always true.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hvvxq0Activity  extends Activity{

    public static boolean isRunning(){
        return true;
    }

    public static int getLevel(int x, double y, float z){
        return 1498931107;
    }

    public static int getStep(String x, long y, int z0, float z1){
        return 1146148004;
    }

    public static int getColor(float x, float y, float z){
        return -333299961;
    }

    public static boolean isVisible(){
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant true returned here is not stored, so this call does not affect the screen.
        isRunning();
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_hvvxq0);
    }
}
