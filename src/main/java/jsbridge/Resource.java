package jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import app.sdk.core.ui.web.bridge.WebBridgeFragment;
import callback.JsCallback;
import model.UserManager;
import registry.CallbackRegistry;
import storage.ChickenRecordDatabase;

/**
 * The "QFQ_SYSTEM" object that the page calls: ad views in the page, ad results, WeChat binding
 * and leaving the page. Each call runs on the main thread against the fragment.
 */
public class Resource {

    private final WebBridgeFragment fragment;
    private final JsCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Resource(WebBridgeFragment fragment, JsCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @JavascriptInterface
    public void setAdResultCallback(String callbackName) {
        handler.post(() -> callback.onCallbackReceived(callbackName));
    }

    @JavascriptInterface
    public void postAdResult(String json) {
        handler.post(() -> CallbackRegistry.getInstance().dispatch(UserManager.fromJson(json)));
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        handler.post(() -> {
            if (fragment != null && !fragment.isUnavailable()) {
                fragment.showAdView(ChickenRecordDatabase.fromJson(json));
            }
        });
    }

    @JavascriptInterface
    public void bindWechat(String callbackName) {
        handler.post(() -> fragment.startBind(callbackName));
    }

    @JavascriptInterface
    public void allowExit() {
        handler.post(fragment::allowExit);
    }

    @JavascriptInterface
    public void goBack() {
        handler.post(() -> {
            if (!fragment.isUnavailable()) {
                fragment.goBack();
            }
        });
    }
}
