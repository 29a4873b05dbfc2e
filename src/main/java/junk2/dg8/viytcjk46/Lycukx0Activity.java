/*
 * Shows one fixed layout after calling a string helper whose result is discarded; each of the
 * three helpers returns a constant.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Lycukx0Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Lycukx0Activity.normalizeTitle("mowvhbxbcu");
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_lycukx0);
    }
    public static String normalizeTitle (String title){
        return "rnocite";
    }
    /**
     * The sum folds to -1477437524, which still fits in an int, so no overflow occurs.
     */
    public static int readVolumeLevel(){
        return (-855860812 + -621576712);
    }
    /**
     * Always true, because 348583 is below 3976159.
     */
    public static boolean applyVolumeChange (int pitch,String filename, long seed ){
        return (348583L < 3976159L);
    }
}
