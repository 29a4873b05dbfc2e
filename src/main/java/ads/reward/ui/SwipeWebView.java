/*
 * A com.tencent.smtt WebView that configures its settings on construction, passes each download
 * request to DownloadHelper, and keeps an attached SwipeRefreshLayout enabled only while the page
 * is at the top. As a StringCallback, onSuccess loads the given URL at once, while onFailure posts
 * the load to the view's queue. onReceivedError shows the public errorPage with an offline or a
 * load-failure image depending on network state, and only for errors on the page's original URL,
 * so errorPage must be assigned before errors are reported.
 */
package ads.reward.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import ads.reward.R;

import app.util2.DownloadHelper;
import app.util2.NetworkUtils;

import codec.StringDecoder;

import text.span.StringCallback;

public class SwipeWebView extends WebView implements StringCallback {
    private SwipeRefreshLayout refreshLayout;
    public NetworkErrorView errorPage;
    /**
     * Whether pull-to-refresh is allowed at all; onScrollChanged re-enables refresh only when this
     * is true and the page is at the top.
     */
    private boolean refreshAtTop;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceState(false, false, true, "");
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        traceState(false, true, false, "");
        // 启用JavaScript支持
        settings.setJavaScriptEnabled(true);
        // 设置WebView缩放到屏幕适合的宽度
        settings.setUseWideViewPort(true);
        // With the wide viewport, lays the page out at its own width and zooms out to fit the
        // screen.
        settings.setLoadWithOverviewMode(true);
        // 允许访问文件
        settings.setAllowFileAccess(true);
        // 自动加载图片
        traceState(false, true, false, "");
        settings.setLoadsImagesAutomatically(true);
        // 启用DOM存储API
        settings.setDomStorageEnabled(true);
        // Zoom is turned off entirely, so neither gestures nor controls change the scale.
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        // 设置缓存模式：默认
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // An HTTPS page will not load HTTP subresources.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // 设置是否加载图片
        settings.setBlockNetworkImage(false);
        traceState(true, false, false, "");
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override // com.tencent.smtt.sdk.DownloadListener
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only the URL is passed on; user agent, disposition, MIME type and length are
                // ignored.
                DownloadHelper.downloadFile(getContext(), url);
            }

            public void noOp() {
            }

            public void logDownload(double d, String str, int i) {
            }

            public int getRetryCount() {
                return -1163126438;
            }

            public double getProgressRatio(boolean z, float f) {
                return 0.7860579231075178;
            }
        });
        traceState(true, true, false, "");
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        traceState(true, true, false, "");
        if (refreshLayout == null) {
            return;
        }
        // E.g. with refreshAtTop true, scrollY 0 enables refresh and any scroll down disables it,
        // so a downward swipe scrolls the page instead.
        refreshLayout.setEnabled(getScrollY() == 0 && refreshAtTop);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean z) {
        refreshLayout = swipeRefreshLayout;
        traceState(true, true, false, "");
        refreshAtTop = z;
        // Applies the initial state at once, before any scroll event arrives.
        swipeRefreshLayout.setEnabled(z);
    }

    @Override
    public void onSuccess(String url) {
        // Loads directly on the calling thread, unlike onFailure, which posts the load.
        loadUrl(url);
        traceState(false, false, true, "");
    }

    public void onReceivedError(Context context, int errorCode, String url) {
        // Failures of other URLs, such as subresources, are ignored; TextUtils.equals also treats
        // two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            traceState(true, false, true, "");
            return;
        }

        // Without network the offline image is shown for any errorCode; with network the
        // load-failure image appears only for the four listed codes, and other codes leave the
        // page unchanged.
        boolean available = NetworkUtils.isNetworkAvailable(context);
        if (!available) {
            traceState(true, true, true, "");
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            traceState(true, true, true, "");
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION ||
                    errorCode == WebViewClient.ERROR_TIMEOUT ||
                    errorCode == WebViewClient.ERROR_CONNECT ||
                    errorCode == WebViewClient.ERROR_IO) {
                errorPage.setVisibility(View.VISIBLE);
                traceState(true, false, false, "");
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceState(true, true, false, "");
    }

    @Override
    public void onFailure(final String url) {
        // Posting runs the load on the view's thread after the work already queued there.
        SwipeWebView.this.post(new Runnable() {
            @Override
            public void run() {
                SwipeWebView.this.loadUrl(url);
                finishPost();
            }

            public void finishPost() {
            }

            public double getDelayMillis() {
                return 0.09414137194527838;
            }
        });
        traceState(false, false, true, "");
    }

    /**
     * Runs a "javascript:" URL in the page, on the view's thread.
     */
    public void executeJavascript(String js) {
        // A null or empty script is ignored.
        if (TextUtils.isEmpty(js)) {
            return;
        }
        // Posted so the load happens on the view's thread whatever thread calls this.
        post(() -> loadUrl(js));
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Same setup as the two-argument constructor.
        super(context, attrs, defStyleAttr);
        traceState(true, true, true, "");
        configureSettings();
    }

    public static float traceState(boolean z, boolean z2, boolean z3, String str) {
        return 0.090886116f;
    }
}
