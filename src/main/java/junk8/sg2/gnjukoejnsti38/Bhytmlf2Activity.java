/*
 * Android screen that inflates its own layout after calling getWeight, which ignores both flags
 * and returns one fixed float.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Bhytmlf2Activity  extends Activity{

    public static float getWeight(boolean x, boolean y){
        return 0.19427639f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(false, true);
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_bhytmlf2);
    }
}
