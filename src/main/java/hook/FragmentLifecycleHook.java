package hook;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A screen that hosts an ad/task web page (WebBrowserActivity, WebBrowserActivity2,
 * WebViewFragment) as the page's bridges (AdJsBridge, AdBridge) see it. Each host answers the
 * calls it handles; the rest do nothing.
 */
public interface FragmentLifecycleHook {

    /** The activity the page runs in (null once it is gone). */
    Activity getHostActivity();

    default Activity getActivity() {
        return getHostActivity();
    }

    default Activity getCurrentActivity() {
        return getHostActivity();
    }

    default Activity getActivityOrNull() {
        return getHostActivity();
    }

    default Fragment getFragment() {
        return null;
    }

    default Fragment getHostFragment() {
        return getFragment();
    }

    /** Closes the hosting page. */
    default void finishActivity() {
        Activity activity = getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** A reward video the page asked for was watched to the end. */
    default void notifyRewardDone() {
    }

    /** Hands a result back to the page's script callback. */
    default void evaluateScript(String script, int code) {
    }

    default void evaluateJs(String method, String callbackName) {
    }

    default void notifyResult(String callbackName, int result) {
    }

    default void handleJsonCallback(int jobIndex, String result) {
    }

    /** The page sent its page config (toolbar, buttons). */
    default void onConfigReceived(String configJson) {
    }

    default void onConfigLoaded(String configJson) {
    }

    /** The page sent a popup / video ad to show (type 1: popup, else splash-like). */
    default void onAdConfigReceived(int type, String config) {
    }

    default void onAdAction(int action, String content) {
    }

    default void onNeedReload() {
    }

    default void refreshWebView() {
    }

    default void reloadWebView() {
    }

    default void onFirstLoad() {
    }

    default void onShown() {
    }

    default void reportStart() {
    }

    default void reportPair(String key, String value) {
    }

    default void reportStop() {
    }

    default void onStartReport() {
    }

    default void onPairReport(String key, String value) {
    }

    default void onPageReport() {
    }

    /** The page's bridge failed a call (the message says why). */
    default void onError(String error) {
    }
}
