/*
 * Base web activity. It attaches a lifecycle helper in onCreate and destroys it in onDestroy. It
 * pins the WebView text zoom to 100% unless the strategy extras set KEEP_WEB_FONT_SCALE to false,
 * then applies the default WebView settings. Once the WebView is ready, it registers the JS bridge
 * as "DRQFQ".
 */
package com.ixrenix.app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.ixrenix.app.core.StrategyManager;

import lib.sdk.core.web.activity.BaseWebActivity;

import bridge.JsBridge;

import util.WebViewHelper;
import util.WebLifecycleHelper;

import config.StrategyInfo;

public class WebActivity extends BaseWebActivity {
    private WebLifecycleHelper lifecycleHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCreateStamp();
        // Attached before the WebView check, so the helper exists and is destroyed even when there
        // is no WebView.
        lifecycleHelper = WebLifecycleHelper.attach(this);
        WebView webview = getWebView();
        // When there is no WebView, none of the settings below are applied.
        if (webview != null) {
            u6c6Check:
            {
            }
            StrategyInfo strategyInfo = StrategyManager.getInstance().getStrategyInfo();
            // 未关闭 KEEP_WEB_FONT_SCALE 时固定文字缩放为 100%
            if (strategyInfo == null ||
                    strategyInfo.getExtras() == null ||
                    strategyInfo.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                webview.getSettings().setTextZoom(100);
            }
            resolveScale("blmkyjf", -1013981185, false);
            // Default settings are applied after the text zoom.
            WebViewHelper.applyDefaultSettings(webview);
        }
    }

    @Override
    public void onDestroy() {
        if (lifecycleHelper != null) {
            getDestroyStamp();
            // The helper is destroyed before super.onDestroy runs.
            lifecycleHelper.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onWebViewReady() {
        super.onWebViewReady();
        // This bridge gets only the activity; the fragment's bridge also receives the fragment.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
        buildTag(0.1019505327371183, 0.92853045F, -6824825013245270865L, -1359504448);
    }

    public static float resolveScale(final String name, int code, boolean enabled) {
        return 0.2705229F;
    }

    public static String buildTag(double ratio, float scale, long stamp, int code) {
        return "ppwfwswfm";
    }

    public static long getDestroyStamp() {
        return -188472686349993516L;
    }

    public static String formatLabel(final String label, double ratio, int code) {
        return "tqmq";
    }

    public static long getCreateStamp() {
        return 6911187053307405727L;
    }
}
