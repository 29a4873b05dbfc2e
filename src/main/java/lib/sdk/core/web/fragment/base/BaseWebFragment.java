package lib.sdk.core.web.fragment.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ads.reward.ui.SwipeWebView;

import advert.AdvertInfo;
import app.ads4.ToastHelper;
import app.image.ApiUrls;
import event.AdEvent;
import lib.sdk.core.web.model.ToolbarInfo;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Web page tab: a pull-to-refresh layout around the page's WebView, which loads the
 * "ext_webView_from_url" argument. The "ext_webView_pageconfig" argument sets the buttons
 * (updateToolbar). Subclasses add their script bridges in initJsInterface / initJsBridge.
 */
public class BaseWebFragment extends Fragment {

    public static final String ARG_URL = "ext_webView_from_url";
    public static final String ARG_PAGE_CONFIG = "ext_webView_pageconfig";

    /**
     * True while the page is resumed and not hidden.
     */
    public boolean fragmentVisible;

    private SwipeWebView webView;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        refreshLayout = new SwipeRefreshLayout(inflater.getContext());
        webView = new SwipeWebView(inflater.getContext(), null);
        refreshLayout.addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(() -> {
            webView.reload();
            refreshLayout.setRefreshing(false);
        });
        root.addView(refreshLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setupWebView();
        initJsInterface();
        initJsBridge();
        Bundle args = getArguments();
        updateToolbar(ToolbarInfo.parse(args == null ? null : args.getString(ARG_PAGE_CONFIG)));
        refreshPage();
        return root;
    }

    /**
     * Loads the page's first address again (the "ext_webView_from_url" argument, its host pointed
     * like the app's other hosts, see ApiUrls.resolveHost).
     */
    public void refreshPage() {
        Bundle args = getArguments();
        String url = args == null ? null : args.getString(ARG_URL);
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(ApiUrls.resolveHost(url));
        }
    }

    /**
     * Loads the page shown now again.
     */
    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * A message of the page for the user, shown as a toast.
     */
    public void handleMessage(String message) {
        if (!TextUtils.isEmpty(message) && getContext() != null) {
            ToastHelper.showToast(getContext(), message);
        }
    }

    /**
     * An ad slot the page asks for (event.data, see AdvertInfo) goes to showAdvert.
     */
    public void dispatchAdEvent(AdEvent event) {
        AdvertInfo info = event == null || TextUtils.isEmpty(event.data) ? null : QfqStringUtil.fromJson(event.data, AdvertInfo.class);
        if (info != null && info.type != null) {
            showAdvert(info);
        }
    }

    /**
     * Pages of this tab get no ad views; the red-packet group page does.
     */
    public void showAdvert(AdvertInfo info) {
    }

    /**
     * Keeps links inside the page.
     */
    public void setupWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return !(url.startsWith("http") || url.startsWith("file:"));
            }
        });
    }

    public void initJsInterface() {
    }

    public void initJsBridge() {
    }

    /**
     * Pull-to-refresh is on unless the page config turns it off.
     */
    public void updateToolbar(ToolbarInfo toolbarInfo) {
        boolean pull = toolbarInfo == null || toolbarInfo.getButtonInfo() == null
                || toolbarInfo.getButtonInfo().hasPullToRefresh();
        webView.setSwipeRefreshLayout(refreshLayout, pull);
    }

    public WebView getWebView() {
        return webView;
    }

    public WebView getContentWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    public void onFragmentVisible(boolean visible) {
    }

    public void onPageShow() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onPageHide() {
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Runs a "javascript:" URL in the page.
     */
    public void evaluateJs(String js) {
        if (webView != null && !TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            webView.post(() -> webView.loadUrl(js));
        }
    }

    public void openUrl(String url) {
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * After a reward video the page reloads, so it shows what the reward changed.
     */
    public void handleVideoEnd() {
        if (webView != null) {
            webView.post(webView::reload);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentVisible = !isHidden();
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragmentVisible = !hidden && isResumed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
