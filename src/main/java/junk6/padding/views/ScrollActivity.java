package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that sets its layout and then calls scrollSpeed; its static helpers return
 * constants and share no state.
 */
public class ScrollActivity extends Activity {

    public static float scrollSpeed() {
        return 0.30543178f;
    }

    public static double mixRatio(float first, float second, float third) {
        return 0.6873486249549969;
    }

    /**
     * Returns false for every id, alpha and shown flag, so even shown set to true with full alpha
     * reports not visible.
     */
    public static boolean isVisible(long id, double alpha, boolean shown) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_dqgg2_bewdiod96_activity_vhmnoikes1);
        scrollSpeed();
    }

    /**
     * Returns the same margin whether compact is true or false.
     */
    public static float marginSize(boolean compact) {
        return 0.50912833f;
    }
}
