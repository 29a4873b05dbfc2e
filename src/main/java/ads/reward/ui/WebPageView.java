/*
 * A WebView that enables JavaScript, DOM storage, wide viewport and file access, turns off zoom
 * and mixed content, and sends every download to DownloadHelper. Pull-to-refresh on an attached
 * SwipeRefreshLayout works only while the page is at the top and the caller enabled it. showError
 * fills the public errorView, but only for the page's original URL. It picks the image by whether
 * the network is down or the error code is one of four connection errors. As a StringCallback it
 * loads the URL it receives, directly on success and through post on failure.
 */
package ads.reward.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sdk.ads.R;

import app.util2.DownloadHelper;
import app.util2.NetworkUtils;

import codec.StringDecoder;

import text.span.StringCallback;

/**
 * 简单WebView封装，支持加载、错误信息显示。 自定义View
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebPageView extends WebView implements StringCallback {

    /**
     * This class never assigns errorView. The owner must set it before showError runs.
     */
    public  NetworkErrorView errorView;
    private Activity activity;
    private SwipeRefreshLayout swipeLayout;
    private boolean pullToRefresh;

    public WebPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast requires the view to be created with an Activity context.
        activity = (Activity) getContext();
        configureSettings();
    }

    public WebPageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (Activity) getContext();
        configureSettings();
    }

    /**
     * 设置下载监听
     */
    private void setupDownloadListener() {
        // Only the URL is passed on; the user agent, content disposition, MIME type and length are
        // ignored.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadHelper.downloadFile(getContext(), url);
            }
        });
    }

    private void configureSettings() {
        //准备工作:WebView的设置
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则webview必须设置支持Javascript
        settings.setUseWideViewPort(true);//设置此属性，可任意比例缩放
        settings.setLoadWithOverviewMode(true);//支持webview自适应
        settings.setAllowFileAccess(true);//可以读取文件缓存(manifest生效)
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片

        settings.setDomStorageEnabled(true);
        //暂时不需要支持缩放
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);

        // LOAD_DEFAULT uses the cache according to the server's normal cache headers.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 不允许加载http和https混合的页面
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    /**
     * 设置下拉刷新布局
     *
     * @param swipeLayout
     * @param enable      是否可下拉刷新
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeLayout,
                                      boolean enable) {
        // The flag is kept so that onScrollChanged can re-enable refreshing when the page returns
        // to the top.
        this.swipeLayout = swipeLayout;
        this.pullToRefresh = enable;
        swipeLayout.setEnabled(enable);
    }

    /**
     * 网页加载错误显示
     *
     * @param context
     * @param errorCode
     */
    public void showError(Context context, int errorCode, String url) {
        // Errors from subresources or from URLs other than the original page are ignored.
        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(url, getOriginalUrl())){
            return;
        }
        //用户无网络
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorTitle.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // Error codes outside these four leave the error view untouched while the network is
            // available.
            if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (swipeLayout == null) {
            return;
        }
        // For example, at scrollY 120 refreshing is disabled. Back at 0 with pullToRefresh true it
        // is enabled again, so a pull gesture scrolls the page instead of refreshing mid-page.
        swipeLayout.setEnabled(getScrollY() == 0 && pullToRefresh);
    }

    @Override
    public void onSuccess(String clearUrl) {
        loadUrl(clearUrl);
    }

    @Override
    public void onFailure(String clearUrl) {
        // Posting makes loadUrl run later on the UI thread, whichever thread calls onFailure.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(clearUrl);
            }
        });
    }


}
