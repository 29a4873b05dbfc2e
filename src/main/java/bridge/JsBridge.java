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

    public JsBridge(Activity activity) {
        this(activity, null, null);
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
            if (callback != null) {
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
        if (callback != null) {
            ChickenRecordDatabase data = ChickenRecordDatabase.fromJson(json);
            onUi(() -> callback.onShareData(data));
        }
    }

    /**
     * Runs a script the page hands back (e.g. an error callback) in the page.
     */
    @JavascriptInterface
    public void evaluate(String js) {
        if (callback != null) {
            onUi(() -> callback.onError(js));
        }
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
        return AdHelper.getDeviceId();
    }

    @JavascriptInterface
    public String getToken() {
        return AdHelper.getAdKey();
    }
}
