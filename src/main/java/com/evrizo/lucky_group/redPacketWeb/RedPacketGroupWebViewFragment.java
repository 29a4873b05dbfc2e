/*
 * Runs the red packet web page inside a fragment, giving it the same DRQFQ bridge as
 * RedPacketGroupWebViewActivity but attaching ad views to the parent fragment's root view. Once
 * startObserving is called, addresses from ChickenRecordDatabase are pushed into the page as a
 * getLocationAddress call. Location permission and GPS results are checked and reported the same
 * way as in the activity. Native code can call the page's onBack, and newInstance builds arguments
 * that a host can pass through unchanged.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evrizo.lucky_group.view.BannerAdvertView;
import com.evrizo.lucky_group.view.FeedAdvertView;
import com.tencent.smtt.sdk.WebView;

import app.sdk.core.ui.web.bridge.WebBridgeFragment;

import java.util.Locale;

import bridge.JsBridge;

import org.jetbrains.annotations.NotNull;

import event.AdEvent;

import manager.ChickenRecordDatabase;

import callback.AdCallbackBase;

import advert.AdvertInfo;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketGroupWebViewFragment extends WebBridgeFragment {
    private Handler uiHandler;

    private Observer<String> observer;

    private BannerAdvertView bannerAdView;
    private FeedAdvertView feedAdView;
    private JsBridge jsBridge;

    @Override
    public void setupWebView() {
        super.setupWebView();
        // The bridge is kept in a field. onReload reaches refreshPage through refreshFromActivity,
        // and onRefresh reaches reloadPage through reloadFromActivity.
        jsBridge = new JsBridge(this, new AdCallbackBase() {
            @Override
            public void onReload() {
                RedPacketGroupWebViewFragment.refreshFromActivity(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void onAdEvent(AdEvent event) {
                RedPacketGroupWebViewFragment.handleAdEvent(RedPacketGroupWebViewFragment.this, event);
            }

            @Override
            public void onEvaluateJs(String js) {
                RedPacketGroupWebViewFragment.this.evaluateJs(js);
            }

            @Override
            public void onRefresh() {
                RedPacketGroupWebViewFragment.reloadFromActivity(RedPacketGroupWebViewFragment.this);
            }

            @Override
            public void onMessage(String message) {
                RedPacketGroupWebViewFragment.this.handleMessage(message);
            }
        });

        getWebView().addJavascriptInterface(jsBridge, "DRQFQ");
    }

    public static void refreshFromActivity(RedPacketGroupWebViewFragment fragment) {
        fragment.refreshPage();
    }

    public static void reloadFromActivity(RedPacketGroupWebViewFragment fragment) {
        fragment.reloadPage();
    }

    public static void handleAdEvent(RedPacketGroupWebViewFragment fragment, AdEvent event) {
        fragment.dispatchAdEvent(event);
    }

    /**
     * Serialises showAdvert so that the remove and the add for one slot cannot interleave between
     * calls.
     */
    private Object lock2 = new Object();

    public void showAdvert(AdvertInfo event) {
        synchronized (lock2) {

            // Ads go into the parent fragment's root view. Without a parent, or with a root that
            // is not a ViewGroup, nothing is shown or removed.
            if (null == getParentFragment()) {
                return;
            }

            View pv = getParentFragment().getView();

            ViewGroup vg = null;
            if (pv instanceof ViewGroup) {
                vg = (ViewGroup) pv;
            }
            if (null == vg) {
                return;
            }

            // Feed and banner each keep at most one tracked view. The old one is removed first,
            // and a new one is added unless hide is set; other types are ignored.
            switch (event.type) {
                case "feed": {
                    if (feedAdView != null) {
                        vg.removeView(feedAdView);
                        feedAdView = null;
                    }

                    if (!event.hide) {
                        feedAdView = new FeedAdvertView(getActivity(), event);
                        vg.addView(feedAdView);
                    }
                    break;
                }
                case "banner": {
                    if (bannerAdView != null) {
                        vg.removeView(bannerAdView);
                        bannerAdView = null;
                    }

                    if (!event.hide) {
                        vg.addView(bannerAdView = new BannerAdvertView(getActivity(), event));
                    }
                    break;
                }
            }

        }
    }

    public void startObserving() {
        // The null check makes registration happen once. It is posted to uiHandler, which is
        // created in onCreate, so this must be called after onCreate, and it may be called off the
        // main thread.
        if (null == observer) {
            observer = this::onLocationObserved;
            uiHandler.post(this::observeLocation);
        }
    }

    private void observeLocation() {
        ChickenRecordDatabase.getInstance().observeAddress(this, observer);
    }

    private void onLocationObserved(String address) {
        loadLocationAddress(address);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Case 10010 checks only the permission, 10011 only GPS, and 10012 both. The first failure
        // posts PERMISSION_DENIED or GPS_DENIED; otherwise a location is requested.
        switch (requestCode) {
            case 10010: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(getContext())) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            }
            case 10011: {
                if (!ChickenRecordDatabase.getInstance().isGpsEnabled(getContext())) {
                    ChickenRecordDatabase.getInstance().postStatus("GPS_DENIED");
                } else {
                    requestLocation();
                }
                break;
            }
            case 10012: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(getContext())) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                } else {
                    if (!ChickenRecordDatabase.getInstance().isGpsEnabled(getContext())) {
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
        switch (requestCode) {
            case 10010: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(getContext())) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                } else {
                    requestLocation();
                }
                break;
            }
            // Without permission the flow ends with a status. With permission but GPS off, GPS
            // settings are requested under code 10011, which onActivityResult handles with a GPS
            // check.
            case 10012: {
                if (!ChickenRecordDatabase.getInstance().hasLocationPermission(getContext())) {
                    ChickenRecordDatabase.getInstance().postStatus("PERMISSION_DENIED");
                    return;
                }
                if (!ChickenRecordDatabase.getInstance().isGpsEnabled(getContext())) {
                    ChickenRecordDatabase.getInstance().requestGpsSettings(this, 10011);
                } else {
                    requestLocation();
                }
                break;
            }
        }
    }

    private void requestLocation() {
        // Uses the fragment's context, which getContext returns only while the fragment is
        // attached.
        ChickenRecordDatabase.getInstance().requestLocation(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        // Removes the address observers registered for this fragment and any pending uiHandler
        // posts, including a registration that has not yet run.
        ChickenRecordDatabase.getInstance().removeObservers(this);
        if (null != uiHandler) {
            uiHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void evaluateJs(String action) {
        // Only javascript: URLs run; others, empty or null, are dropped, and loadUrl is posted
        // onto the WebView's own thread.
        if (!TextUtils.isEmpty(action) && action.startsWith("javascript:")) {
            WebView webView = getWebView();
            if (null != webView) {
                webView.post(() -> {
                    webView.loadUrl(action);
                });
            }
        }
    }

    private void loadLocationAddress(String address) {
        // Empty or null addresses are skipped, so the page is only called with a value.
        if (!TextUtils.isEmpty(address)) {
            WebView webView = getWebView();
            if (null != webView) {
                // The address goes into a quoted JS string literal
                String escaped = address.replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r");
                // Backslashes are escaped before quotes so that the backslashes added for quotes
                // are not doubled. For example, the address a"b becomes a\"b, and the page runs
                // javascript:getLocationAddress("a\"b");.
                String js = String.format(Locale.getDefault(), "javascript:%s(\"%s\");", "getLocationAddress", escaped);
                webView.post(() -> {
                    webView.loadUrl(js);
                });
            }
        }
    }

    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig config) {
        Bundle bo = new Bundle();
        // The URL is always stored, and the ext config only when its JSON is non-empty;
        // RPGParentFragment.newInstance writes the same keys.
        bo.putString("ext_webView_from_url", config.getUrl());
        String data = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(data)) {
            bo.putString("ext_webView_pageconfig", data);
        }
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(bo);
        return fragment;
    }

    public void notifyPageBack() {

        WebView webView = getWebView();
        if (null != webView) {
            webView.post(() -> {
                // Calls the page's global onBack function, and nothing happens when the WebView is
                // gone.
                webView.loadUrl("javascript:onBack();");
            });
        }
    }
}
