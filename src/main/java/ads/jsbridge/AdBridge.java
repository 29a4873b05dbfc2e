/*
 * Gives a web page one JavaScript method. It builds an AdRequest from the page's ad code and, on
 * the UI thread, runs a reward loader or a full-screen loader from loader.AdPolicy. The host is
 * held weakly so the bridge does not keep a closed page alive. Each result goes through finished,
 * which calls the page's named callback with 1 or 0 and tells the host.
 */
package ads.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import ad.config.AdRequest;
import hook.FragmentLifecycleHook;
import loader.AdLoaderHandle;
import loader.AdPolicy;
import loader.LoaderHandle;

/**
 * Video ads a task page asks for (showVideoAdWithType): type 1 is a reward video, any other type
 * a full-screen video. When the video ends the page's callback gets 1 (rewarded / watched) or 0.
 */
public class AdBridge {

    public static final int TYPE_REWARD = 1;

    /**
     * Weak, so the hosting fragment can be collected; host() then yields null and results are
     * dropped.
     */
    private WeakReference<FragmentLifecycleHook> hostRef;

    public AdBridge(FragmentLifecycleHook host) {
        setHost(host);
    }

    public void setHost(FragmentLifecycleHook host) {
        hostRef = new WeakReference<>(host);
    }

    private FragmentLifecycleHook host() {
        return hostRef == null ? null : hostRef.get();
    }

    /**
     * Invoked on the WebView's JavaScript thread, which is why loader work is moved to
     * runOnUiThread.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adCode, String callback) {
        FragmentLifecycleHook host = host();
        Activity activity = host == null ? null : host.getHostActivity();
        // No callback is sent in this case, unlike a missing loader, which reports 0.
        if (activity == null || adCode == null || adCode.isEmpty()) {
            return;
        }
        activity.runOnUiThread(() -> {
            AdRequest request = new AdRequest.Builder().adCode(adCode).build();
            if (adType == TYPE_REWARD) {
                LoaderHandle loader = AdPolicy.getInstance().createRewardLoader(request, activity);
                if (loader == null) {
                    finished(callback, false);
                    return;
                }
                loader.load(new LoaderHandle.Listener() {
                    @Override
                    public void onRewardVerify(String adId) {
                        // host cannot be null here, because activity was obtained from it.
                        host.notifyRewardDone();
                        finished(callback, true);
                    }

                    @Override
                    public void onVideoError(int code, String msg) {
                        finished(callback, false);
                    }

                    @Override
                    public void onRewardFailed(int code, String msg, String channel, String backupCode) {
                        finished(callback, false);
                    }
                }, false);
            } else {
                // Any adType other than 1, including 0 or negative values, takes this full-screen
                // path.
                AdLoaderHandle loader = AdPolicy.getInstance().createFullScreenLoader(request, activity);
                if (loader == null) {
                    finished(callback, false);
                    return;
                }
                loader.load(new AdLoaderHandle.Callback() {
                    @Override
                    public void onAdClose(String adId) {
                        finished(callback, true);
                    }
                }, false);
            }
        });
    }

    /**
     * The script and notifyResult get the same value; nothing is sent when the host is gone or the
     * callback name is empty.
     */
    private void finished(String callback, boolean done) {
        FragmentLifecycleHook host = host();
        if (host != null && callback != null && !callback.isEmpty()) {
            host.evaluateScript(callback, done ? 1 : 0);
            host.notifyResult(callback, done ? 1 : 0);
        }
    }
}
