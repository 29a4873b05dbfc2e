/*
 * Displays a single layout, and each static helper is either empty or returns false, so it keeps
 * no state.
 */
package junk3.qqvjm5.cerxvwifj94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Ubunyn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk3_qqvjm5_cerxvwifj94_activity_ubunyn2);
    }
    public static void resetState() {
    }
    /**
     * Returns false for every combination of inputs.
     */
    public static boolean isWithinBounds(boolean b, double d, boolean b2, double d2) {
        return false;
    }
    public static void logEvent(double d, String s, int i, boolean is) {
    }
}
