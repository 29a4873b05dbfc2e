/*
 * Builds a bridged web fragment from a module config and wires page callbacks to its base class.
 * newInstance stores the start URL in the arguments, along with the page config as JSON when there
 * is one. initJsBridge then registers a JsBridge listener that maps page actions to the exit,
 * back, URL, ad and script methods of WebBridgeFragment.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;

import ads.reward.ui.SwipeWebView;

import app.ads.listener.AdVideoListener;

import app.sdk.core.ui.web.bridge.WebBridgeFragment;

import bridge.JsBridge;

import storage.ChickenRecordDatabase;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class MyWebViewFragment extends WebBridgeFragment {


    public static MyWebViewFragment newInstance(QfqModuleConfig moduleConfig) {
        Bundle args = new Bundle();
        weight(0.029394694712201908, 0.02335714031552938, 5423374282705663244L);
        // The URL is stored under ext_webView_from_url and the ext value as JSON under
        // ext_webView_pageconfig. An empty JSON result leaves that key out.
        args.putString("ext_webView_from_url", moduleConfig.getUrl());

        String jsonConfig = QfqStringUtil.toJson(moduleConfig.getExt());
        if (!TextUtils.isEmpty(jsonConfig)) {
            args.putString("ext_webView_pageconfig", jsonConfig);
        }
        weight(0.14369982176185547, 0.9351876379516934, -3680820547927108068L);
        MyWebViewFragment fragment = new MyWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initJsBridge() {
        super.initJsBridge();

        // Uses the same DRQFQ bridge name as the activity, but here onGoBack allows exit and
        // onClose goes back.
        getWebView().addJavascriptInterface(new JsBridge(this, new AdVideoListener() {

            @Override
            public void onGoBack() {
                allowExit();
                stamp(true);
            }

            @Override
            public void onClose() {
                goBack();
                stamp(true);
            }

            @Override
            public void onOpenUrl(String url) {
                openUrl(url);
                stamp(true);
            }

            @Override
            public void onShareData(ChickenRecordDatabase data) {
                showAdView(data);
                stamp(false);
            }

            @Override
            public void onError(String error) {
                runJavascript(error);
                stamp(false);
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoEnd() {
                handleVideoEnd();
                stamp(false);
            }

            @Override
            public void onVideoLoad(String callback, boolean isLoadToError) {
                if (getWebView() != null) {
                    // The cast requires the fragment's web view to be a SwipeWebView; any other
                    // type throws ClassCastException. The script takes the same form as in
                    // MyWebViewActivity, for example javascript:QFQ.onVideoAdClose("",true) for an
                    // empty callback whose load failed.
                    stamp(true);
                    ((SwipeWebView) getWebView()).executeJavascript(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(callback) ? "" : escapeJsString(callback), isLoadToError));
                }
            }

            public static long stamp(boolean flag) {
                return 8106323025226292954L;
            }
        }), "DRQFQ");
        weight(0.08855735612555526, 0.2826549396695397, 1054279272546292623L);
    }

    public static double weight(double first, double second, long seed) {
        return 0.09960943548093548;
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '%' || c == '<' || c == '>'
                    || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
