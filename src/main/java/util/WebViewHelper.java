/*
 * Applies the same four settings to either the platform WebView or the com.tencent.smtt.sdk
 * WebView, through one overload each, and ignores a null view.
 */
package util;

/**
 * Settings every app web page gets: scripts, DOM storage and file access for asset pages.
 */
public class WebViewHelper {

    public static void applyDefaultSettings(android.webkit.WebView webView) {
        if (webView == null) {
            return;
        }
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    /**
     * Same four settings as the overload above, set through the com.tencent.smtt.sdk settings
     * object.
     */
    public static void applyDefaultSettings(com.tencent.smtt.sdk.WebView webView) {
        if (webView == null) {
            return;
        }
        com.tencent.smtt.sdk.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }
}
