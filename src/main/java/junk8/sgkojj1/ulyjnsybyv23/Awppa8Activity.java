/*
 * Android screen that inflates its own layout; isActive and getSeedValue return constants and
 * notifyUpdate does nothing, with onCreate calling getSeedValue before setting the content view.
 */
package junk8.sgkojj1.ulyjnsybyv23;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Awppa8Activity  extends Activity{

    public static boolean isActive(){
        return false;
    }

    public static long getSeedValue(){
        return 994710407496444736L;
    }

    public static void notifyUpdate(int x, boolean y){
        return;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue();
        setContentView(R.layout.junk8_sgkojj1_ulyjnsybyv23_activity_awppa8);
    }
}
