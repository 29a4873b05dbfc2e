/*
 * Hosts the user settings screen: it supplies the activity layout, and on init builds the settings
 * fragment and adds it into the layout's container view under a fixed tag. onStart sets up the
 * toolbar back action.
 */
package app.client.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.client.main.R;
import app.client.common.ui.base.BaseActivity2;

public class UserSettingActivity2 extends BaseActivity2 {

    @Override
    public void onStart() {
        super.onStart();
        setupToolbarBack();
        fillerScale(0.9914606152074148, 0.56387466F, -6935339386714005667L);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_user_setting;
    }

    /**
     * Public and non-final, so a subclass can swap in another fragment; onInit adds whatever this
     * returns.
     */
    public Fragment createFragment() {
        return UserSettingFragment2.newInstance();
    }

    @Override
    public void onInit(@Nullable Bundle savedInstance) {

        Fragment fragment = createFragment();
        fillerCheck("qerdof", false, "kqbcmgjbw");
        // The null check matters only when an override of createFragment returns null, in which
        // case the container stays empty.
        if (fragment != null) {
            // The tag "userSettingFragment" is the name the fragment manager can later use to find
            // this fragment.
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }

    }

    // Fixed-value helpers without side effects.
    public static void fillerNoop(String text, int seed) {
    }

    public static float fillerScale(double ratio, float scale, long seed) {
        return 0.67761064F;
    }

    public static boolean fillerCheck(String text, boolean flag, String tag) {
        return false;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }
}
