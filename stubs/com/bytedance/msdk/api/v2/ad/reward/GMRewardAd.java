// Stand-in for the GroMore SDK's GMRewardAd, which no registry serves: a load answers at once (loaded, then
// cached), and a show plays shown, video complete, reward verified, closed; all posted on the main looper.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends TTLoadBase {
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        post(() -> {
            onLoaded();
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        post(() -> {
            onShown();
            if (listener != null) {
                listener.onRewardedAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(slot == null ? new RewardItem(true, 0, null)
                        : new RewardItem(true, slot.getRewardAmount(), slot.getRewardName()));
                listener.onRewardedAdClosed();
            }
        });
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }
}
