/*
 * Android screen that inflates its own layout; its helpers read no shared state and return
 * constants, so isReady is false and resetState has nothing to reset.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Irdksl1Activity  extends Activity{

    public static boolean isReady(){
        return false;
    }

    public static void resetState(){
        return;
    }

    public static long getOffset(long x, String y, int z0, boolean z1){
        return 6410242411269835546L;
    }

    public static double getRatio(){
        return 0.3845741039213394;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getOffset ignores all four arguments and returns the same long.
        getOffset(8403839361898803951L, "ckskddbw", 437128640, true);
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_irdksl1);
    }
}
