/*
 * Static no-op handlers for a video callback's bar click, video show and skip events. Each
 * receives the callback and ignores everything.
 */
package app.ads.callback;

import vch.qqf.common.ad.listen.IAdCallback;

public final class AdVideoCallbacks {

    public static /* default */ void $default$onAdVideoBarClick(IAdCallback.IVideoCallback iVideoCallback) {
    }

    public static /* default */ void $default$onVideoShow(IAdCallback.IVideoCallback iVideoCallback, String str) {
    }

    public static /* default */ void $default$onVideoSkip(IAdCallback.IVideoCallback iVideoCallback) {
    }
}
