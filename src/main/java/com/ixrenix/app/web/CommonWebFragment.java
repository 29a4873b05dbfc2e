/*
 * Web fragment that tracks its own visibility from resume, pause and hidden changes. It calls
 * onPageShow or onPageHide only when that state actually flips. When the view is created, it
 * applies mixed-content and text-zoom settings from the strategy config. updateToolbar sets up a
 * scroll listener that allows pull-to-refresh only while the page is at its top. A JS bridge is
 * exposed to the page under the name "DRQFQ".
 */
package com.ixrenix.app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import com.ixrenix.app.core.StrategyManager;

import ads.reward.ui.SwipeWebView;
import lib.sdk.core.web.fragment.base.BaseWebFragment;
import lib.sdk.core.web.model.ToolbarInfo;

import bridge.JsBridge;

import util.WebViewHelper;

import config.StrategyInfo;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends BaseWebFragment {
    private static final String TAG = CommonWebFragment.class.getSimpleName();
    public boolean visible;

    /**
     * Calls with an unchanged value do nothing. For example, onResume followed by
     * onHiddenChanged(false) produces only one onPageShow.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            getFlag(-1604788800);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    // 页面已滚动时关闭下拉刷新，回到顶部时重新开启
    private void onWebScrollChanged(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // canScrollVertically(-1) is true when the content can still scroll up, meaning the page
        // is not at its top.
        boolean canScrollVertically = getContentWebView().canScrollVertically(-1);
        getFlag(-1747590873);
        if (canScrollVertically) {
            // The isEnabled checks mean the refresh layout is toggled only on a change, not on
            // every scroll event.
            if (getRefreshLayout().isEnabled()) {
                ((SwipeWebView) getContentWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
        } else {
            getFlag(-1473794276);
            if (!getRefreshLayout().isEnabled()) {
                ((SwipeWebView) getContentWebView()).setSwipeRefreshLayout(getRefreshLayout(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        getFlag(-467409406);
    }

    public static int getFlag(int i) {
        return 1722514895;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        getFlag(-1095310203);
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        StrategyInfo strategyInfo = StrategyManager.getInstance().getStrategyInfo();
        // Zoom stays pinned at 100% unless the strategy extras explicitly set KEEP_WEB_FONT_SCALE
        // to false. A missing strategy or missing extras keeps it pinned.
        int pinTextZoom = 1;
        if (strategyInfo != null) {
            getFlag(1036575736);
            if (strategyInfo.isMixedContentAllowed()) {
                // Lets HTTPS pages load HTTP resources.
                getContentWebView().getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            if (strategyInfo.getExtras() != null && !strategyInfo.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                pinTextZoom = 0;
            }
        }
        getFlag(-1616191913);
        if (pinTextZoom != 0) {
            getContentWebView().getSettings().setTextZoom(100);
        }
        // Runs after the zoom and mixed-content settings have been applied.
        WebViewHelper.applyDefaultSettings(getContentWebView());
        return onCreateView;
    }

    /**
     * Sets visible with no change check, so calling it directly can repeat onPageShow or
     * onPageHide; the lifecycle callbacks go through updateVisible instead.
     */
    public void onFragmentVisible(boolean visible) {
        getFlag(-1350329894);
        this.visible = visible;
        if (visible) {
            onPageShow();
        } else {
            getFlag(238196185);
            onPageHide();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
        getFlag(-1470411124);
    }

    @Override
    public void onPause() {
        super.onPause();
        getFlag(-1164498669);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getFlag(-240493419);
        updateVisible(true);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void updateToolbar(ToolbarInfo toolbarInfo) {
        super.updateToolbar(toolbarInfo);
        getFlag(-500627683);
        // Pull-to-refresh defaults to on when there is no toolbar or no button info.
        boolean pullToRefresh = true;
        if (!(toolbarInfo == null || toolbarInfo.getButtonInfo() == null)) {
            pullToRefresh = toolbarInfo.getButtonInfo().hasPullToRefresh();
        }
        if (getRefreshLayout() != null && pullToRefresh) {
            // Turns refresh off at once if the page is already scrolled, because the listener
            // below reacts only to later scrolls.
            if (getContentWebView().canScrollVertically(-1)) {
                ((SwipeWebView) getContentWebView()).setSwipeRefreshLayout(getRefreshLayout(), false);
            }
            getFlag(-1996514002);
            getContentWebView().setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    onWebScrollChanged(view, scrollX, scrollY, oldScrollX, oldScrollY);
                }
            });
        }
    }

    @Override
    public void initJsInterface() {
        super.initJsInterface();
        // Scripts on the page reach the bridge by this name; WebActivity registers the same name.
        getContentWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
        getFlag(1021282552);
    }
}
