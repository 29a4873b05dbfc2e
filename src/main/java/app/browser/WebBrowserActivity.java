/*
 * Shows one web page inside an activity, styled by a PageConfig that arrives as JSON from the
 * launching intent or saved state, and later from the page itself through onConfigReceived.
 * onCreate reads the URL and config, picks one of two layouts, wires the toolbar buttons and the
 * web and chrome clients, exposes two bridge objects to page script, registers two local broadcast
 * receivers, and then loads the URL. The page calls back through the interface methods implemented
 * here (config, script evaluation, reload, ad config), and those methods hop to the UI thread
 * before touching the WebView. The fields cacheKey and exiting, together with the two pending
 * file-chooser callbacks, link onCreate, the exit paths, onActivityResult and onDestroy so that
 * registry cleanup runs once.
 */
package app.browser;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import app.sdk.ads.R;
import ads.splash.view.OrientationActivity;
import ads.reward.dialog.CoinDialogActivity;
import ads.reward.dialog.GiftDialogActivity;
import ad.config.WebPageConfig;
import ad.config.PageConfig;
import app.core.ad.sdk.config.mine.AdResponse;
import app.core.ad.sdk.config.mine.CallbackRecord;
import app.core.ad.sdk.config.mine.SplashInfo;
import app.install.webview.ObjectWebViewCallbacks;
import ads.reward.ui.NetworkErrorView;
import ads.reward.ui.SwipeWebView;
import codec.StringDecoder;
import app.ads3.AdHelper;
import drawable.LoadingDrawable;
import hook.FragmentLifecycleHook;
import host.HostActivityProvider;
import ads.jsbridge.AdBridge;
import ads.jsbridge.AdJsBridge;
import ad.loader.CallbackRegistry;
import ad.loader.Messenger;
import ad.loader.SafeHandler;
import app.ads.AdManager;
import app.util2.DeviceInfoBuilder;
import app.util2.DeviceUtils;
import app.util2.JsonUtil;
import app.util2.ToastUtil;
import app.util2.UsageStatsHelper;

import org.json.JSONObject;

/**
 * Serves as its own host for both interfaces: getActivity and getHostActivity return this and
 * getFragment returns null, so callers always get an activity host and never a fragment.
 */
public class WebBrowserActivity extends OrientationActivity
        implements FragmentLifecycleHook, HostActivityProvider {

    private Context context;
    /**
     * Stays null when no config JSON was supplied; most UI paths check it, and the back button
     * ignores clicks entirely while it is null.
     */
    private PageConfig pageConfig;
    /**
     * onCreate finishes at once when this is null or empty, so no view is inflated in that case.
     */
    private String pageUrl;
    /**
     * Taken from the request headers in shouldInterceptRequest and sent again on in-WebView
     * navigations; a later request carrying the header overwrites it.
     */
    private String extraHeader;
    /**
     * Set once by onNeedReload and never cleared, so from then on every onResume loads a fixed URL
     * into the page.
     */
    private boolean needsReload = false;
    /**
     * Makes exitBrowser's teardown run once and tells onDestroy that the registry was already
     * cleaned.
     */
    private boolean exiting = false;

    private SwipeWebView webView;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout toolbarLayout;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;
    private TextView titleView;
    private AdJsBridge jsBridge;
    private CallbackRecord observer;
    private AdBridge videoAdBridge;

    /**
     * Single-Uri callback from the older openFileChooser overloads; onActivityResult serves it
     * only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Array callback from onShowFileChooser; handleFileChooserResult delivers to it and then
     * clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private LoadingDrawable loadingDrawable;
    private ObjectWebViewCallbacks.DownloadReceiver downloadReceiver;
    private ObjectWebViewCallbacks.WxShareResultReceiver shareResultReceiver;
    /**
     * Runs delayed work: the spinner timeout and the delayed video-ad display.
     */
    private SafeHandler taskExecutor;
    /**
     * Hex digest of pageUrl, used as the key of this page's registry listeners; stays null when
     * pageUrl is empty.
     */
    private String cacheKey;
    /**
     * Matched in onActivityResult to route picker results; request code 17 is handled on a
     * separate branch.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 10000;

    /**
     * Wraps an ad config in a fixed page setup (back button only, no refresh or close, orientation
     * 1, toolbar status 1) and puts both the built config and the URL on the intent; a blank title
     * becomes the empty string.
     */
    public static void startActivity(Activity activity, WebPageConfig adConfig) {
        Intent intent = new Intent();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        builder.title(JsonUtil.isBlank(adConfig.getTitle()) ? "" : adConfig.getTitle())
                .url(adConfig.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        jsBridge = new AdJsBridge(this);
        videoAdBridge = new AdBridge(this);
        taskExecutor = new SafeHandler();
        // Saved state wins over the intent, so a recreated activity keeps any config that
        // onConfigReceived stored after launch.
        readIntentExtras(savedInstanceState);
        // Returning here leaves webView and the receivers null, which is why onResume and
        // onDestroy null-check them.
        if (DeviceUtils.isNullOrEmpty(pageUrl)) {
            finish();
            return;
        }
        overridePageTransition();
        // The layout has to be in place before initViews looks up views, and initViews before
        // applyPageConfig styles them.
        setPageLayout();
        initViews();
        applyPageConfig(pageConfig);
        // A recreated activity is finished when AdManager holds no token2; execution still
        // continues through the setup below.
        if (savedInstanceState != null) {
            if (AdManager.getInstance().getToken2() == null) {
                finish();
            }
        }
        registerReceivers();
        // The registry listeners are added before the first load of pageUrl starts.
        loadCachedPage();
        loadPageUrl();
    }

    private void overridePageTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson = null;
        if (savedInstanceState != null) {
            // These keys have to match the ones written in onSaveInstanceState.
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Null or empty JSON leaves pageConfig null; Gson throws on malformed JSON, and nothing
        // here catches it.
        if (!DeviceUtils.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Gson writes a null pageConfig as the text "null", which readIntentExtras parses back to
        // null, so the round trip keeps the no-config state.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
        super.onSaveInstanceState(outState);
    }

    private void setPageLayout() {
        // A toolbar section selects the second layout; both layouts must contain every id that
        // initViews looks up, because those lookups are not null-checked.
        if (pageConfig != null && pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (SwipeWebView) findViewById(R.id.tbsWebview);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; only the no-toolbar branch of applyPageConfig can turn
        // it on.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        backView = (ImageView) findViewById(R.id.back_iv);
        closeView = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshView = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view is handed to the SwipeWebView so that its onReceivedError can show it;
        // onPageStarted hides it again.
        webView.errorPage = (NetworkErrorView) findViewById(R.id.netErrorView);
        backView.setOnClickListener(this.createBackClickListener());
        closeView.setOnClickListener(this.createCloseClickListener());
        refreshView.setOnClickListener(this.createReloadClickListener());
        webView.errorPage.reloadButton.setOnClickListener(this.createRetryClickListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String s) {
                // Each finished load hides the spinner and ends any pull-to-refresh animation
                // started by the user.
                setLoadingVisible(View.GONE);
                refreshLayout.setRefreshing(false);
                super.onPageFinished(view, s);
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Each new load shows the spinner and clears an error view left over from an
                // earlier failure.
                setLoadingVisible(View.VISIBLE);
                webView.errorPage.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest webResourceRequest, WebResourceError error) {
                super.onReceivedError(view, webResourceRequest, error);
                // Passes the error code and the failing request's URL to the SwipeWebView's error
                // handling.
                webView.onReceivedError(context, error.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(view, webResourceRequest, webResourceResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest webResourceRequest) {
                webResourceRequest.getUrl().toString();
                // Any request that carries the watched header updates extraHeader, so the value
                // from the most recent such request wins.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraHeader = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either of two prefixes load inside this WebView; all others are handed
                // to the system as an intent.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Both branches reload inside the WebView; the header map is filled only when
                    // a header value was captured and is empty otherwise.
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if(!TextUtils.isEmpty(extraHeader)) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraHeader);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                } else {
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    // With component and selector cleared, the intent resolves only through its
                    // action, data and BROWSABLE category.
                    intent.setComponent(null);
                    intent.setSelector(null);
                    // When no installed app can handle the URL, a toast is shown instead of
                    // calling startActivity, which would throw.
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Returning true in every case means the WebView never loads a navigation on its
                // own; in-app loads happen only through the loadUrl calls above.
                return true;
            }

            @Override
            public void onReceivedError(WebView view, int code, String message, String url) {
                // Older error callback, forwarded the same way as the request-based one.
                super.onReceivedError(view, code, message, url);
                webView.onReceivedError(context, code, url);
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // Returning true commits to calling the callback once; handleFileChooserResult does so
            // and then clears it.
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                WebBrowserActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                return true;
            }

            // The openFileChooser overloads handle older WebView versions and store a single-Uri
            // callback instead of the array one.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });

        // The bridges are registered during view setup, before any page is loaded.
        registerJsInterfaces();
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one callbacks object bound to this WebView and
        // jsBridge.
        ObjectWebViewCallbacks callbacks = new ObjectWebViewCallbacks(webView, jsBridge);
        downloadReceiver = callbacks.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // LocalBroadcastManager delivers only broadcasts sent inside this process; onDestroy
        // unregisters both receivers.
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);
        shareResultReceiver = callbacks.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareResultReceiver, shareFilter);
    }

    private void loadCachedPage() {
        if (!DeviceUtils.isNullOrEmpty(pageUrl)) {
            // The same URL always yields the same key, so two open pages with one URL would
            // register under the same registry keys.
            cacheKey = DeviceInfoBuilder.digestHex(pageUrl);
            // When the registry fires this key, the delivered string and pageUrl are placed
            // between fixed fragments and loaded into the WebView as a URL.
            CallbackRegistry.getInstance().addEntry(cacheKey, new CallbackRegistry.Listener() {
                @Override
                public void onEvent(String cachedHtml) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedHtml
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // A second listener, under a prefixed form of the key, loads a fixed URL and ignores
            // its argument; clearSessionCache removes both listeners.
            CallbackRegistry.getInstance().addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new CallbackRegistry.Listener() {
                @Override
                public void onEvent(String cachedHtml) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    private void loadPageUrl() {
        // Loads pageUrl with no extra headers; only navigations that shouldOverrideUrlLoading
        // keeps inside the WebView send extraHeader.
        webView.loadUrl(pageUrl);
    }

    /**
     * The drawable is created on the first show and reused afterwards. Each show posts its own
     * hide after 5000 ms through runOnUiThread, so several quick page starts queue several hides,
     * and an earlier one can hide the spinner during a later load.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // Branches on the visibility the view actually has now, so INVISIBLE takes the stop
            // branch just as GONE does.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(
                            getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                //防止长时间不回调导致loading一直转
                taskExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebBrowserActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            // Any failure while toggling the spinner is printed and then ignored.
            e.printStackTrace();
        }
    }

    /**
     * Two styling modes: with a toolbar section it colours the toolbar and status bar and hides
     * buttons with INVISIBLE; without one it uses the status-bar section and hides buttons with
     * GONE, and only this mode can enable pull-to-refresh. A null config does nothing. An
     * exception, such as Color.parseColor rejecting a colour string, stops the rest of the styling
     * but keeps the steps already applied.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    // An empty colour falls back to the SDK background resource for the toolbar
                    // and to a fixed decoded colour for the status bar below.
                    if (DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    if (!DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        DeviceUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            // INVISIBLE keeps the hidden button's space in the toolbar, whereas
                            // the no-toolbar mode uses GONE.
                            backView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }
                        // In toolbar mode swipe refresh is always switched off, whatever the
                        // button info says.
                        if (refreshLayout != null) {
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        // A penetrable status bar draws over the content, so the toolbar is pushed
                        // down: by the navigation bar height when AdHelper reports full screen,
                        // otherwise by the screen inset.
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            DeviceUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());
                            // The cast expects the toolbar's parent to be a FrameLayout; a
                            // ClassCastException would end in the catch below.
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = AdHelper.isFullScreen(this) ? AdHelper.getNavigationBarHeight(this) : AdHelper.getScreenInset(this);
                            toolbarLayout.setLayoutParams(params);
                        } else {
                            // An opaque status bar is recoloured only when a colour is given, and
                            // the toolbar margin is reset to 0.
                            if (!DeviceUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        if (refreshLayout != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(refreshLayout, true);
                                // A pull-to-refresh loads a fixed URL into the page instead of
                                // calling reload; onPageFinished stops the refresh indicator.
                                refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(refreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every page loaded in this WebView can call the exposed methods of both objects under their
     * two names, until exitBrowser or onDestroy turns JavaScript off.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(videoAdBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once and reloads the current page.
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    /**
     * Order of handling: go back in WebView history when possible; otherwise either hand the event
     * to the page through a fixed URL (when back interception is set) or leave the page. Without
     * button info the same applies, minus interception.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pageConfig != null) {
                    if (pageConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitBrowser();
                                finishActivity();
                            }
                        }
                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            exitBrowser();
                            finishActivity();
                        }
                    }
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitBrowser();
                finishActivity();
            }
        };
    }

    /**
     * The first call turns off JavaScript, so the page can no longer reach the bridges while the
     * activity closes, and it cleans the registry; any later call only calls finish again.
     */
    private void exitBrowser() {
        if (!exiting) {
            exiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            //clear session cache
            clearSessionCache();
        }
        finish();
    }

    private void clearSessionCache() {
        // Sends a null update to the prefixed key, then removes both listeners added in
        // loadCachedPage, under the same condition that added them.
        CallbackRegistry.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey, null);
        if (cacheKey != null && !DeviceUtils.isNullOrEmpty(pageUrl)) {
            CallbackRegistry.getInstance().removeEntry(cacheKey);
            CallbackRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
       if (webView != null) {
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onConfigReceived(String configJson) {
        if (DeviceUtils.isNullOrEmpty(configJson)) {
            return;
        }
        pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void evaluateScript(String script, final int code) {
        // The script and numeric code are joined between fixed fragments; for script "x" and code
        // 3 the URL is prefix + "x" + middle + "3" + suffix, loaded on the UI thread.
        final String evalJs = StringDecoder.decode(new byte[]{}, new byte[]{}) + script
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(evalJs);
            }
        });
    }

    @Override
    public void reportStart() {
        // The three report methods pass their arguments on to Messenger together with this
        // WebView.
        Messenger.reportStart(webView);
    }

    @Override
    public void reportPair(String key, String value) {
        Messenger.reportPair(webView, key, value);
    }

    @Override
    public void reportStop() {
        Messenger.reportStop(webView);
    }

    @Override
    public void onNeedReload() {
        if (!needsReload) {
            needsReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onAdConfigReceived(int type, String config) {
        if (type == 1) {
            if (!DeviceUtils.isNullOrEmpty(config)) {
                try {
                    JSONObject json = new JSONObject(config);
                    final AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(json);
                    if (!DeviceUtils.isNullOrEmpty(config)) {
                        Intent spalshIntent = new Intent();
                        spalshIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                        spalshIntent.setClass(this, CoinDialogActivity.class);
                        startActivity(spalshIntent);
                    }
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdBridge.showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception e) {
                    return;
                }
            }

        } else if (type == 2) {
            if (!DeviceUtils.isNullOrEmpty(config)) {
                try {
                    JSONObject json = new JSONObject(config);
                    final SplashInfo splashInfo = new SplashInfo();
                    splashInfo.jsonToObject(json);
                    if (!DeviceUtils.isNullOrEmpty(config)) {
                        Intent spalshIntent = new Intent();
                        spalshIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), splashInfo);
                        spalshIntent.setClass(this, GiftDialogActivity.class);
                        startActivity(spalshIntent);
                    }
                    taskExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            videoAdBridge.showVideoAdWithType(splashInfo.adConfig.adType, splashInfo.adConfig.adCode, null);
                        }
                    }, splashInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Stores the observer and passes it to UsageStatsHelper; a result for request code 17 runs
     * this again with the stored observer.
     */
    public void setObserver(CallbackRecord observer) {
        this.observer = observer;
        UsageStatsHelper.handleUsageRequest(observer, this);
    }

    /**
     * Used by evaluateScript; null when onCreate returned early.
     */
    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }


    @Override
    public void onBackPressed() {
        exitBrowser();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Follows the back button's order (interception, then history, then exit) and consumes the
        // key in each case; other keys, and all keys without button info, go to super.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                //processes regular back button:
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        exitBrowser();
                        finishActivity();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent and stopped before being destroyed, and
            // destroy comes last, after its state is cleared.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Receivers are null when onCreate returned early, so they are unregistered only when
        // registration happened.
        if (downloadReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);

        if (shareResultReceiver != null)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareResultReceiver);

        // Skipped when exitBrowser already cleaned the registry, so the cleanup runs once on every
        // exit path.
        if (!exiting) {
            clearSessionCache();
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    /**
     * Asks for an image from external media storage; if the start fails the exception is ignored
     * and the pending callback keeps waiting.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(i,
                    REQUEST_CODE_FILE_CHOOSER);
        } catch (Exception e) {
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_CODE_FILE_CHOOSER || filePathCallback == null) {
            return;
        }

        Uri[] _uriArr = null;
        if (resultCode == RESULT_OK && intent != null) {
            String _dataString = intent.getDataString();
            ClipData _clipData = intent.getClipData();
            if (_clipData != null) {
                _uriArr = new Uri[_clipData.getItemCount()];
                for (int i = 0; i < _clipData.getItemCount(); i++) {
                    ClipData.Item item = _clipData.getItemAt(i);
                    _uriArr[i] = item.getUri();
                }
            }
            if (_dataString != null) {
                _uriArr = new Uri[]{Uri.parse(_dataString)};
            }
        }

        filePathCallback.onReceiveValue(_uriArr);
        filePathCallback = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // Results that arrive with no pending callback are dropped.
            if (uploadCallback == null && filePathCallback == null) return;
            Uri uri = null;
            // The single-Uri callback gets the intent's data Uri, or null on cancel or with no
            // intent.
            if (intent != null && resultCode == RESULT_OK) uri = intent.getData();

            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(uri);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            setObserver(observer);
        }
    }

}
