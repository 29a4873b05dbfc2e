/*
 * Tab module that builds a UserCenterFragment whose arguments set both the feed and dialog ad gap
 * times to 65. The static helpers ignore their inputs and return fixed values.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixrenix.app.ui.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class FeedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        // The returned value is discarded, so this call has no effect on the bundle.
        resolveAdType("hwkcxdyh", false, "soxieaitk", -161664090);
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstanceWithArgs(bundle);
    }

    public static int getRequestCode() {
        return -1924127146;
    }

    public static double computeScore(long seed, float x, float y, float z) {
        return 0.196032718284326;
    }

    public static int resolveAdType(String lowercase, boolean confident, String uppercase, int random) {
        return 1969475845;
    }

}
