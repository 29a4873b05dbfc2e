/*
 * Hosts a web page in a swipe-to-refresh WebView and connects it to the ad SDK's JavaScript
 * bridges, broadcast receivers, callback registry and reward dialogs. Setup happens in
 * onCreateView: the bridges and handler are created first, then views are bound, the page config
 * is applied, receivers and registry listeners are registered, and finally the page is loaded once
 * an account exists. The URL and an optional PageConfig come from the arguments or saved state,
 * and the URL is cached in MMKV so resolveUrl can fall back to it. A header value seen on outgoing
 * requests is stored with its host and added again to later navigations to that host. Native code
 * pushes content into the page by loading built URLs through evaluateScript, refreshPage,
 * reloadIfNeeded and the registry listeners.
 */
package app.sdk.ad.core.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import app.sdk.ad.R;
import ads.reward.dialog.CoinDialogActivity;
import ads.reward.dialog.GiftDialogActivity;
import ads.reward.ui.NetworkErrorView;
import ads.reward.ui.SwipeWebView;
import app.install.webview.ObjectWebViewCallbacks;
import ad.config.UserInfo;
import ad.config.PageConfig;
import app.core.ad.sdk.config.mine.AdResponse;
import app.core.ad.sdk.config.mine.SplashInfo;
import app.core.ad.sdk.config.mine.CallbackRecord;
import ad.loader.CallbackRegistry;
import ad.loader.Messenger;
import ad.loader.SafeHandler;
import app.ads.AdManager;
import app.ads3.AdHelper;
import app.util2.DeviceInfoBuilder;
import app.util2.ToastUtil;
import app.util2.DeviceUtils;
import app.util2.AppConstants2;
import app.util2.UsageStatsHelper;
import ads.jsbridge.AdJsBridge;
import ads.jsbridge.AdBridge;
import loader.AdPolicy;
import app.core.AccountService;
import drawable.LoadingDrawable;
import codec.StringDecoder;
import host.HostActivityProvider;
import hook.FragmentLifecycleHook;

import org.json.JSONObject;

/**
 * Fragment that owns the page WebView; it also acts as the lifecycle hook and host provider that
 * AdBridge and AdJsBridge call back into.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements FragmentLifecycleHook, HostActivityProvider {
    private AdBridge adBridge;
    private AdJsBridge adJsBridge;
    private Activity hostActivity;
    private SwipeWebView webView;
    private RelativeLayout toolbar;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private TextView titleText;
    private ImageView loadingImage;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Pending callback for the single-Uri file chooser path; set by openFileChooser or chooseFile,
     * and answered and cleared in onActivityResult.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback for onShowFileChooser; answered with an array or null in handleFileResult
     * and then set back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Request code shared by openGallery and onActivityResult; results with any other code never
     * reach the file callbacks.
     */
    private static final int FILE_CHOOSER_REQUEST = 10000;
    /**
     * Set once loadWebPage has issued a load, so that repeated calls do nothing; only saveConfig
     * clears it to allow a new load.
     */
    private boolean pageLoaded;
    private String pageUrl;
    private PageConfig pageConfig;
    private SafeHandler handler;
    /**
     * Becomes true only in onShown and is never reset here; until then onPause and onResume do not
     * forward to the WebView.
     */
    private boolean visibleToUser = false;
    /**
     * Last record passed to showCallbackRecord, replayed when a result with request code 17
     * arrives.
     */
    private CallbackRecord callbackRecord;
    /**
     * Digest of pageUrl used as the registry key in loadPage and unregisterCallbacks; it stays
     * null when pageUrl is empty.
     */
    private String urlDigest;
    /**
     * Captured request header value that shouldOverrideUrlLoading re-sends, but only to
     * cookieHost.
     */
    private String cookieValue;
    private String cookieHost;
    /**
     * MMKV key under which the current page URL is persisted by readArguments and saveConfig and
     * read back by resolveUrl.
     */
    private static final String CACHE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Counts reloadIfNeeded calls since the last saveConfig; onShown uses a positive count to push
     * a deferred refresh once the fragment becomes visible.
     */
    private int reloadCount = 0;
    private ObjectWebViewCallbacks.DownloadReceiver downloadReceiver;
    private ObjectWebViewCallbacks.WxShareResultReceiver wxShareReceiver;
    private LoadingDrawable loadingDrawable;

    /**
     * Picks the URL used when there is no page config. A non-empty cached value wins; otherwise
     * configString07 is used, or configString08 when the SDK config reports debug mode.
     */
    private String resolveUrl() {
        MMKV mmkv = MMKV.defaultMMKV();
        if (!DeviceUtils.isNullOrEmpty(mmkv.decodeString(CACHE_KEY))) {
            return mmkv.decodeString(CACHE_KEY);
        }
        String url = AppConstants2.configString07;
        if (AdManager.getInstance().sdkConfig != null && AdManager.getInstance().sdkConfig.isDebugMode()) {
            url = AppConstants2.configString08;
        }
        return url;
    }

    /**
     * Saved state takes priority over the arguments, so a recreated fragment restores the URL and
     * config it saved. A non-empty URL is written to the MMKV cache, and the config JSON is parsed
     * with Gson only when it is non-empty, so pageConfig can stay null.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String configJson = null;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // getArguments may return null here; this branch relies on the fragment always being
            // created with arguments.
            configJson = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = args.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils.isNullOrEmpty(pageUrl)) {
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(CACHE_KEY, pageUrl);
        }
        if (!DeviceUtils.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    private View inflateView(LayoutInflater inflater) {
        // Inflates without a parent, so the root takes no layout params from a container.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Finds every view, wires the buttons and the error page, installs the page and chrome
     * clients, and finally registers the JavaScript bridges, so both bridges must already exist.
     */
    private void bindViews(View rootView) {
        toolbar = (RelativeLayout) rootView.findViewById(R.id.toolbar_rl);
        webView = (SwipeWebView) rootView.findViewById(R.id.tbsWebview);
        backButton = (ImageView) rootView.findViewById(R.id.back_iv);
        closeButton = (ImageView) rootView.findViewById(R.id.close_iv);
        titleText = (TextView) rootView.findViewById(R.id.title_tv);
        refreshButton = (ImageView) rootView.findViewById(R.id.refresh_iv);
        loadingImage = (ImageView) rootView.findViewById(R.id.loadingIv);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it if the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        webView.errorPage = (NetworkErrorView) rootView.findViewById(R.id.netErrorView);
        webView.errorPage.reloadButton = (Button) rootView.findViewById(R.id.reloadPageBtn);
        backButton.setOnClickListener(createNoopClickListener());
        closeButton.setOnClickListener(createCloseClickListener());
        refreshButton.setOnClickListener(createReloadClickListener());
        webView.errorPage.reloadButton.setOnClickListener(createRetryClickListener());
        // On API 25 (N_MR1) and lower, when DeviceUtils reports a matching device, the client is
        // installed on the inner android.webkit.WebView that is read from a private field by
        // reflection.
        if (DeviceUtils.getSdkVersion() <= Build.VERSION_CODES.N_MR1 && DeviceUtils.isHuaweiDevice()) {
            // On these systems the client is set on the system WebView held inside the X5 view
            try {
                Class<?> x5webview = webView.getClass();
                // The field name comes from StringDecoder; if the lookup or cast throws, the empty
                // catch below leaves this view without a custom client.
                Field mWebviewField = x5webview.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                mWebviewField.setAccessible(true);
                android.webkit.WebView mWebview = (android.webkit.WebView) mWebviewField.get(webView);
                mWebview.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView webView, String s) {
                        setLoadingVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        super.onPageFinished(webView, s);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(android.webkit.WebView view,
                                                            String url) {
                        // URLs that match neither decoded prefix are handed to another app through
                        // an Intent; true is returned in both outcomes, so the WebView itself
                        // never loads them.
                        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                                ToastUtil.showToast(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK together with RESET_TASK_IF_NEEDED opens the target in
                                // its own task instead of on top of this activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                WebViewFragment.this.startActivity(intent);
                            }
                            return true;
                        }

                        // Matching URLs are loaded manually, so the captured header can be
                        // attached when it exists and its host matches; otherwise an empty header
                        // map is passed.
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(cookieValue) && TextUtils.equals(cookieHost, Uri.parse(url).getHost())) {
                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cookieValue);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }

                        return true;
                    }
                });
            } catch (Exception exception) {
            }
        } else {
            // Default path: the SDK WebView client handles page progress, errors, header capture
            // and navigation.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // A new page hides any previous error page and shows the loader, which
                    // setLoadingVisibility hides again after five seconds if the page has not
                    // finished.
                    setLoadingVisibility(View.VISIBLE);
                    webView.errorPage.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                    setLoadingVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    super.onPageFinished(webView, s);
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView view,
                                                WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view,
                                            WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // The error code and failing URL are passed to SwipeWebView so it can decide
                    // what to show on its error page.
                    webView.onReceivedError(hostActivity, error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView view,
                                               SslErrorHandler handler,
                                               SslError sslError) {
                    super.onReceivedSslError(view, handler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Keep the header value and its host so it can be sent again on later navigations to that host
                    if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        cookieValue = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        cookieHost = request.getUrl().getHost();
                    }
                    return super.shouldInterceptRequest(webView, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view,
                                                        String url) {
                    // Same routing as the reflection client: a URL outside both prefixes goes to
                    // an Intent, with a toast if no activity can take it.
                    if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) && !url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                        if (intent.resolveActivity(hostActivity.getPackageManager()) == null) {
                            ToastUtil.showToast(hostActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            WebViewFragment.this.startActivity(intent);
                        }
                        return true;
                    }

                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // Example: a request to host H carried the header, so a later navigation to H
                    // is loaded with it, while a navigation to host K gets an empty header map.
                    if (!TextUtils.isEmpty(cookieValue) && TextUtils.equals(cookieHost, Uri.parse(url).getHost())) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cookieValue);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }

                    return true;
                }

                // Legacy error callback, which forwards to the same SwipeWebView error handling as
                // the request-based overload.
                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view,
                                            int errorCode, String description, String url) {
                    super.onReceivedError(view, errorCode, description, url);
                    webView.onReceivedError(hostActivity, errorCode, url);
                }
            });
        }

        // Every file chooser entry point only stores its callback and opens the image picker; the
        // result is delivered later through onActivityResult.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                uploadMessage = valueCallback;
                openGallery();
            }

            public void chooseFile(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openGallery();
            }

            public void chooseFile(ValueCallback<Uri> valueCallback, String s) {
                uploadMessage = valueCallback;
                openGallery();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                filePathCallback = callback;
                openGallery();
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        });
        addJsInterfaces();
    }

    /**
     * Toolbar refresh: plays a rotation animation on the button and reloads the current page.
     */
    private View.OnClickListener createReloadClickListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(hostActivity,
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }
        };
        return listener;
    }

    /**
     * The error page's reload button reloads without an animation.
     */
    private View.OnClickListener createRetryClickListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
        return listener;
    }

    /**
     * Close finishes the whole host activity, not just this fragment.
     */
    private View.OnClickListener createCloseClickListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.finish();
            }
        };
        return listener;
    }

    private View.OnClickListener createNoopClickListener() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        return listener;
    }

    /**
     * When pageUrl is set, registers two CallbackRegistry listeners keyed by its digest, one plain
     * and one with a decoded prefix. Each one loads a URL built from decoded pieces, and the first
     * also inserts the event string and pageUrl. unregisterCallbacks removes both keys in
     * onDestroy.
     */
    private void loadPage() {
        if (!DeviceUtils.isNullOrEmpty(pageUrl)) {
            urlDigest = DeviceInfoBuilder.digestHex(pageUrl);
            CallbackRegistry.getInstance().addEntry(urlDigest, new CallbackRegistry.Listener() {
                @Override
                public void onEvent(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackRegistry.getInstance().addEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlDigest, new CallbackRegistry.Listener() {
                @Override
                public void onEvent(String s) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Shows or hides the loading image. Showing it creates the animated drawable once, reuses it
     * later and starts it; hiding it stops the drawable.
     */
    private void setLoadingVisibility(int visibility) {
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getActivityOf(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Starts an image picker over external media with FILE_CHOOSER_REQUEST; if no activity can
     * handle the intent, the exception is swallowed and the pending callbacks stay unanswered.
     */
    private void openGallery() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST);
        } catch (Exception e) {
        }
    }

    /**
     * The page is loaded only after an account exists: immediately if AdPolicy already has one,
     * otherwise after fetchAccount succeeds. On failure nothing is loaded.
     */
    private void initAccount() {
        if (AdPolicy.getInstance().getAccount() == null) {
            AdPolicy.getInstance().fetchAccount(new AccountService.ResultCallback() {
                @Override
                public void onSuccess(UserInfo userInfo, String from) {
                    loadWebPage();
                }

                @Override
                public void onFailure(String errorMessage) {
                }
            });
        } else {
            loadWebPage();
        }
    }

    /**
     * Both receivers are inner instances of one ObjectWebViewCallbacks built around the WebView
     * and AdJsBridge, so they need bindViews to have run. They are unregistered in onDestroyView.
     */
    private void registerReceivers() {
        ObjectWebViewCallbacks callbacks = new ObjectWebViewCallbacks(webView, adJsBridge);
        downloadReceiver = callbacks.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = callbacks.new WxShareResultReceiver();
        IntentFilter wxShareFilter = new IntentFilter();
        wxShareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(wxShareReceiver, wxShareFilter);
    }

    /**
     * Without a page config the URL comes from resolveUrl, which returns the cached pageUrl if
     * readArguments stored one; with a config, pageUrl is loaded directly.
     */
    private void loadWebPage() {
        if (pageLoaded) return;
        if (pageConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(pageUrl);
        }
        pageLoaded = true;
    }

    private void startRefreshTimer() {
    }

    /**
     * Mirrors loadPage's registration, with the same plain and prefixed digest keys.
     */
    private void unregisterCallbacks() {
        if (urlDigest != null && !DeviceUtils.isNullOrEmpty(pageUrl)) {
            CallbackRegistry.getInstance().removeEntry(urlDigest);
            CallbackRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + urlDigest);
        }
    }

    /**
     * Builds the Uri array for onShowFileChooser. A cancelled or empty result delivers null.
     * ClipData items fill the array first, but a non-null data string replaces it, so a result
     * with three clip items and a data string yields a one-element array.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST && filePathCallback != null) {
            Uri[] result = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        result[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The callback is cleared after answering, so a second result for the same request
            // cannot be delivered twice.
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST) {
            if (uploadMessage == null && filePathCallback == null) return;

            // Computed for the single-Uri path only; it is null when the picker was cancelled or
            // returned no data.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            if (filePathCallback != null) {
                handleFileResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 17) {
            showCallbackRecord(callbackRecord);
        }
    }

    /**
     * Static accessors that let other classes, such as the bridges and listeners, read and write
     * this fragment's private state; the setters return the value they stored.
     */
    public static Activity getActivityOf(WebViewFragment fragment) {
        return fragment.hostActivity;
    }

    public static SwipeWebView getWebView(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static String getPageUrl(WebViewFragment fragment) {
        return fragment.pageUrl;
    }

    public static String getCookieValue(WebViewFragment fragment) {
        return fragment.cookieValue;
    }

    public static String setCookieValue(WebViewFragment fragment, String cookieValue) {
        fragment.cookieValue = cookieValue;
        return cookieValue;
    }

    public static void openGalleryStatic(WebViewFragment fragment) {
        fragment.openGallery();
    }

    public static void resumeLoad(WebViewFragment fragment) {
        fragment.loadWebPage();
    }

    public static void setLoadingVisibilityOf(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisibility(visibility);
    }

    public static ValueCallback<Uri[]> setFilePathCallback(WebViewFragment fragment, ValueCallback<Uri[]> filePathCallback) {
        fragment.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    public static ValueCallback<Uri> setUploadMessage(WebViewFragment fragment, ValueCallback<Uri> uploadMessage) {
        fragment.uploadMessage = uploadMessage;
        return uploadMessage;
    }

    public static SwipeRefreshLayout getSwipeRefresh(WebViewFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static AdBridge getAdBridge(WebViewFragment fragment) {
        return fragment.adBridge;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the context is an Activity; hostActivity is used throughout for runOnUiThread,
        // toasts, broadcasts and finish.
        hostActivity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate so that pageUrl and pageConfig exist before onCreateView
        // uses them.
        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges are created before bindViews because addJsInterfaces, called at its end,
        // registers them on the WebView.
        adJsBridge = new AdJsBridge(this);
        adBridge = new AdBridge(this);
        adBridge.setHost(this);
        handler = new SafeHandler();
        View rootView = inflateView(inflater);
        bindViews(rootView);
        applyPageConfig(pageConfig);
        // A recreated fragment finishes its activity when AdManager holds no token; setup below
        // still runs for this instance.
        if (savedInstanceState != null) {
            if (AdManager.getInstance().getToken2() == null) {
                hostActivity.finish();
            }
        }
        registerReceivers();
        loadPage();
        // Called last, after the receivers and registry listeners are in place, because it may
        // load the page synchronously.
        initAccount();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Balances registerReceivers, which runs in every onCreateView.
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Registry entries live until the fragment is destroyed, not just until its view is
        // destroyed.
        unregisterCallbacks();
        super.onDestroy();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the WebView follows the host lifecycle only after onShown has
        // marked the fragment visible.
        if (visibleToUser && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (visibleToUser && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onShown() {
        if (!visibleToUser) {
            visibleToUser = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    /**
     * Stores the record so that a result for request 17 can pass it again to UsageStatsHelper.
     */
    public void showCallbackRecord(CallbackRecord record) {
        callbackRecord = record;
        UsageStatsHelper.handleUsageRequest(record, this);
    }

    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    /**
     * Loads a decoded URL into the current page; it does nothing before the view exists.
     */
    public void refreshPage() {
        if (webView != null) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Activity getActivityOrNull() {
        return null;
    }

    /**
     * Counts every request. The URL is loaded now only when the view exists and the fragment has
     * been shown; otherwise onShown loads it later because the count is positive.
     */
    public void reloadIfNeeded() {
        reloadCount++;
        if (webView != null && visibleToUser && reloadCount > 0) {
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void evaluateScript(String script, int id) {
        final String pageScript = StringDecoder.decode(new byte[]{}, new byte[]{}) + script + StringDecoder.decode(new byte[]{}, new byte[]{}) + id + StringDecoder.decode(new byte[]{}, new byte[]{});
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(pageScript);
            }
        });
    }

    @Override
    public void onPageReport() {
        Messenger.reportStop(webView);
    }

    @Override
    public void onStartReport() {
        Messenger.reportStart(webView);
    }

    @Override
    public void onPairReport(String key, String value) {
        Messenger.reportPair(webView, key, value);
    }

    @Override
    public void onError(String error) {
    }

    /**
     * Registers both bridge objects under decoded names; both must be created before this runs.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(adJsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Replaces the page from native code. Both arguments must be non-empty, and the JSON must
     * parse to a config, or a toast is shown and nothing changes. On success the reload count is
     * reset, the URL is cached, and pageLoaded is cleared so that loadWebPage loads the new URL.
     */
    public void saveConfig(String pageData, String configJson) {
        if (!TextUtils.isEmpty(pageData) && !TextUtils.isEmpty(configJson)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(configJson, PageConfig.class);
            if (pageConfig == null) {
                Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            reloadCount = 0;
            pageUrl = pageData;
            MMKV.defaultMMKV().encode(CACHE_KEY, pageUrl);
            pageLoaded = false;
            loadWebPage();
        } else {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only acts when a config is present. It applies the status bar style, offsets the toolbar,
     * and sets the refresh button and pull-to-refresh from the config's button info. Any exception
     * is printed so that view creation continues.
     */
    public void applyPageConfig(PageConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbar.getLayoutParams();
                int navBarHeight;
                // The toolbar's top margin is the navigation bar height in full screen, otherwise
                // the screen inset from AdHelper.
                if (AdHelper.isFullScreen(hostActivity)) {
                    navBarHeight = AdHelper.getNavigationBarHeight(hostActivity);
                } else {
                    navBarHeight = AdHelper.getScreenInset(hostActivity);
                }
                params.topMargin = navBarHeight;
                toolbar.setLayoutParams(params);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }
                    if (swipeRefresh != null) {
                        // When enabled, pulling down loads a decoded URL instead of calling
                        // reload, which leaves it to the page to clear the refreshing state.
                        if (config.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeRefresh, true);
                            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }

                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void applyStatusBar() {
        // Uses the stored pageConfig rather than a parameter, so it must run after readArguments
        // or saveConfig.
        if (pageConfig != null && pageConfig.getStatusbar() != null) {
            DeviceUtils.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    @Override
    public void onAdAction(int action, String content) {
        if (action == 1) {
            if (!DeviceUtils.isNullOrEmpty(content)) {
                try {
                    JSONObject json = new JSONObject(content);
                    AdResponse adResponse = new AdResponse();
                    adResponse.jsonToObject(json);
                    if (!DeviceUtils.isNullOrEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adResponse);
                        intent.setClass(getActivity(), CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    // The delay counts from when the dialog is started; bad JSON or a missing
                    // adConfig throws into the empty catch, so no dialog or ad is shown.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdBridge adBridge = getAdBridge(WebViewFragment.this);
                            adBridge.showVideoAdWithType(adResponse.adConfig.adType,
                                    adResponse.adConfig.adCode, null);
                        }
                    }, adResponse.adConfig.time * 1000);
                } catch (Exception exception) {

                }
            }
        } else if (action == 2) {
            if (!DeviceUtils.isNullOrEmpty(content)) {
                try {
                    JSONObject json = new JSONObject(content);
                    SplashInfo splashInfo = new SplashInfo();
                    splashInfo.jsonToObject(json);
                    if (!DeviceUtils.isNullOrEmpty(content)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), splashInfo);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    // Same timing as action 1, using the SplashInfo's adConfig for the ad type,
                    // code and delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            AdBridge adBridge = getAdBridge(WebViewFragment.this);
                            adBridge.showVideoAdWithType(splashInfo.adConfig.adType,
                                    splashInfo.adConfig.adCode, null);
                        }
                    }, splashInfo.adConfig.time * 1000);
                } catch (Exception exception) {

                }
            }
        }
    }
}
