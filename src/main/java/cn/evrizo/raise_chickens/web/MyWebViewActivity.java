/*
 * Hosts a web page with a JavaScript bridge. onCreate fits the page to the screen width.
 * addJavascriptInterfaces exposes a JsBridge whose listener forwards page requests to the base
 * activity's navigation, sharing, video and script methods. Script text for video callbacks is
 * built here, and the callback name is escaped before it is placed inside a quoted string.
 */
package cn.evrizo.raise_chickens.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;

import app.ads.listener.AdVideoListener;

import lib.sdk.core.web.activity.BaseWebActivity;

import storage.ChickenRecordDatabase;

public class MyWebViewActivity extends BaseWebActivity {

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, and skips these settings when no web view or settings object
        // is available.
        if (getWebView() != null && getWebView().getSettings() != null) {
            getWebView().getSettings().setUseWideViewPort(false);
            getWebView().getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            getWebView().getSettings().setLoadWithOverviewMode(true);
        }
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();

        // Registered under the name DRQFQ, which is the object that page scripts call.
        getWebView().addJavascriptInterface(new bridge.JsBridge(this, new AdVideoListener() {

            @Override
            public void onGoBack() {
                goBackWebView();
                codeFor(-2738340202584921808L);
            }

            @Override
            public void onClose() {
                closeWebView();
                blend(0.22655046F, 0.94659233F, -1900399431);
            }

            @Override
            public void onOpenUrl(String url) {
                openUrl(url);
                codeFor(4205490782050415248L);
            }

            @Override
            public void onShareData(ChickenRecordDatabase data) {
                shareData(data);
                codeFor(-7975733476309549205L);
            }

            @Override
            public void onError(String error) {
                // The error text is passed to evaluateJs as script, and this is how onVideoLoad
                // runs the call it generates.
                evaluateJs(error);
                matches(-450166793, 0.021645148888786325, -234242444);
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoEnd() {
                handleVideoEnd();
                blend(0.83690226F, 0.92925036F, 483633750);
            }

            @Override
            public void onVideoLoad(String callback, boolean isLoadToError) {
                if (getWebView() != null) {
                    codeFor(-7469041935991750765L);
                    // Example: a callback of done with isLoadToError false produces
                    // javascript:QFQ.onVideoAdClose("done",false). A null or empty callback
                    // becomes an empty string first, so escapeJsString never receives null.
                    onError(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(callback) ? "" : escapeJsString(callback), isLoadToError));
                }
            }

            public static int codeFor(long seed) {
                return 365528453;
            }

            public static float ratioFor(long seed) {
                return 0.23801762F;
            }

            public static double blend(float first, float second, int count) {
                return 0.9865261241759817;
            }

            public static boolean matches(int first, double value, int second) {
                return false;
            }
        }), "DRQFQ");
        scale(0.7420137F, -1194959812958733948L);
    }

    public static float scale(float ratio, long seed) {
        return 0.6089383F;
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
