package bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import adcallback.AdCallbackBase;
import app.ads3.AdHelper;
import app.ads4.ToastHelper;
import app.client.main.ui.web.base.WechatBindActivity;
import event.AdEvent;
import model.UserManager;
import registry.CallbackRegistry;
import storage.ChickenRecordDatabase;

/**
 * The "DRQFQ" object that app web pages call: navigation (goBack, close, openInnerUrl), ad slots
 * (loadAdvertViewInPos), the clipboard, a small key/value store, and the signed-in member's id
 * and token. Navigation goes to the hosting screen's callback when it has one.
 */
public class JsBridge {

    private static final String DATA_FILE = "qfq_js_data";

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    private final AdCallbackBase callback;
    private callback.AdCallbackBase pageCallback;
    private AdEvent systemEvent;

    public JsBridge(Activity activity) {
        this(activity, null, null);
    }

    /**
     * The red-packet group pages: reload/refresh, ad slots, scripts and messages go to the host.
     */
    public JsBridge(Activity activity, callback.AdCallbackBase pageCallback) {
        this(activity, null, null);
        this.pageCallback = pageCallback;
    }

    public JsBridge(Fragment fragment, callback.AdCallbackBase pageCallback) {
        this(null, fragment, null);
        this.pageCallback = pageCallback;
    }

    /**
     * The "QFQ_SYSTEM" object of WechatBindActivity: the page names its ad-result function
     * (setAdResultCallback, handed to systemEvent), asks for a WeChat bind and for ad slots, and
     * says whether it handles back itself.
     */
    public JsBridge(WechatBindActivity activity, AdEvent systemEvent) {
        this(activity, null, null);
        this.systemEvent = systemEvent;
    }

    public JsBridge(Activity activity, AdCallbackBase callback) {
        this(activity, null, callback);
    }

    public JsBridge(Fragment fragment, AdCallbackBase callback) {
        this(null, fragment, callback);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        this(activity, fragment, null);
    }

    private JsBridge(Activity activity, Fragment fragment, AdCallbackBase callback) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
        this.callback = callback;
    }

    private Activity getActivity() {
        Activity activity = activityRef.get();
        if (activity == null && fragmentRef.get() != null) {
            activity = fragmentRef.get().getActivity();
        }
        return activity;
    }

    /**
     * Page scripts run on a binder thread; screen work goes to the UI thread.
     */
    private void onUi(Runnable runnable) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
    }

    @JavascriptInterface
    public void goBack() {
        onUi(() -> {
            if (systemHost() != null) {
                systemHost().cancelExit();
            } else if (callback != null) {
                callback.onGoBack();
            } else if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
    }

    @JavascriptInterface
    public void close() {
        onUi(() -> {
            if (callback != null) {
                callback.onClose();
            } else if (getActivity() != null) {
                getActivity().finish();
            }
        });
    }

    /**
     * Opens an app page: in the hosting screen when it takes URLs, else in a new web page.
     */
    @JavascriptInterface
    public void openInnerUrl(String url) {
        onUi(() -> {
            if (callback != null) {
                callback.onOpenUrl(url);
            } else {
                AdHelper.showAdDialog(1, url, null, getActivity());
            }
        });
    }

    /**
     * The page asks for an ad view (JSON: type "banner"/"feed", hide, position).
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        if (systemHost() != null) {
            onUi(() -> {
                if (!systemHost().isGone()) {
                    systemHost().showAdView(ChickenRecordDatabase.fromJson(json));
                }
            });
        } else if (pageCallback != null) {
            AdEvent event = new AdEvent();
            event.data = json;
            onUi(() -> pageCallback.onAdEvent(event));
        } else if (callback != null) {
            ChickenRecordDatabase data = ChickenRecordDatabase.fromJson(json);
            onUi(() -> callback.onShareData(data));
        }
    }

    /**
     * Runs a script the page hands back (e.g. an error callback) in the page.
     */
    @JavascriptInterface
    public void evaluate(String js) {
        if (pageCallback != null) {
            onUi(() -> pageCallback.onEvaluateJs(js));
        } else if (callback != null) {
            onUi(() -> callback.onError(js));
        }
    }

    /**
     * The page again as it is now (reload) or from its first address (refresh).
     */
    @JavascriptInterface
    public void reload() {
        if (pageCallback != null) {
            onUi(pageCallback::onReload);
        }
    }

    @JavascriptInterface
    public void refresh() {
        if (pageCallback != null) {
            onUi(pageCallback::onRefresh);
        }
    }

    /**
     * A message of the page for the user.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        if (pageCallback != null) {
            onUi(() -> pageCallback.onMessage(message));
        }
    }

    private WechatBindActivity systemHost() {
        Activity activity = getActivity();
        return systemEvent != null && activity instanceof WechatBindActivity ? (WechatBindActivity) activity : null;
    }

    /**
     * The name of the page's function that takes the ad results (see postAdResult).
     */
    @JavascriptInterface
    public void setAdResultCallback(String callbackName) {
        if (systemEvent != null) {
            onUi(() -> systemEvent.onEvent(callbackName));
        }
    }

    /**
     * An ad result (JSON) for the page that waits for it.
     */
    @JavascriptInterface
    public void postAdResult(String json) {
        onUi(() -> CallbackRegistry.getInstance().dispatch(UserManager.fromJson(json)));
    }

    /**
     * Waits for the WeChat bind; the page's callbackName function gets the result.
     */
    @JavascriptInterface
    public void bindWechat(String callbackName) {
        onUi(() -> {
            if (systemHost() != null) {
                systemHost().requestWechatBind(callbackName);
            }
        });
    }

    /**
     * From now on back goes to the page's onBack() until the page calls goBack.
     */
    @JavascriptInterface
    public void allowExit() {
        onUi(() -> {
            if (systemHost() != null) {
                systemHost().requestExit();
            }
        });
    }

    @JavascriptInterface
    public void copyText(String text) {
        onUi(() -> {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            ClipboardManager manager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
            ToastHelper.showToast(activity, "复制成功");
        });
    }

    /**
     * Values a page keeps across visits, in the app's preferences file "qfq_js_data".
     */
    private SharedPreferences data() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getApplicationContext().getSharedPreferences(DATA_FILE, Context.MODE_PRIVATE);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        SharedPreferences data = data();
        if (data != null) {
            data.edit().putString(key, value).apply();
        }
    }

    @JavascriptInterface
    public String readData(String key) {
        SharedPreferences data = data();
        return data == null ? "" : data.getString(key, "");
    }

    @JavascriptInterface
    public void removeData(String key) {
        SharedPreferences data = data();
        if (data != null) {
            data.edit().remove(key).apply();
        }
    }

    @JavascriptInterface
    public String getMemberId() {
        return AdHelper.getMemberId();
    }

    @JavascriptInterface
    public String getToken() {
        return AdHelper.getToken();
    }
}
