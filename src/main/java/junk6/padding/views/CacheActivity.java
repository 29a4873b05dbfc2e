package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls clearCache and then sets its layout.
 */
public class CacheActivity extends Activity {

    /**
     * Always returns false for any created, now and ttl, even when now is far past created plus
     * ttl.
     */
    public static boolean isExpired(long created, long now, int ttl) {
        return false;
    }

    public static int priorityLevel(boolean urgent) {
        return -1078827920;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clearCache();
        setContentView(R.layout.junk6_dqgg2_bewdiod96_activity_opiqkjhwl0);
    }

    /**
     * Empty body, so the call from onCreate changes no state.
     */
    public static void clearCache() {
    }
}
