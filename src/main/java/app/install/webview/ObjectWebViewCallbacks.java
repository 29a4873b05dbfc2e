package app.install.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import ads.jsbridge.AdJsBridge;

/**
 * Local broadcasts an ad/task page waits for (an app download finished, a WeChat share came
 * back): the page reloads, so it asks again for what changed (hasInstall, share state).
 */
public class ObjectWebViewCallbacks {

    private final Runnable reload;
    private final AdJsBridge jsBridge;

    public ObjectWebViewCallbacks(WebView webView, AdJsBridge jsBridge) {
        this.reload = webView == null ? null : () -> webView.post(webView::reload);
        this.jsBridge = jsBridge;
    }

    public ObjectWebViewCallbacks(android.webkit.WebView webView, AdJsBridge jsBridge) {
        this.reload = webView == null ? null : () -> webView.post(webView::reload);
        this.jsBridge = jsBridge;
    }

    private void reloadPage() {
        if (reload != null) {
            reload.run();
        }
    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadPage();
        }
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // only a page that started a share waits for its result
            if (jsBridge != null && jsBridge.shareChannel != null) {
                jsBridge.shareChannel = null;
                reloadPage();
            }
        }
    }
}
