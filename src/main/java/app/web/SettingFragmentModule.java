/*
 * Declares the QFQ_SETTING id through ModuleInfo and supplies a new UserSettingFragment each time
 * createFragment is called. The other static methods return fixed values or do nothing.
 */
package app.web;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = {"QFQ_SETTING"})
public class SettingFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    public static String moduleTag() {
        return "bvfogcvht";
    }

    public static float weight(int value) {
        return 0.2917617f;
    }

    public static void apply(float value) {}
}
