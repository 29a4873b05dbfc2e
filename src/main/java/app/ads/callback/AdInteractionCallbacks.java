/*
 * Static handlers for an interaction ad callback's click, show and error events. Each takes the
 * callback, plus a code and message for errors, and returns without doing anything.
 */
package app.ads.callback;

import androidx.annotation.MainThread;

import vch.qqf.common.ad.listen.IAdCallback;

public final class AdInteractionCallbacks {

    @MainThread
    public static /* default */ void $default$onAdClicked(IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
    }

    @MainThread
    public static /* default */ void $default$onAdShow(IAdCallback.IInteractionAdCallback iInteractionAdCallback) {
    }

    @MainThread
    public static /* default */ void $default$onError(IAdCallback.IInteractionAdCallback iInteractionAdCallback, int code, String message) {
    }
}
