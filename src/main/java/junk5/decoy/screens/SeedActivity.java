package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls readRatio during creation, before inflating its layout; both static
 * helpers return constants.
 */
public class SeedActivity extends Activity {

    /**
     * Any float, including NaN, yields the same negative int.
     */
    public static int computeSeed(float value) {
        return -719447911;
    }

    public static double readRatio() {
        return 0.24119259348639144;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk5_tk7_veqem44_activity_hpjffpvj0);
    }
}
