/*
 * Shows a web page with a bridge object named DRQFQ whose callbacks reload or refresh the page,
 * dispatch ad events, run JavaScript and pass messages on. Native feed and banner ad views are
 * laid over the content view on request. Location permission and GPS outcomes are reported to
 * ChickenRecordDatabase as statuses or lead to a location request. Back navigation walks the web
 * history before leaving, and uiHandler and the system bar helper are created in onCreate and
 * released in onDestroy.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;

import lib.sdk.core.web.activity.BaseWebActivity;

import bridge.JsBridge;

import org.jetbrains.annotations.NotNull;

import app.ads4.SystemBarHelper;

import manager.ChickenRecordDatabase;

import callback.AdCallbackBase;

import event.AdEvent;

import advert.AdvertInfo;

@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends BaseWebActivity {
    private Handler uiHandler;
    private BannerAdvertView bannerAdView;
    private FeedAdvertView feedAdView;

    private boolean fromWeb = false;
    private SystemBarHelper webViewManager;

    @Override
    public void setupWebView() {
        super.setupWebView();

        // Each bridge callback comes back into this activity: onReload reloads the page, onRefresh
        // refreshes it, and ad events go through dispatchAdEvent.
        JsBridge jsBridge = new JsBridge(this, new AdCallbackBase() {
            @Override
            public void onReload() {
                reloadFromJs(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void onAdEvent(AdEvent event) {
                handleAdEvent(RedPacketGroupWebViewActivity.this, event);
            }

            @Override
            public void onEvaluateJs(String js) {
                RedPacketGroupWebViewActivity.this.evaluateJs(js);
            }

            @Override
            public void onRefresh() {
                refreshFromJs(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void onMessage(String message) {
                RedPacketGroupWebViewActivity.this.handleMessage(message);
            }
        });

        getWebView().addJavascriptInterface(jsBridge, "DRQFQ");
    }

    /**
     * These static entry points are used by the bridge callbacks, and each one forwards to the
     * given activity.
     */
    public static void refreshFromJs(RedPacketGroupWebViewActivity activity) {
        activity.refreshPage();
    }

    public static void reloadFromJs(RedPacketGroupWebViewActivity activity) {
        activity.reloadPage();
    }

    public static void handleAdEvent(RedPacketGroupWebViewActivity activity, AdEvent event) {
        activity.dispatchAdEvent(event);
    }

    /**
     * Serialises showAdvert calls so that two requests cannot interleave the remove and the add
     * for the same ad slot.
     */
    private Object lock = new Object();

    public void showAdvert(AdvertInfo event) {
        synchronized (lock) {
            ViewGroup vg = findViewById(android.R.id.content);
            if (null == vg) {
                return;
            }

            // Only feed and banner are handled, and each slot tracks at most one view, removing
            // the old one first. A banner request with hide set only removes the current banner,
            // and any other type is ignored.
            switch (event.type) {
                case "feed": {
                    if (feedAdView != null) {
                        vg.removeView(feedAdView);
                        feedAdView = null;
                    }

                    if (!event.hide) {
                        vg.addView(feedAdView = new FeedAdvertView(this, event));
                    }
                    break;
                }
                case "banner": {
                    if (bannerAdView != null) {
                        vg.removeView(bannerAdView);
                        bannerAdView = null;
                    }

                    if (!event.hide) {
                        vg.addView(bannerAdView = new BannerAdvertView(this, event));
                    }
                    break;
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Case 10010 checks only the permission, 10011 only GPS, and 10012 both in that order. The
        // first failed check posts PERMISSION_DENIED or GPS_DENIED; otherwise a location request
        // starts.
        switch (requestCode) {
            case 10010: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(this)) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            }
            case 10011: {
                if (!ChickenRecordDatabase.getInstance().isGpsEnabled(this)) {
                    ChickenRecordDatabase.getInstance().postStatus("GPS_DENIED");
                } else {
                    requestLocation();
                }
                break;
            }
            case 10012: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(this)) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                } else {
                    if (!ChickenRecordDatabase.getInstance().isGpsEnabled(this)) {
                        ChickenRecordDatabase.getInstance().postStatus("GPS_DENIED");
                    } else {
                        requestLocation();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Case 10012 stops at a missing permission. With permission but GPS off, it opens GPS
        // settings under code 10011, the code that onActivityResult handles with a GPS check.
        switch (requestCode) {
            case 10010: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(this)) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            }
            case 10012: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(this)) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                    return;
                }
                if (!ChickenRecordDatabase.getInstance().isGpsEnabled(this)) {
                    ChickenRecordDatabase.getInstance().openGpsSettings(this, 10011);
                } else {
                    requestLocation();
                }
                break;
            }
        }
    }

    private void requestLocation() {
        ChickenRecordDatabase.getInstance().requestLocation(this);
    }

    @Override
    public void evaluateJs(String action) {
        // Only javascript: URLs are run, and anything else, empty or null, is ignored. Posting to
        // the WebView puts loadUrl on its thread whatever thread the caller is on.
        if (!TextUtils.isEmpty(action) && action.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (null != webView) {
                webView.post(() -> {
                    webView.loadUrl(action);
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        uiHandler = new Handler(Looper.getMainLooper());
        if(getIntent()!=null){
            // Defaults to false when the intent lacks the fromweb extra.
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }
        webViewManager = SystemBarHelper.create(this);
    }

    @Override
    public void onBackPressed() {
        WebView webView = getWebView();
        // Back first steps through web history and leaves the activity only once there is none.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            WebView webView = getWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                // Returning true consumes the key so it does not also go on to the default back
                // handling.
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        // If it wasn't the Back key, bubble up to the default system behavior
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (null != uiHandler) {
            // Clears pending posts, including postBackPress runnables, so none of them run after
            // destruction.
            uiHandler.removeCallbacksAndMessages(null);
        }

        if (null != webViewManager) {
            webViewManager.release();
        }
        super.onDestroy();
    }

    public void postBackPress() {
        // Posted to the main looper so this can be called from any thread. It runs the superclass
        // back handling and skips the web history check in onBackPressed.
        uiHandler.post(() -> {
            superOnBackPressed();
        });
    }

    private void superOnBackPressed() {
        // Lets the posted lambda reach BaseWebActivity's onBackPressed rather than this class's
        // override.
        super.onBackPressed();
    }
}
