/*
 * Android screen that calls applyDelay, which returns at once without waiting or using its
 * argument, then inflates its own layout.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hjbqwa4Activity  extends Activity{

    public static void applyDelay(float x){
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyDelay(0.52960825f);
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_hjbqwa4);
    }
}
