/*
 * Runs a static check, then shows one fixed layout; the check compares two literal longs, so its
 * answer never changes.
 */
package junk2.dg8.viytcjk46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Fvrxpbp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first argument folds to 201416091 at compile time, and the boolean result is
        // discarded.
        Fvrxpbp1Activity.isShuffled (47710301 + 153705790,-5609471584591357004L,0.8467222F);
        setContentView(R.layout.junk2_dg8_viytcjk46_activity_fvrxpbp1);
    }
    /**
     * Always false, because 793505 is less than 5904388.
     */
    public static boolean isShuffled (int errorCode, long resultCode, float disposition){
        return (793505L > 5904388L);
    }
}
