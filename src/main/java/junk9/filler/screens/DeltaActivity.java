/*
 * Android screen whose onCreate calls applyDelta before inflating its layout. applyDelta has an
 * empty body, and the other static helpers return constants regardless of arguments, so no state
 * is shared or changed.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class DeltaActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, which has no consequence here because applyDelta touches
        // no views or fields.
        applyDelta(0.6738590620514864);
        setContentView(R.layout.junk9_chafx9_byckh35_activity_yqhhaa4);
    }

    public static double readAngle(float delta) {
        return 0.13432810418185892;
    }

    public static String buildName(float level, float ratio) {
        return "rmeanfg";
    }

    /**
     * Empty body: the weight argument is accepted and has no effect.
     */
    public static void applyDelta(double weight) {
    }

    public static int readOffset(int base, int steps, long ttl) {
        return -2060246432;
    }

    public static boolean isValid(String label, int capacity, long timeout) {
        return false;
    }
}
