package junk6.padding.views;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.happygifts.R;

/**
 * Android screen that calls gainValue during creation and then inflates its layout; its static
 * helpers return constants or do nothing.
 */
public class GainActivity extends Activity {

    public static void refreshView() {
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double opacityLevel(String key, boolean visible) {
        return 0.6375987136377901;
    }

    /**
     * Returns the same value for any base and any step count, so the large steps value passed from
     * onCreate drives no loop and cannot overflow.
     */
    public static double gainValue(double base, int steps) {
        return 0.9944625532911716;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainValue(0.4545522421005892, 1027703485);
        setContentView(R.layout.junk6_dqgg2_bewdiod96_activity_lcmlauaen4);
    }
}
