// Stand-in for the GroMore SDK's GMInterstitialFullAd, which no registry serves: a load answers at once
// (loaded, then cached), and a show plays shown, video complete, closed; all posted on the main looper.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        post(() -> {
            onLoaded();
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        post(() -> {
            onShown();
            if (listener != null) {
                listener.onInterstitialFullShow();
                listener.onVideoComplete();
                listener.onInterstitialFullClosed();
            }
        });
    }
}
