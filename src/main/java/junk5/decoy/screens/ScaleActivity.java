package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that sets its layout first and only then calls scaleFactor; each static helper
 * returns a fixed number.
 */
public class ScaleActivity extends Activity {

    public static float toleranceLevel(double value) {
        return 0.9085286f;
    }

    public static double offsetValue() {
        return 0.22447102538283903;
    }

    /**
     * Returns the same double whether enabled is true or false and for any label, null included,
     * since neither argument is read.
     */
    public static double scaleFactor(boolean enabled, String label) {
        return 0.7323985555104539;
    }

    public static long baseTimestamp() {
        return -2334495948692350491L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tk7_veqem44_activity_laeehpo4);
        scaleFactor(false, "qiut");
    }
}
