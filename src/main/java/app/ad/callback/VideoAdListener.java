package app.ad.callback;

import game.feature.ui.checkin.VideoRewardDialog$1;

import adevents.AdListenerUtil;
import adevents.AdCallbacks;

public final class VideoAdListener implements AdCallbacks.AdShowListener {

    public final VideoRewardDialog$1 listener;

    public VideoAdListener(VideoRewardDialog$1 listener){
        this.listener = listener;
    }

    @Override
    public void onAdVideoBarClick() {
        AdListenerUtil.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean complete, String advertiserType) {
        listener.handleResponse(complete, advertiserType);
    }

    @Override
    public void onVideoShow(String type) {
        AdListenerUtil.notifyVideoShow(this, type);
    }

    @Override
    public void onVideoSkip() {
        AdListenerUtil.notifyVideoSkip(this);
    }
}
