package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen whose creation calls mixToken once, then sets its layout.
 */
public class TokenActivity extends Activity {

    /**
     * None of the four arguments is read, so every combination of flags, seed and base produces
     * the same long, and no arithmetic can overflow.
     */
    public static long mixToken(boolean enabled, int seed, long base, boolean strict) {
        return 4886773892668872081L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixToken(true, 1800469866, -4400667901616745605L, false);
        setContentView(R.layout.junk5_tk7_veqem44_activity_mtjskqa3);
    }
}
