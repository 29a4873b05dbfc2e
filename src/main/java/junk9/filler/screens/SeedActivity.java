/*
 * Android screen whose onCreate calls readSeed before inflating its layout. Each of the five
 * static helpers returns one hard-coded value, and isEnabled returns true for every idx and bias.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed is read but not stored, so no other code in this class can use it.
        readSeed();
        setContentView(R.layout.junk9_chafx9_byckh35_activity_kpnprfsy7);
    }

    public static float readScale() {
        return 0.43117517f;
    }

    public static double readRatio() {
        return 0.6088538074925572;
    }

    public static long readSeed() {
        return 7734986864687287480L;
    }

    public static boolean isEnabled(int idx, float bias) {
        return true;
    }

    public static double readWeight() {
        return 0.044893993015884814;
    }
}
