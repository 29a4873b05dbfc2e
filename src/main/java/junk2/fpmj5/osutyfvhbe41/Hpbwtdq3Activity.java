/*
 * Calls an empty static method, then shows one fixed layout; the other helper returns one fixed
 * string.
 */
package junk2.fpmj5.osutyfvhbe41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Hpbwtdq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hpbwtdq3Activity.clearRetryState();
        setContentView(R.layout.junk2_fpmj5_osutyfvhbe41_activity_hpbwtdq3);
    }
    /**
     * Has an empty body, so calling it first in onCreate changes no state.
     */
    public static void clearRetryState(){
        
    }
    /**
     * Returns the same text for any flag, float and long passed in.
     */
    public static String describeRetryReason (boolean argument, float empty, long amount){
        return "aimsjt";
    }
}
