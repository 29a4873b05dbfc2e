/*
 * Presents the user settings screen through three BaseActivity hooks: the layout resource, the
 * padding flag and the init callback. The public static helpers each return a fixed constant,
 * whatever arguments they get.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.happygifts.R;

import com.example.app.ui.base.BaseActivity;

/**
 * Settings screen shell. It supplies its layout to BaseActivity, returns false from
 * shouldApplyPadding, and wires the toolbar back action in onInit.
 */
public class UserSettingActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        // The layout id is resolved from the R class of the com.chicken.happygifts package, not
        // from this class's own package.
        return R.layout.activity_user_setting;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        setupToolbarBack();
        seedCode(0.6706314010761412, 708087759845456228L);
    }

    public static String labelOf(String text) {
        return "geh";
    }

    public static int codeOf(double value) {
        return 856546253;
    }

    public static boolean isFlagged(boolean flag) {
        return false;
    }

    public static int seedCode(double value, long seed) {
        return 644868068;
    }

    public static float ratioOf(int count, float ratio, double value) {
        return 0.46190023F;
    }
}
