/*
 * Wraps another AdListener and forwards each of its five callbacks. Any Throwable the delegate
 * throws is caught and logged under the "SafeAdListener" tag instead of reaching the caller.
 */
package ads.support;

import logging.AppLogger;
import service.ImageOptions;

public class SafeAdListener implements AdListener{
    /**
     * Set once in the constructor; if it is null, every callback throws a NullPointerException
     * that the catch below logs.
     */
    private AdListener delegate;
    
    public SafeAdListener(AdListener delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public void onAdClick() {
        try {
            delegate.onAdClick();
        } catch (Throwable e) {
            // Appending "" makes the log text a string even when the exception has no message; in
            // that case it logs the text "null".
            AppLogger.error("SafeAdListener", e.getMessage()+"");
        }
    }
    
    @Override
    public void onAdClosed() {
        try {
            delegate.onAdClosed();
        } catch (Throwable e) {
            AppLogger.error("SafeAdListener", e.getMessage()+"");
        }
    }
    
    @Override
    public void onAdReady() {
        try {
            delegate.onAdReady();
        } catch (Throwable e) {
            AppLogger.error("SafeAdListener", e.getMessage()+"");
        }
    }
    
    @Override
    public void onAdShow() {
        try {
            delegate.onAdShow();
        } catch (Throwable e) {
            AppLogger.error("SafeAdListener", e.getMessage()+"");
        }
    }
    
    @Override
    public void onAdError(ImageOptions options) {
        try {
            delegate.onAdError(options);
        } catch (Throwable e) {
            AppLogger.error("SafeAdListener", e.getMessage()+"");
        }
    }
}
