package tab;

import android.app.Activity;

import app.module.TabModuleManager;
import app.sdk.core.BaseHomeActivity;

/**
 * Selects the tab that the navigation config names as the default once the tabs are built.
 */
public class TabFilter {

    private static final TabFilter INSTANCE = new TabFilter();

    public static TabFilter getInstance() {
        return INSTANCE;
    }

    /**
     * With force, the default tab is selected even when another one is current.
     */
    public void apply(Activity activity, boolean force) {
        if (!(activity instanceof BaseHomeActivity)) {
            return;
        }
        BaseHomeActivity home = (BaseHomeActivity) activity;
        if (home.tabPager == null || home.tabPager.getPageSize() == 0) {
            return;
        }
        int index = TabModuleManager.getInstance().getCurrentIndex();
        if (index >= 0 && index < home.tabPager.getPageSize() && (force || home.tabPager.getCurPageIndex() != index)) {
            home.tabPager.setCurPage(index);
        }
    }
}
