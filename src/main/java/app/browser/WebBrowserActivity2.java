/*
 * Hosts a single web page in a WebPageView and exposes an AdBridge and an AdJsBridge to that page
 * as JavaScript interfaces. onCreate reads the start url and an optional PageConfig JSON from
 * saved state or the intent, and finishes at once if the url is empty. Otherwise it picks one of
 * two layouts, wires the views and WebView clients, applies the config, registers two local
 * broadcast receivers and two CallbackRegistry listeners keyed by a digest of the url, and loads
 * the url. The overridden callbacks (onConfigLoaded, notifyResult, handleJsonCallback and others)
 * push results back into the page, mostly by posting to the UI thread. Teardown is split:
 * finishBrowser turns off JavaScript and clears the registry entries once, guarded by the
 * destroyed flag, and onDestroy destroys the WebView, unregisters the receivers and clears the
 * registry only if finishBrowser has not.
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
import android.net.http.SslError;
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
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import com.app.sdk.R;
import ads.splash.view.OrientationActivity;
import ads.reward.dialog.CoinDialogActivity;
import ads.reward.dialog.GiftDialogActivity;
import ad.config.WebPageConfig;
import ad.config.PageConfig;
import app.core.ad.sdk.config.mine.AdResponse;
import app.core.ad.sdk.config.mine.CallbackRecord;
import app.core.ad.sdk.config.mine.SplashInfo;
import app.install.webview.ObjectWebViewCallbacks;
import ads.reward.ui.WebPageView;

import org.json.JSONObject;

import app.util2.DeviceInfoBuilder;
import app.util2.DeviceUtils;
import app.util2.JsonUtil;
import app.util2.ToastUtil;
import app.util2.UsageStatsHelper;

import ad.loader.CallbackRegistry;
import ad.loader.Messenger;
import ad.loader.SafeHandler;

import ads.jsbridge.AdBridge;
import ads.jsbridge.AdJsBridge;

import host.HostActivityProvider;

import hook.FragmentLifecycleHook;

import drawable.LoadingDrawable;

import codec.StringDecoder;

import app.ads.AdManager;

import app.ads3.AdHelper;

/**
 * Gives the page code a host Activity through HostActivityProvider and receives page-driven events
 * through the FragmentLifecycleHook overrides further down; the static accessor methods exist so
 * the anonymous listeners and clients can reach the private fields.
 */
public class WebBrowserActivity2 extends OrientationActivity implements FragmentLifecycleHook, HostActivityProvider {

    /**
     * Passed to startActivityForResult by openImagePicker and matched in onActivityResult and
     * handleFileChooserResult; a result with request code 17 takes a separate path to
     * attachPageCallback.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;
    /**
     * Set to this in onCreate and read through getContextOf by the listeners; it is null until
     * onCreate runs.
     */
    private Context context;
    private RelativeLayout toolbar;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private TextView titleView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created and registered in registerReceivers. onDestroy checks it for null because onCreate
     * returns early, before registration, when the url is empty.
     */
    private ObjectWebViewCallbacks.DownloadReceiver downloadReceiver;
    private ObjectWebViewCallbacks.WxShareResultReceiver wxShareReceiver;
    /**
     * Callback for the single-Uri openFileChooser variants. It is answered and cleared in
     * onActivityResult only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Callback stored by onShowFileChooser. handleFileChooserResult answers it exactly once and
     * then sets it back to null, so a second result under the same request code is ignored.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Start URL, taken from saved state or the intent. It is also hashed into resourceKey and
     * concatenated into the script that the first registry listener loads.
     */
    private String url;
    /**
     * Value copied from a request header in shouldInterceptRequest and replayed as an extra header
     * in shouldOverrideUrlLoading. It stays null until a request carrying that header has been
     * seen.
     */
    private String headerValue;
    private WebPageView webView;
    private AdJsBridge jsBridge;
    private AdBridge adManager;
    private ImageView loadingView;
    /**
     * Becomes true on the first onFirstLoad call and never goes back to false; from then on every
     * onResume loads a fixed decoded URL into the page.
     */
    private boolean needsReload;
    /**
     * Set by finishBrowser so that clearResourceCache runs at most once across finishBrowser and
     * onDestroy.
     */
    private boolean destroyed;
    /**
     * Posts the 5 second loading timeout and the delayed video-ad calls in handleJsonCallback.
     */
    private SafeHandler handler;
    /**
     * Created lazily on the first VISIBLE call to setLoadingVisible and reused afterwards.
     */
    private LoadingDrawable loadingDrawable;
    /**
     * Null when no config JSON was supplied. The back listener and onKeyDown then do nothing
     * special, and applyPageConfig skips all of its work.
     */
    private PageConfig browserConfig;
    /**
     * Digest of url used as a CallbackRegistry key, alone and with a decoded prefix. It stays null
     * if loadPageResources never ran.
     */
    private String resourceKey;
    /**
     * Last record handed to attachPageCallback; a result with request code 17 dispatches it again,
     * and that is null if attachPageCallback was never called.
     */
    private CallbackRecord pendingCallback;

    /**
     * Both flags start false, so the first finishBrowser does the teardown and the first
     * onFirstLoad triggers a load.
     */
    public WebBrowserActivity2() {
        dummyMarker("", 1260142840, "");
        needsReload = false;
        dummyMarker("", -309853557, "");
        this.destroyed = false;
    }

    /**
     * Launches this activity with a WebPageConfig built from the caller's title and url:
     * orientation 1, refresh hidden, back shown, close hidden and toolbar status 1. A blank title
     * becomes an empty string. The built config and the raw url are put under two decoded extra
     * keys, and readArguments reads those keys back with getStringExtra.
     */
    public static void startActivity(Activity activity, WebPageConfig config) {
        Intent intent = new Intent();
        dummyTag();
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        WebPageConfig.Builder titledBuilder = builder.title(JsonUtil.isBlank(config.getTitle()) ? "" : config.getTitle())
                .url(config.getUrl());
        dummyTag();
        WebPageConfig.Builder buttonBuilder = titledBuilder.orientation(1).hasRefresh(false).hasBack(true).hasClose(false);
        dummyStamp();
        buttonBuilder.toolbarStatus(1)
                .statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        dummyTag();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getUrl());
        intent.setClass(activity, WebBrowserActivity2.class);
        dummyStamp();
        activity.startActivity(intent);
    }

    /**
     * Shows or hides the loading indicator. Each VISIBLE call starts the animation and posts its
     * own 5000 ms hide through the handler, and none of these posts are removed when a page
     * finishes sooner. If GONE arrives before any VISIBLE call, loadingDrawable is still null; the
     * exception from stop is caught below and only printed.
     */
    private void setLoadingVisible(int visible) {
        try {
            this.loadingView.setVisibility(visible);
            dummyRatio(0.9288109976467376, -134808756);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // 首次使用时初始化加载动画
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                dummyFlag(-8309438654327827007L);

                // 设置5秒超时后自动隐藏加载状态，避免一直显示loading
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The timeout fires from the handler, so the visibility change is moved
                        // back onto the UI thread before the view is touched.
                        WebBrowserActivity2.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibilityOf(WebBrowserActivity2.this, View.GONE);
                                dummyHideMark(-221189638410179084L);
                            }

                            public static void dummyHideVoid(double d, float f) {
                            }

                            public static void dummyHideMark(long l) {
                            }

                            public static String dummyHideString(boolean z, double d, boolean z1) {
                                return "";
                            }
                        });
                        dummyTimeoutDouble("", 0.6322575F, 6418068843015007961L);
                    }

                    public static double dummyTimeoutDouble(String s, float f, long l) {
                        return 0.21003159287258288;
                    }

                    public static void dummyTimeoutVoid(float f) {
                    }
                }, 5000L);
            } else {
                dummyFlag(-3520455412935124788L);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dummyRatio(0.6656146035440357, 333538416);
    }

    /**
     * Builds the toolbar back action, which does nothing at all while browserConfig is null. With
     * button info it goes back in history if it can, otherwise loads a decoded URL when back
     * interception is on, and otherwise finishes. Without button info it goes back in history or
     * finishes. Finishing runs finishBrowser and then the slide-out exit.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBrowserConfigOf(WebBrowserActivity2.this) != null) {
                    dummyBackFlag(true);
                    if (getBrowserConfigOf(WebBrowserActivity2.this).getButtonInfo() != null) {
                        if (getWebViewOf(WebBrowserActivity2.this).canGoBack()) {
                            getWebViewOf(WebBrowserActivity2.this).goBack();
                        } else if (getBrowserConfigOf(WebBrowserActivity2.this).getButtonInfo().isHasInterceptBackBtn()) {
                            getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            dummyBackDouble(-1752324852);
                            requestFinish(WebBrowserActivity2.this);
                            triggerBack(WebBrowserActivity2.this);
                        }
                    } else if (getWebViewOf(WebBrowserActivity2.this).canGoBack()) {
                        dummyBackDouble(720459022);
                        getWebViewOf(WebBrowserActivity2.this).goBack();
                    } else {
                        requestFinish(WebBrowserActivity2.this);
                        triggerClose(WebBrowserActivity2.this);
                    }
                }
            }

            public static boolean dummyBackCheck() {
                return true;
            }

            public static double dummyBackDouble(int i) {
                return 0.09817848722179856;
            }

            public static void dummyBackVoid(boolean z, float f, int i, String s) {
            }

            public static double dummyBackFlag(boolean z) {
                return 0.5053241573652588;
            }

            public static boolean dummyBackTest(boolean z, float f, int i, double d) {
                return false;
            }
        };
    }

    /**
     * Does the same as triggerBack and triggerClose: each one only calls finishWithSlideOut.
     */
    public static void triggerExit(WebBrowserActivity2 activity) {
        activity.finishWithSlideOut();
    }

    /**
     * Static setter that returns the value it stored.
     */
    public static ValueCallback setUploadMessage(WebBrowserActivity2 activity, ValueCallback value) {
        activity.uploadMessage = value;
        return value;
    }

    /**
     * Prefers the saved-state bundle, under the keys written by onSaveInstanceState, over the
     * launch intent. The config is parsed only when the string is non-empty, otherwise
     * browserConfig keeps its current value. Gson throws JsonSyntaxException on malformed JSON,
     * which would escape from onCreate.
     */
    private void readArguments(@Nullable Bundle bundle) {
        String jsonStr;
        if (bundle != null) {
            dummyRatio(0.11773879039716473, -1038402355);
            jsonStr = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            jsonStr = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dummyStamp();
        if (!DeviceUtils.isNullOrEmpty(jsonStr)) {
            browserConfig = new Gson().fromJson(jsonStr,
                    PageConfig.class);
        }
        dummyTag();
    }

    /**
     * Saves the config as JSON and the url so readArguments can rebuild both after recreation.
     * Gson writes a null config as the text null, which fromJson turns back into null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(browserConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        super.onSaveInstanceState(outState);
    }

    /**
     * Must run before initViews because every findViewById there depends on which layout is set. A
     * toolbar config selects the second layout, and both layouts need to contain all the ids
     * initViews looks up.
     */
    private void setLayoutByConfig() {
        PageConfig config = browserConfig;
        if (config != null && config.getToolbar() != null) {
            dummyFlag(-3229891909770247592L);
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Looks up the views and attaches the click listeners and WebView clients. Pull-to-refresh
     * starts disabled and only applyPageConfig can turn it on. errorView has to be assigned before
     * its reloadButton gets a listener. The JavaScript interfaces are added last, and onCreate
     * calls loadStartUrl only afterwards, so the first page can already see them.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar_rl);
        dummyRatio(0.572829822206525, -1741865053);
        webView = (WebPageView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = findViewById(R.id.back_iv);
        dummyMarker("", 1701797050, "");
        closeView = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshView = findViewById(R.id.refresh_iv);

        loadingView = findViewById(R.id.loadingIv);
        dummyTag();

        webView.errorView = findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        dummyTag();
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createErrorRetryListener());

        // Drives the loading indicator, the error view and navigation for the page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView1, String str) {
                // Also stops the pull-to-refresh spinner that a swipe refresh started.
                setLoadingVisible(View.GONE);
                dummyClientMark(1610578360, 1616605561, 953642446512178187L);
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(webView1, str);
            }

            @Override
            public void onPageStarted(WebView webView1, String str, Bitmap bitmap) {
                setLoadingVisible(View.VISIBLE);
                dummyClientMark(1419393942, 2057116121, -3132289465133142788L);
                // Hides any error view left over from an earlier failed load when a new page
                // starts.
                getWebViewOf(WebBrowserActivity2.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView1, str, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView1, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView1, webResourceRequest, webResourceError);
                // This newer overload fires for subresource failures as well as the main frame, so
                // a single failing resource can bring up the error view.
                getWebViewOf(WebBrowserActivity2.this).showError(getContextOf(WebBrowserActivity2.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                dummyClientMark(59483397, -1975142758, -212036489109518893L);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView1, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView1, webResourceRequest, webResourceResponse);
                dummyClientMark(664324009, -231877606, 1755841378148401818L);
            }

            @Override
            public void onReceivedSslError(WebView webView1, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Refuses every page whose certificate fails verification; nothing on screen
                // reports this case.
                sslErrorHandler.cancel();
                dummyClientMark(-418143271, -826133899, -9023240274784029496L);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView1, WebResourceRequest webResourceRequest) {
                // The URL string computed here is discarded.
                webResourceRequest.getUrl().toString();
                dummyClientMark(2005243446, 1258716311, 1863472337043199980L);
                // WebView calls this off the UI thread. It only records the header value for later
                // navigations and returns the default response, so loading itself is unchanged.
                Map<String, String> headers = webResourceRequest.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setHeaderValue(WebBrowserActivity2.this, headers.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView1, webResourceRequest);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView1, String str) {
                // Navigations whose URL starts with neither decoded prefix go to an external
                // activity. A toast is shown when no activity can handle the intent. The method
                // returns true on every path, so the WebView never loads a URL on its own here.
                if (!str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        && !str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    dummyClientMark(-2100847180, 59778463, -630361929195902271L);
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(str));
                    if (intent.resolveActivity(WebBrowserActivity2.this.getPackageManager()) == null) {
                        ToastUtil.showToast(WebBrowserActivity2.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        WebBrowserActivity2.this.startActivity(intent);
                    }
                    dummyClientMark(-465953294, 628810247, 5220774750649492750L);
                    return true;
                }
                dummyClientMark(-814018089, 2042457605, 1162287827923919792L);
                // For an allowed URL the page is reloaded by hand so the captured header can be
                // attached. For example, a captured value abc gives a one-entry map, and no
                // captured value gives an empty map; both call the same loadUrl.
                HashMap<String, String> extraHeaders = new HashMap<>();
                if (!TextUtils.isEmpty(getHeaderValue(WebBrowserActivity2.this))) {
                    extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getHeaderValue(WebBrowserActivity2.this));
                    webView1.loadUrl(str, extraHeaders);
                } else {
                    dummyClientMark(1059810635, 751760532, -4621888642211671447L);
                    webView1.loadUrl(str, extraHeaders);
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView1, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView1, errorCode, description, failingUrl);
                dummyClientMark(2141170059, 1716166898, 1565217124351936031L);
                // Legacy overload for older platform versions; it shows the same error view as the
                // newer overload.
                getWebViewOf(WebBrowserActivity2.this).showError(getContextOf(WebBrowserActivity2.this), errorCode, failingUrl);
            }

            public static void dummyClientMark(int i, int i1, long l) {
            }
        });

        // Sends each file request from the page to the image picker and keeps the callback until
        // onActivityResult answers it.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView1, int progress) {
                super.onProgressChanged(webView1, progress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView1, ValueCallback<Uri[]> valueCallback,
                    FileChooserParams fileChooserParams) {
                // Returning true commits to calling valueCallback.onReceiveValue later;
                // handleFileChooserResult does that, with null on cancel.
                filePathCallback = valueCallback;
                dummyChooserString();
                openFileChooserIntent(WebBrowserActivity2.this);
                return true;
            }

            // The openFileChooser methods carry no @Override because WebChromeClient has no public
            // method of that name; older WebView versions looked these signatures up by name. All
            // of them store into uploadMessage.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                dummyChooserString();
                openFileChooserIntent(WebBrowserActivity2.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String s) {
                uploadMessage = valueCallback;
                openFileChooserIntent(WebBrowserActivity2.this);
                dummyChooserLong("", -1931130115, 1639528171, "");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadMessage = valueCallback;
                dummyChooserCheck("");
                openFileChooserIntent(WebBrowserActivity2.this);
            }

            public static long dummyChooserLong(String s, int i, int i1, String s1) {
                return 4066982203984646726L;
            }

            public static boolean dummyChooserCheck(String s) {
                return true;
            }

            public static String dummyChooserString() {
                return "";
            }
        });
        addJavaScriptInterfaces();
        dummyStamp();
    }

    /**
     * Spins the refresh icon once and reloads the current page; the loading indicator then follows
     * the page-start and page-finish events.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation anim360 = AnimationUtils.loadAnimation(getContextOf(WebBrowserActivity2.this),
                        R.anim.qfq_360_anim_rotate);
                dummyRefreshMark(6022426098674804440L, 996122048);
                view.startAnimation(anim360);
                getWebViewOf(WebBrowserActivity2.this).reload();
            }

            public static float dummyRefreshFloat(float f) {
                return 0.1173777F;
            }

            public static float dummyRefreshValue() {
                return 0.48740292F;
            }

            public static float dummyRefreshMark(long l, int i) {
                return 0.5415576F;
            }
        };
    }

    /**
     * Opens an image picker with a decoded action over the external image store, under
     * FILE_CHOOSER_REQUEST_CODE. If starting it throws, the exception is swallowed and the stored
     * upload callback gets no answer.
     */
    private void openImagePicker() {
        try {
            Intent photoPickerIntent = new Intent();
            dummyMarker("", 575301160, "");
            photoPickerIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            photoPickerIntent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(photoPickerIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
            return;
        }
        dummyMarker("", 994881822, "");
    }

    /**
     * Registers two CallbackRegistry listeners that capture this activity. The listener under
     * resourceKey loads a script built from the event string and the url. The one under the
     * prefixed key loads a fixed decoded URL. onCreate returns earlier when the url is empty, so
     * the guard here only matters for other callers.
     */
    private void loadPageResources() {
        if (!DeviceUtils.isNullOrEmpty(url)) {
            dummyStamp();
            resourceKey = DeviceInfoBuilder.digestHex(url);

            CallbackRegistry.getInstance().addEntry(resourceKey, new CallbackRegistry.Listener() {
                @Override
                public void onEvent(String s) {
                    // The event string and the url are joined between decoded fragments exactly as
                    // given, with no escaping.
                    getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + getPageUrlOf(WebBrowserActivity2.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dummyPageVoid(0.23814625F);
                }

                public static void dummyPageVoid(float f) {
                }

                public static void dummyPageMark(long l, String s) {
                }
            });

            CallbackRegistry.getInstance()
                    .addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceKey, new CallbackRegistry.Listener() {
                        @Override
                        public void onEvent(String s) {
                            getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            dummyPageDouble(0.21636868F, "", "");
                        }

                        public static String dummyPageString(boolean z, double d, int i) {
                            return "";
                        }

                        public static long dummyPageLong(long l, double d, int i, float f) {
                            return -7567672425960588095L;
                        }

                        public static double dummyPageDouble(float f, String s, String s1) {
                            return 0.16245649377468896;
                        }
                    });
        }
        dummyFlag(-1186338654019334091L);
    }

    /**
     * The first load goes out without the extra header, because only shouldOverrideUrlLoading adds
     * it to later navigations.
     */
    private void loadStartUrl() {
        webView.loadUrl(url);
    }

    /**
     * Schedules a null update for the prefixed key on every call. When resourceKey is null, Java
     * string concatenation makes that key the prefix followed by the text null. Both entries are
     * removed only when a key was actually built from a non-empty url.
     */
    private void clearResourceCache() {
        CallbackRegistry.getInstance()
                .scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceKey, null);
        dummyMarker("", -1212543812, "");
        if (resourceKey != null && !DeviceUtils.isNullOrEmpty(url)) {
            CallbackRegistry.getInstance().removeEntry(resourceKey);
            CallbackRegistry.getInstance()
                    .removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + resourceKey);
        }
    }

    /**
     * Close always finishes, whatever the history or the config says, and uses the slide-out exit.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestFinish(WebBrowserActivity2.this);
                dummyCloseString(-894696745, true, -971811361);
                triggerExit(WebBrowserActivity2.this);
            }

            public static int dummyCloseInt(boolean z, String s, String s1) {
                return -650171544;
            }

            public static String dummyCloseString(int i, boolean z, int i1) {
                return "";
            }
        };
    }

    /**
     * Retry from the error view reloads the current page; onPageStarted then hides the error view
     * again.
     */
    private View.OnClickListener createErrorRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getWebViewOf(WebBrowserActivity2.this).reload();
                dummyRetryDouble();
            }

            public static double dummyRetryDouble() {
                return 0.24790951542674045;
            }

            public static void dummyRetryVoid(float f) {
            }

            public static void dummyRetryMark(int i, float f, int i1, boolean z) {
            }

            public static double dummyRetryRatio(float f, double d, int i) {
                return 0.8574936370040785;
            }

            public static void dummyRetryNote(int i, boolean z, String s) {
            }
        };
    }

    /**
     * The two receivers are inner classes of one ObjectWebViewCallbacks instance bound to webView
     * and jsBridge. This must therefore run after initViews and after onCreate has created
     * jsBridge. LocalBroadcastManager delivers only broadcasts sent inside this process.
     */
    private void registerReceivers() {
        ObjectWebViewCallbacks callbacks = new ObjectWebViewCallbacks(webView, jsBridge);
        dummyTag();

        // 注册下载结果广播接收器
        downloadReceiver = callbacks.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        dummyRatio(0.10567684575106162, -1245054780);

        // 注册微信分享结果广播接收器
        wxShareReceiver = callbacks.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
        dummyMarker("", -1189032200, "");
    }

    public static String getHeaderValue(WebBrowserActivity2 activity) {
        return activity.headerValue;
    }

    /**
     * Used by the inner listeners; returns null before initViews.
     */
    public static WebPageView getWebViewOf(WebBrowserActivity2 activity) {
        return activity.webView;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayoutOf(WebBrowserActivity2 activity) {
        return activity.swipeRefreshLayout;
    }

    public static void triggerBack(WebBrowserActivity2 activity) {
        activity.finishWithSlideOut();
    }

    /**
     * Applies a config in one of two styles. With a toolbar config, hidden buttons become
     * INVISIBLE so they keep their space, and pull-to-refresh is always off. Without one, status
     * bar rules apply, hidden buttons become GONE, and pull-to-refresh follows the button info.
     * Any exception, such as Color.parseColor rejecting a value like #zz, is printed and the
     * remaining steps are skipped. onConfigLoaded calls this again later, on the UI thread.
     */
    public void applyPageConfig(PageConfig pageConfig) {
        if (pageConfig != null) {
            try {
                dummyTag();
                // 分支1：有工具栏配置（样式一）
                if (pageConfig.getToolbar() != null) {
                    // 1.1 设置工具栏背景色（包含默认值和自定义值两个分支）
                    if (DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }
                    dummyRatio(0.4044228121864224, 1123030825);

                    // 1.2 设置标题文本和可见性（包含有标题和无标题两个分支）
                    if (!DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        dummyMarker("", -1317765205, "");
                        titleView.setVisibility(View.GONE);
                    }

                    // 1.3 设置状态栏样式（包含默认色和自定义色两个分支）
                    if (DeviceUtils.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        dummyFlag(7520674536644870267L);
                        // An empty toolbar color falls back to a decoded default status bar color,
                        // matching the default toolbar background chosen above.
                        DeviceUtils.setStatusBarStyle(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceUtils.setStatusBarStyle(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    // 1.4 设置按钮可见性
                    if (pageConfig.getButtonInfo() != null) {
                        dummyFlag(-8611927015855469630L);

                        // 1.4.1 返回按钮（包含显示/隐藏两个分支）
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }
                        dummyRatio(0.8925845593298467, -129313109);

                        // 1.4.2 关闭按钮（包含显示/隐藏两个分支）
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        // 1.4.3 刷新按钮（包含显示/隐藏两个分支）
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            dummyTag();
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }

                        // 1.4.4 关闭下拉刷新
                        if (swipeRefreshLayout != null) {
                            dummyStamp();
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                }
                // 分支2：无工具栏配置（样式二）
                else {
                    dummyMarker("", -600995474, "");
                    // Without status bar settings, the status bar and the toolbar margin are left
                    // as the layout set them.
                    if (pageConfig.getStatusbar() != null) {
                        // 2.1 设置状态栏（包含穿透和不穿透两个分支）
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            dummyTag();
                            // A penetrable status bar draws over the content, so the toolbar is
                            // pushed down by a top margin. That margin is the navigation-bar
                            // height in full-screen mode and the screen inset otherwise. The cast
                            // requires the toolbar's parent in the first layout to be a
                            // FrameLayout; a ClassCastException would fall into the catch below.
                            DeviceUtils.setStatusBarStyle(this, true, null, pageConfig.getStatusbar().isDark());

                            // 2.1.1 设置toolbar的top margin
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                            int topMargin;
                            if (AdHelper.isFullScreen(this)) {
                                topMargin = AdHelper.getNavigationBarHeight(this);
                            } else {
                                dummyStamp();
                                topMargin = AdHelper.getScreenInset(this);
                            }
                            params.topMargin = topMargin;
                            toolbar.setLayoutParams(params);
                            dummyFlag(-7523207186201720679L);
                        } else {
                            // 2.1.2 不穿透状态栏（包含颜色非空两个分支，始终执行top margin=0）
                            if (!DeviceUtils.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBarStyle(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }
                            dummyFlag(-2331794441235858116L);
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                            params.topMargin = 0;
                            toolbar.setLayoutParams(params);
                        }
                    }
                    dummyFlag(3422736391170463639L);
                    // 2.2 设置按钮可见性（包含判空两个分支 + 各按钮显示/隐藏两个分支）
                    if (pageConfig.getButtonInfo() != null) {
                        // 2.2.1 返回按钮
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }
                        dummyMarker("", -1097045588, "");

                        // 2.2.2 关闭按钮
                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }
                        dummyRatio(0.0608390762798815, -1452228867);

                        // 2.2.3 刷新按钮
                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }
                        dummyStamp();

                        // 2.2.4 下拉刷新（包含swipeRefreshLayout非空两个分支 + 开启/关闭下拉刷新两个分支）
                        if (swipeRefreshLayout != null) {
                            // With pull-to-refresh on, a swipe loads a fixed decoded URL instead
                            // of calling reload(). onPageFinished then stops the spinner.
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                dummyStamp();
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }

                                    public static float dummyPullFloat(String s, double d, double d1, long l) {
                                        return 0.90538263F;
                                    }
                                });
                            } else {
                                dummyTag();
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                dummyFlag(1556414172609723613L);
                e.printStackTrace();
            }
        }
        dummyTag();
    }

    /**
     * Runs the teardown once: JavaScript is switched off and the registry entries are removed.
     * finish is called on every call. The static wrappers and the key and back handlers reach this
     * method.
     */
    private void finishBrowser() {
        if (!destroyed) {
            dummyFlag(3483150148746781858L);
            destroyed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            dummyRatio(0.9005354058872016, -275080493);
            clearResourceCache();
        }
        finish();
    }

    /**
     * Reacts only to the first call. It sets needsReload, so later onResume calls load their own
     * decoded URL, and it loads a decoded URL at once on the UI thread because the caller's thread
     * is not known.
     */
    @Override
    public void onFirstLoad() {
        if (!needsReload) {
            needsReload = true;
            dummyRatio(0.5821547974927782, 1352194360);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(WebBrowserActivity2.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    dummyReloadCheck(true, false, false, "");
                }

                public static String dummyReloadString(double d, String s, long l) {
                    return "";
                }

                public static boolean dummyReloadCheck(boolean z, boolean z1, boolean z2, String s) {
                    return false;
                }
            });
        }
    }

    /**
     * Exposes both bridge objects to page scripts under decoded names. onCreate has to create
     * adManager and jsBridge before initViews calls this, or null would be registered.
     */
    public void addJavaScriptInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        dummyRatio(0.8693505262562528, 1761217970);
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void setLoadingVisibilityOf(WebBrowserActivity2 activity, int visibility) {
        activity.setLoadingVisible(visibility);
    }

    /**
     * Answers filePathCallback only for FILE_CHOOSER_REQUEST_CODE. On RESULT_OK with data, each
     * ClipData item becomes one Uri, so two picked images give an array of 2. A non-null data
     * string then replaces that array with a single Uri. A cancel or missing data answers null.
     * The callback is cleared afterwards.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && filePathCallback != null) {
            Uri[] results;

            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK && intent != null) {
                dummyStamp();
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    dummyFlag(1524859903980165755L);
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                } else {
                    results = null;
                }
                dummyMarker("", -1857768109, "");
                // When the picker fills both ClipData and the data URI, only the data URI reaches
                // the page.
                if (dataString != null) results = new Uri[]{Uri.parse(dataString)};
            } else {
                results = null;
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
            return;
        }
        dummyFlag(-4635699796818799205L);
    }

    /**
     * Static setter that returns the value it stored.
     */
    public static ValueCallback setFilePathCallback(WebBrowserActivity2 activity, ValueCallback value) {
        activity.filePathCallback = value;
        return value;
    }

    public static void openFileChooserIntent(WebBrowserActivity2 activity) {
        activity.openImagePicker();
    }

    public static Context getContextOf(WebBrowserActivity2 activity) {
        return activity.context;
    }

    /**
     * Used by the back listener, which re-reads the config on each click, so a config replaced by
     * onConfigLoaded takes effect at once.
     */
    public static PageConfig getBrowserConfigOf(WebBrowserActivity2 activity) {
        return activity.browserConfig;
    }

    public static void requestFinish(WebBrowserActivity2 activity) {
        activity.finishBrowser();
    }

    public static String getPageUrlOf(WebBrowserActivity2 activity) {
        return activity.url;
    }

    public static AdBridge getAdManagerOf(WebBrowserActivity2 activity) {
        return activity.adManager;
    }

    public static String setHeaderValue(WebBrowserActivity2 activity, String value) {
        activity.headerValue = value;
        return value;
    }

    public static void triggerClose(WebBrowserActivity2 activity) {
        activity.finishWithSlideOut();
    }

    /**
     * Routes picker results. When both callbacks are pending, filePathCallback is answered and
     * uploadMessage stays set. The single-Uri path gets null on cancel or missing data. A result
     * under request code 17 dispatches pendingCallback again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dummyStamp();
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }

            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                dummyMarker("", 179068727, "");
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                ValueCallback<Uri> callback = uploadMessage;
                if (callback != null) {
                    callback.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
            dummyStamp();
        } else if (requestCode == 17) {
            attachPageCallback(pendingCallback);
        }
    }

    /**
     * The back key reaches this only when onKeyDown passes it to super, that is without a config
     * or without button info. It finishes at once, with no history navigation and no slide-out
     * call.
     */
    @Override
    public void onBackPressed() {
        finishBrowser();
        dummyFlag(-4179198782950881702L);
    }

    /**
     * Order matters here. The bridges and the handler must exist before initViews and
     * registerReceivers use them. readArguments must come before the layout choice. An empty url
     * ends the activity before any view or receiver is set up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dummyFlag(-6328857285553238620L);

        context = this;
        jsBridge = new AdJsBridge(this);
        adManager = new AdBridge(this);
        handler = new SafeHandler();
        dummyRatio(0.7654085866149334, 482375902);

        readArguments(savedInstanceState);
        if (DeviceUtils.isNullOrEmpty(url)) {
            finish();
            dummyTag();
            return;
        }

        applyEnterAnimation();
        dummyMarker("", 1976630360, "");
        setLayoutByConfig();
        initViews();
        applyPageConfig(browserConfig);
        dummyTag();
        // On recreation, a null token from AdManager calls finish. onCreate does not return here,
        // so the receivers, the listeners and the first load still run and are cleaned up in
        // onDestroy.
        if (savedInstanceState != null && AdManager.getInstance().getToken2() == null) {
            finish();
        }
        dummyTag();
        registerReceivers();
        loadPageResources();
        loadStartUrl();
    }

    /**
     * Detaches the WebView from its parent before stopping and destroying it, then unregisters the
     * receivers. The registry entries are removed only if finishBrowser has not already removed
     * them.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            dummyFlag(-2097903314002390939L);
            ViewParent viewParent = webView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(webView);
            }
            dummyMarker("", -1902634682, "");
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            dummyFlag(-6330136029488553049L);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        dummyTag();
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            dummyMarker("", 342055194, "");
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        if (!destroyed) {
            dummyStamp();
            clearResourceCache();
        }
        super.onDestroy();
        dummyMarker("", 665748601, "");
    }

    /**
     * Handles the back key only when both the config and its button info exist. Interception loads
     * a decoded URL and swallows the key. Otherwise available history goes back one page, and with
     * no history the activity finishes with the slide-out. Every other key, and back without
     * button info, goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (browserConfig != null) {
            dummyTag();
            if (browserConfig.getButtonInfo() != null) {

                // 检测是否需要拦截返回键
                if (keyCode == KeyEvent.KEYCODE_BACK && browserConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    dummyTag();
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                dummyRatio(0.4358677808097263, 1132170021);
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dummyStamp();
                    finishBrowser();
                    finishWithSlideOut();
                    return true;
                }
            }
        }
        dummyStamp();
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resumes the WebView's timers and rendering. After onFirstLoad has run once, every resume
     * also loads a fixed decoded URL, for example when returning from a dialog this activity
     * started.
     */
    @Override
    public void onResume() {
        super.onResume();
        dummyFlag(3773387269749586223L);
        WebView view = webView;
        if (view != null) {
            view.onResume();
            if (needsReload) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        dummyTag();
    }

    /**
     * Builds a script from decoded fragments around callbackName and result, such as callbackName
     * cb and result 1 joined in that order, and loads it on the UI thread. callbackName is
     * inserted as given, without escaping.
     */
    @Override
    public void notifyResult(String callbackName, int result) {
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + result
                + StringDecoder.decode(new byte[]{}, new byte[]{});
        dummyMarker("", -1114122996, "");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebBrowserActivity2.this.getWebView().loadUrl(script);
                dummyScriptLong(0.2704263613748803, "");
            }

            public static long dummyScriptLong(double d, String s) {
                return 7800013016520673243L;
            }
        });
        dummyMarker("", 1670284845, "");
    }

    /**
     * Only forwards the WebView to Messenger.reportStop; it does not reload the page itself.
     */
    @Override
    public void refreshWebView() {
        Messenger.reportStop(webView);
        dummyStamp();
    }

    /**
     * Keeps the record so a later result under request code 17 can dispatch it again, then
     * dispatches it now with this activity.
     */
    public void attachPageCallback(CallbackRecord record) {
        pendingCallback = record;
        dummyStamp();
        UsageStatsHelper.dispatch(record, this);
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Only forwards the WebView to Messenger.reportStart.
     */
    @Override
    public void reloadWebView() {
        Messenger.reportStart(webView);
    }

    /**
     * Passes the method and callback names to Messenger.reportPair together with the WebView.
     */
    @Override
    public void evaluateJs(String method, String callbackName) {
        Messenger.reportPair(webView, method, callbackName);
        dummyMarker("", 1726691797, "");
    }

    /**
     * Parses on the caller's thread, replaces browserConfig and applies it on the UI thread; empty
     * JSON is ignored. The layout chosen in onCreate is kept, so a new config adding or dropping a
     * toolbar is applied to the existing views.
     */
    @Override
    public void onConfigLoaded(String configJson) {
        if (DeviceUtils.isNullOrEmpty(configJson)) {
            dummyMarker("", 1932546527, "");
            return;
        }
        browserConfig = new Gson().fromJson(configJson, PageConfig.class);
        dummyFlag(-5773799223705477819L);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebBrowserActivity2 activity = WebBrowserActivity2.this;
                activity.applyPageConfig(getBrowserConfigOf(activity));
                dummyConfigVoid(0.52673423F, 522646131);
            }

            public static void dummyConfigVoid(float f, int i) {
            }

            public static int dummyConfigInt(int i) {
                return -235653356;
            }

            public static float dummyConfigFloat(String s, String s1, boolean z) {
                return 0.70564115F;
            }

            public static void dummyConfigNote() {
            }
        });
    }

    /**
     * Job 1 parses an AdResponse and opens CoinDialogActivity. Job 2 parses a SplashInfo and opens
     * GiftDialogActivity. Each then schedules a video ad after adConfig.time seconds, so a time of
     * 3 gives a 3000 ms delay. Empty results and other job indexes do nothing. Any parse error, or
     * a missing adConfig after the dialog has started, returns without scheduling the ad.
     */
    @Override
    public void handleJsonCallback(int jobIndex, String res) {
        if (jobIndex == 1) {
            dummyStamp();
            if (!DeviceUtils.isNullOrEmpty(res)) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    dummyRatio(0.5258724312334508, -2096176502);
                    AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(jsonObject);
                    dummyFlag(1884513020669046749L);
                    if (!DeviceUtils.isNullOrEmpty(res)) {
                        final Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                        intent.setClass(this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    dummyFlag(2792774171045945504L);
                    // The delayed call uses the ad type and code from the parsed response and
                    // passes null as the third argument.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManagerOf(WebBrowserActivity2.this).showVideoAdWithType(adResponse.adConfig.adType, adResponse.adConfig.adCode, null);
                            dummyCoinVoid(-1787768272, "", 0.6623525027991505);
                        }

                        public static void dummyCoinVoid(int i, String s, double d) {
                        }

                        public static int dummyCoinInt(double d) {
                            return -1825373851;
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception ex) {
                    return;
                }
                dummyTag();
            }
        } else if (jobIndex == 2) {
            dummyTag();
            if (!DeviceUtils.isNullOrEmpty(res)) {
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    dummyRatio(0.1280152427609037, -1611946735);
                    SplashInfo splashInfo = new SplashInfo();
                    splashInfo.jsonToObject(jsonObject);
                    dummyTag();
                    if (!DeviceUtils.isNullOrEmpty(res)) {
                        final Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), splashInfo);
                        intent.setClass(this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    dummyFlag(4580548173672059452L);
                    // Same delayed ad call as job 1, using the gift payload's ad config.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdManagerOf(WebBrowserActivity2.this).showVideoAdWithType(splashInfo.adConfig.adType, splashInfo.adConfig.adCode, null);
                            dummyGiftMark(2228226749695732596L, "", 0.47951347F);
                        }

                        public static void dummyGiftVoid() {
                        }

                        public static double dummyGiftDouble(double d, float f, float f1, int i) {
                            return 0.12623696254753802;
                        }

                        public static void dummyGiftMark(long l, String s, float f) {
                        }

                        public static float dummyGiftFloat(int i, int i1, int i2) {
                            return 0.78748244F;
                        }
                    }, splashInfo.adConfig.time * 1000);
                } catch (Exception ex) {
                    return;
                }
                dummyMarker("", 903688231, "");
            }
        }
    }

    public static boolean dummyFlag(long l) {
        return false;
    }

    public static long dummyStamp() {
        return 273213581904595435L;
    }

    public static double dummyMarker(String s, int i, String s1) {
        return 0.6136118580928019;
    }

    public static double dummyRatio(double d, int i) {
        return 0.2240173783672863;
    }

    public static String dummyTag() {
        return "";
    }

    // 获取Context上下文
    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getHostFragment() {
        // No fragment hosts this page, so callers of this interface get null and must fall back to
        // the activity.
        return null;
    }

    @Override
    public Activity getCurrentActivity() {
        // Returns this activity, the same object as getHostActivity.
        return this;
    }
}
