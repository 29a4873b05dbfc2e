/*
 * Activity that reads getDelay, drops the value and inflates its layout; applyDelay, toggleMode
 * and resetState return at once, and the class has no fields, so no delay, mode or state is kept.
 */
package junk9.gklab3.nevbbrybty11;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class Jvelggq2Activity extends Activity {

    public static float getDelay() {
        return 0.8323196f;
    }

    public static void applyDelay(float value) {
        return;
    }

    /**
     * Returns true with no condition.
     */
    public static boolean isEnabledFlag() {
        return true;
    }

    public static void toggleMode(boolean value) {
        return;
    }

    public static void resetState() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay();
        setContentView(R.layout.junk9_gklab3_nevbbrybty11_activity_jvelggq2);
    }
}
