/*
 * Loads this activity's layout on creation and then calls checkReady. checkReady returns false and
 * computeScale returns one fixed float, whatever arguments either receives.
 */
package junk3.aryhyj0.gwpqilssx28;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Cofdpcixy5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_aryhyj0_gwpqilssx28_activity_cofdpcixy5);
        // This runs after setContentView, but checkReady touches no state, so putting it first
        // would leave the screen the same.
        checkReady(0.042157014096917855, 0.89546967F, true, 0.7498562152029725);
    }

    public static float computeScale(double ratio, int count) {
        return 0.9798565F;
    }

    public static boolean checkReady(double ratio, float scale, boolean flag, double limit) {
        return false;
    }
}
