/*
 * Android screen that, on creation, calls a static check and then inflates one layout; each static
 * helper returns a fixed value whatever arguments it receives, and none share state.
 */
package junk5.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

public class BlendActivity extends Activity {

    /**
     * Returns true for any progress and threshold, so callers always see ready.
     */
    public static boolean isReady(double progress, float threshold) {
        return true;
    }

    public static String labelFor(float value) {
        return "sntktk";
    }

    public static float blendWeight(float weight, long time) {
        return 0.29971665f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(0.8467255864365244, 0.16446656f);
        setContentView(R.layout.junk5_tk7_veqem44_activity_vxghnggf2);
    }
}
