/*
 * Wraps another VideoAdListener so that whatever one of its callbacks throws is logged and goes no
 * further than this wrapper. Arguments pass through unchanged, and every callback returns normally
 * to its caller. Each method repeats the same try, forward and log pattern under one log tag, so
 * there is no shared state apart from the delegate.
 */
package app.ads.listener2;

import logging.AppLogger;

/** Forwards every callback to the delegate and logs anything it throws. */
public class SafeVideoAdListener implements VideoAdListener {
    /**
     * Set once in the constructor. A null delegate makes each call throw NullPointerException
     * inside the try, so every callback then only produces a log line.
     */
    private VideoAdListener delegate;

    public SafeVideoAdListener(VideoAdListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdFailed(String errorMsg) {
        // Catching Throwable stops Errors as well, not just exceptions.
        try {
            delegate.onAdFailed(errorMsg);
        } catch (Throwable e) {
            // Appending an empty string turns a null message into the text "null", so the logger
            // gets a non-null string even for exceptions without a message.
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onRewardVerify() {
        try {
            delegate.onRewardVerify();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoCached() {
        try {
            delegate.onVideoCached();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }


    @Override
    public void onVideoStart() {
        try {
            delegate.onVideoStart();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoProgress(int i) {
        try {
            // The progress value is passed on as received; no range is checked here.
            delegate.onVideoProgress(i);
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoComplete() {
        try {
            delegate.onVideoComplete();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onVideoPaused() {
        try {
            delegate.onVideoPaused();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }

    @Override
    public void onAdShown(String s) {
        try {
            // The string argument is forwarded as is, including null.
            delegate.onAdShown(s);
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onAdClicked(String s) {
        try {
            delegate.onAdClicked(s);
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onAdClosed() {
        try {
            delegate.onAdClosed();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onAdLoaded() {
        try {
            delegate.onAdLoaded();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }

    }

    @Override
    public void onRewardGranted() {
        try {
            // The reward callback gets the same protection: a throw in the delegate is logged with
            // the same tag and does not propagate.
            delegate.onRewardGranted();
        } catch (Throwable e) {
            AppLogger.error("SafeVideoAdListener", e.getMessage() + "");
        }
    }
}
