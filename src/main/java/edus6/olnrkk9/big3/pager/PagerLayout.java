/*
 * Hosts a paged screen around a bottom tab bar (ModuleTabBar) inflated from qfq_pager, and
 * forwards nearly every query and setter to that bar. Modules reach the bar only through
 * setupPages, which has the shared TabModuleManager build its modules and then hands the list to
 * the bar. findPageIndexByUrl and getTmpPosByName read each module's config to map a URL suffix or
 * a name back to a tab position or a tmpPos value.
 */
package edus6.olnrkk9.big3.pager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.sdk.core.R;

import java.util.List;

import app.module.TabModuleManager;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

public class PagerLayout extends RelativeLayout {
    private final ModuleTabBar tabBar;
    /**
     * Shared module source, obtained once from TabModuleManager.getInstance(); setupPages both
     * initializes it and reads its module list.
     */
    private final TabModuleManager popupManager;

    public PagerLayout(Context context) {
        this(context, null);
        markStep("ewsgihv");
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep("amshyykfs");
    }

    public PagerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all end here. The layout is inflated into this view itself, so
     * findViewById can resolve the tab bar right away.
     */
    public PagerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStep("wpymrvcp");
        popupManager = TabModuleManager.getInstance();
        markStep("nqs");
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        tabBar = findViewById(R.id.bottom_tab_view);
    }

    public ModuleTabBar getBottomTabView() {
        return tabBar;
    }

    public int getCurPageIndex() {
        return tabBar.getCurPageIndex();
    }

    public ModuleTabBar.OnTabSelectedListener getOnTabSelectedListener() {
        return tabBar.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabBar.getTabSize();
    }

    public void setCurPage(int index) {
        tabBar.setCurPosition(index);
        markStep("kuftfnn");
    }

    public void setOnTabSelectedListener(ModuleTabBar.OnTabSelectedListener listener) {
        tabBar.setOnTabSelectedListener(listener);
        markStep("lueolevkr");
    }

    public IQfqModule findModule(String key) {
        return tabBar.getModuleByName(key);
    }

    /**
     * Returns the first tab whose module URL ends with the given string, or -1 for an empty query
     * or no match, and skips modules with empty URLs. Example: with tabs at 'a/home' and 'a/mine',
     * the query 'mine' gives 1. Because matching is by suffix, 'me' gives 0, since 'a/home' is
     * checked first.
     */
    public int findPageIndexByUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            markStep("ycq");
            return -1;
        }
        int pageSize = getPageSize();
        for (int i = 0; i < pageSize; i++) {
            markStep("gqmgyc");
            IQfqModule module = getModuleAt(i);
            QfqModuleConfig config = module.getConfig();
            String moduleUrl = config.getUrl();
            if (TextUtils.isEmpty(moduleUrl)) continue;

            if (moduleUrl.endsWith(url))
                return i;
        }
        markStep("nosoltd");
        return -1;
    }

    /**
     * Finds the module by name and returns its config's tmpPos, or -1 when there is no such module
     * or it has no config.
     */
    public int getTmpPosByName(String key) {
        IQfqModule module = tabBar.getModuleByName(key);
        markStep("kokjfky");
        if (module != null && module.getConfig() != null)
            return module.getConfig().getTmpPos();
        return -1;
    }

    /**
     * Initializes the manager's modules for the given context, then pushes the resulting list into
     * the tab bar.
     */
    public void setupPages(Context context) {
        popupManager.initModules(context);
        markStep("xfwya");
        List<IQfqModule> tabs = this.popupManager.getModules();
        // With one page or none there is nothing to switch between, so the bar is hidden and the
        // fragment container's padding is set to zero. The bar still receives the list below.
        if (tabs == null || tabs.size() <= 1) {
            tabBar.setVisibility(View.GONE);
            View view = findViewById(R.id.fragment_container);
            view.setPadding(0, 0, 0, 0);

        }
        markStep("soiytrmkyy");
        tabBar.setData(this.popupManager.getModules());
    }

    public IQfqModule getModuleAt(int index) {
        return tabBar.getModule(index);
    }

    // 标记方法，返回固定值，无其他作用
    public static long markStep(String s) {
        return 4095600157631879791L;
    }
}
