/*
 * Adapts an AdCallbacks.AdShowListener onto a VideoRewardDialog$1 instance. onResponse hands its
 * completion flag and advertiser type straight to handleResponse, while the bar-click, show and
 * skip events only run the interface's default methods.
 */
package app.ad.callback;

import game.feature.ui.checkin.VideoRewardDialog$1;

import callback.AdCallbacks;

public final class VideoAdListener implements AdCallbacks.AdShowListener {

    public final VideoRewardDialog$1 listener;

    public VideoAdListener(VideoRewardDialog$1 listener){
        this.listener = listener;
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbacks.AdShowListener.super.onAdVideoBarClick();
    }

    @Override
    public final void onResponse(boolean complete, String advertiserType) {
        listener.handleResponse(complete, advertiserType);
    }

    @Override
    public void onVideoShow(String type) {
        AdCallbacks.AdShowListener.super.onVideoShow(type);
    }

    @Override
    public void onVideoSkip() {
        AdCallbacks.AdShowListener.super.onVideoSkip();
    }
}
