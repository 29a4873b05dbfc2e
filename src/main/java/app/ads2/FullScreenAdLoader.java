/*
 * load starts the timeout, builds a GroMore full-screen slot with the device id as user id and an
 * orientation mapped from the slot, and loads it. Only when the ad is cached is the timeout
 * cancelled, the listener from createListener attached and the ad shown; a load failure cancels
 * the timeout and passes on the SDK's code and message. The listener forwards the show with its
 * pre-ecpm, clicks, the close with the slot's ad id, skips and failures to the caller's Callback.
 */
package app.ads2;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.EventReporter;
import app.ads.AdManager;
import loader.AdLoaderHandle;

/**
 * Full-screen video (ad type 5) of the GroMore channel, played as a GroMore full-screen
 * interstitial.
 */
public class FullScreenAdLoader extends AdController implements AdLoaderHandle {
    /**
     * Replaced on each load; the show handler reads its ecpm, so it must be the ad that is
     * playing.
     */
    private GMInterstitialFullAd fullAd;

    public FullScreenAdLoader(AdRequest request, AdSlotInfo adInfo, String sceneName, Activity activity) {
        super(request, adInfo, sceneName, activity, true);
        reportBuilder = EventReporter.create(request, 5, getAdInfo());
    }

    @Override
    public void load(Callback callback, boolean preload) {
        startTimeout();
        fullAd = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull.Builder()
                .setUserID(AdManager.getInstance().getDeviceId())
                .setOrientation(adSlot.getOrientation() == 0 ? 1 : 2)
                .setBidNotify(true)
                .build();
        fullAd.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                stopTimeout();
                callback.onError(adError.code, adError.message);
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                stopTimeout();
                // The listener is attached before showAd, so the show event can reach the
                // callback.
                fullAd.setAdInterstitialFullListener(createListener(callback));
                fullAd.showAd(getActivity());
            }
        });
    }

    private GMInterstitialFullAdListener createListener(final Callback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                reportCode(getAdInfo().getChannel(), 5);
                // getShowEcpm is checked for null before its pre-ecpm is read; without it the
                // caller gets a null ecpm.
                callback.onAdShow(fullAd.getShowEcpm() == null ? null : fullAd.getShowEcpm().getPreEcpm());
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                callback.onError(adError.code, adError.message);
            }

            @Override
            public void onInterstitialFullClick() {
                callback.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialFullClosed() {
                callback.onAdClose(getAdInfo().getAdId());
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // This callback carries no SDK error, so the fixed code 5200 is used.
                callback.onError(5200, "video error");
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
            }
        };
    }

    private void stopTimeout() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
    }
}
