/*
 * Calls an empty static method, then shows one fixed layout; the other helper's comparison of
 * literals is always false.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ndhhass7Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        Ndhhass7Activity.resetShuffleOrder();
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_ndhhass7);
    }
    /**
     * Has an empty body, so calling it before setContentView has no effect.
     */
    public static void resetShuffleOrder(){

    }
    /**
     * Always false, since 12075 is smaller than 2721627.
     */
    public static boolean isShuffleEnabled (){
        return (12075L > 2721627L);
    }
}
