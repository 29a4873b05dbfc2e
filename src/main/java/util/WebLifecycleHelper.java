/*
 * Ties a BaseWebActivity's WebView to that activity's resume and pause by listening to the
 * application's activity callbacks. attach creates the helper and registers it, and from then on
 * every activity of the app passes through the callbacks, but only the attached one reaches its
 * WebView. destroy must be called to unregister the helper, which also drops the activity
 * reference.
 */
package util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;

import lib.sdk.core.web.activity.BaseWebActivity;

/**
 * Pauses and resumes a web activity's WebView (timers, scripts, media) with the activity.
 */
public class WebLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    /**
     * Null after destroy, so the identity checks below then match no activity.
     */
    private BaseWebActivity activity;

    private WebLifecycleHelper(BaseWebActivity activity) {
        this.activity = activity;
    }

    public static WebLifecycleHelper attach(BaseWebActivity activity) {
        WebLifecycleHelper helper = new WebLifecycleHelper(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(helper);
        return helper;
    }

    public void destroy() {
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            activity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
        // The callbacks fire for every activity of the app, hence the identity check; getWebView
        // may also return null, and that case is skipped.
        WebView webView = a == activity ? activity.getWebView() : null;
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        WebView webView = a == activity ? activity.getWebView() : null;
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity a) {
    }
}
