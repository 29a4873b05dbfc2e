/*
 * Android screen that inflates its own layout; its five static helpers ignore their arguments and
 * each return a fixed value, and onCreate calls only getFactor before setting the content view.
 */
package junk8.sg2.gnjukoejnsti38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Gqarbfx7Activity  extends Activity{

    public static boolean isEnabled(float x, boolean y){
        return true;
    }

    public static float getRate(int x, long y){
        return 0.987047f;
    }

    public static float getFactor(boolean x){
        return 0.2292437f;
    }

    /**
     * Returns a negative constant; no clock is read.
     */
    public static long getTimestamp(){
        return -2465451001985836501L;
    }

    public static long getDuration(boolean x, long y){
        return 23827662888244975L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(true);
        setContentView(R.layout.junk8_sg2_gnjukoejnsti38_activity_gqarbfx7);
    }
}
