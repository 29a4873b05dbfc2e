/*
 * Adapts an AdCallbacks.AdListener onto a NewcomerRewardDialog. Only onResponse does work: it
 * passes its validity flag to the dialog's closeByUser. Click, show and error events fall through
 * to the interface's default methods.
 */
package app.ad.callback;

import torrenor.evfrlbc3.vxeun1.checkin.NewcomerRewardDialog;

import callback.AdCallbacks;

public final class ForwardingAdListener implements AdCallbacks.AdListener {

    public final NewcomerRewardDialog delegate;

    public ForwardingAdListener(NewcomerRewardDialog delegate){
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        AdCallbacks.AdListener.super.onAdClicked();
    }

    @Override
    public void onAdShow() {
        AdCallbacks.AdListener.super.onAdShow();
    }

    @Override
    public void onError(int code, String desc) {
        AdCallbacks.AdListener.super.onError(code, desc);
    }

    @Override
    public final void onResponse(boolean validity) {

        delegate.closeByUser(validity);
    }
}
