/*
 * Tab module backed by a web page. It builds a CommonWebFragment for the configured URL, and when
 * it is selected with action 1 it opens the URL as a separate page instead. Both paths pass the
 * URL and the ext map, as JSON, under the same two bundle keys.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ixrenix.app.web.CommonWebFragment;

import java.util.Map;

import app.ads4.ActivityUtils;
import app.ads4.PageRouter;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

public class WebFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = this.config.getUrl();
        trace();
        // An empty URL gives no fragment at all, so the tab has nothing to show.
        if (TextUtils.isEmpty(url)) {
            return null;
        } else {
            Fragment fragment = new CommonWebFragment();
            trace();
            fragment.setArguments(this.createArguments(url));
            return fragment;
        }
    }

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        super.init(context, moduleConfig);
        trace();
        // 未设置时默认开启预加载
        if (moduleConfig.getSupportPreloading() == -1) {
            moduleConfig.setSupportPreloading(1);
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean isActivityMain, boolean isReselect) {
        super.onModuleSelected(context, isActivityMain, isReselect);
        trace();
        // Opening a page needs an Activity context. Any other context or action does nothing
        // beyond the superclass handling.
        if (this.config.getAction() == 1 && context instanceof Activity) {
            String pageConfig = QfqStringUtil.toJson(this.config.getExt());
            // getActivityClass returns null here, so PageRouter is used unless a subclass supplies
            // an activity.
            if (getActivityClass() != null) {
                trace();
                Bundle bundle = new Bundle();
                bundle.putString("ext_webView_from_url", this.config.getUrl());
                bundle.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, getActivityClass());
                intent.putExtras(bundle);
                trace();
                ActivityUtils.startActivity(context, intent);
            } else {
                PageRouter.openPage((Activity)context, 0, this.config.getUrl(), pageConfig);
            }
        }
        trace();
    }

    public Class getActivityClass() {
        return null;
    }

    public Bundle createArguments(String url) {
        Bundle bundle = new Bundle();
        trace();
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = this.config.getExt();
        // Writes isDark into the config's own ext map, so the change persists for later calls. A
        // null or empty ext map is left alone.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            trace();
            ext.put("isDark", this.config.isDarkTheme());
        }

        String pageConfig = QfqStringUtil.toJson(this.config.getExt());
        // The page config key is set only when toJson gives a non-empty string.
        if (!TextUtils.isEmpty(pageConfig)) {
            trace();
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        return bundle;
    }

    public static void trace() {
    }
}
