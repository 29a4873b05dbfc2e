package app.ad.callback;

import torrenor.evfrlbc3.vxeun1.checkin.NewcomerRewardDialog;

import adevents.AdCallbacks;
import adevents.AdListenerEvents;

public final class ForwardingAdListener implements AdCallbacks.AdListener {

    public final NewcomerRewardDialog delegate;

    public ForwardingAdListener(NewcomerRewardDialog delegate){
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        AdListenerEvents.notifyClicked(this);
    }

    @Override
    public void onAdShow() {
        AdListenerEvents.notifyShow(this);
    }

    @Override
    public void onError(int code, String desc) {
        AdListenerEvents.notifyError(this, code, desc);
    }

    @Override
    public final void onResponse(boolean validity) {

        delegate.closeByUser(validity);
    }
}
