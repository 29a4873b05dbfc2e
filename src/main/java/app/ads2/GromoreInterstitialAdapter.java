/*
 * Shows GroMore full-screen interstitial ads through an AdPreloader queue. Both show and
 * loadParams wait until the mediation SDK config has loaded, then hand this adapter to the queue
 * as its AdLoader. load fetches an ad and reports it through an AdLoadCallback, and deliverCached
 * attaches a listener from createListener before showing the ad. That listener forwards show,
 * click, close and failure events to the caller's AdCallback. It also records the platform, code
 * id and eCPM on the shared reportBuilder and passes session ids to AdTracker.
 */
package app.ads2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.config.EventReporter;
import ad.config.AdRequest;
import ad.config.AdSlotInfo;

import ad.loader.BaiduSlotFactory;
import app.ads.AdManager;
import app.util2.DeviceUtils;

import loader.AdCallbacks;
import loader.AdCallbacks.AdCallback;
import loader.AdEventSink;

public class GromoreInterstitialAdapter extends AdController
        implements AdCallbacks,
                   AdEventSink,
                   AdPreloader.AdLoader<GMInterstitialFullAd, AdCallback> {

    /**
     * Built in the constructor from the slot's channel, the type 3 also given to the reporter, and
     * the ad id.
     */
    private AdPreloader adLoader;

    public GromoreInterstitialAdapter(AdRequest request, AdSlotInfo info, Activity activity) {
        super(request, info, activity, false);
        reportBuilder = EventReporter.create(request, 3, getAdInfo());

        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id is replaced by an empty string, so the preloader is never built with null.
        adLoader = new AdPreloader(channel, 3, adId != null ? adId : "");
    }

    /**
     * Builds a new slot on every load, so the download type is read from AdManager's config each
     * time and a config change applies to the next load.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        
        // Download confirmation pop-up is used unless the config disables it
        builder.setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlot(reportBuilder.getType()))
               .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
               .setImageAdSize(600, 600)
               .setVolume(0.5f)
               .setOrientation(1)
               .setBidNotify(true)
               .setUserID(AdManager.getInstance().getDeviceId())
               .setDownloadType(AdManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0
                    ? 0
                    : 1);
        return builder.build();
    }

    @Override
    public void load(AdPreloader.AdLoadCallback<GMInterstitialFullAd> callback) {
        // No SDK ad can be created without an activity, so the callback gets an error right away
        // and nothing is requested.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11300, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            // Success is not reported here; it waits for the cached event below.
            @Override
            public void onInterstitialFullAdLoad() {}

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready counts as a failure, so the callback only
                // receives ads that can be shown.
                if (ad.isReady()) {
                    if (callback != null) callback.onAdLoaded(getAdInfo().getAdId(), ad);
                } else {
                    if (callback != null) callback.onAdError(11300, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    // The SDK's error code and message are formatted into the reported text.
                    callback.onAdError(11300, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), error.code, error.message));
                }
            }
        });
    }

    /**
     * Each displayed ad gets its own listener that captures that ad and callback, so eCPM lookups
     * always read the ad being shown.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, AdCallback callback) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onAdLeftApplication() {}

            @Override
            public void onAdOpened() {}

            @Override
            public void onInterstitialFullClick() {
                reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "");

                String requestId = null;
                String platform = null;
                // getShowEcpm can return null; platform and request id then stay null and are
                // passed on as null.
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    requestId = ecpm.getRequestId();
                    platform = DeviceUtils.adNetworkName(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                }
                String sessionId = resolveSessionId(platform, requestId);
                AdTracker.getInstance().trackClick(sessionId, 2, platform);
                AdManager.getInstance().reportClick(platform, 3);
                if (callback != null) callback.onAdClicked();
            }

            @Override
            public void onInterstitialFullShow() {
                String adnName = null;
                String requestId = null;
                String price = null;
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                if (ecpm != null) {
                    adnName = DeviceUtils.adNetworkName(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are stored only when a network name was resolved, but
                    // the eCPM is recorded whenever eCPM info exists.
                    if (!DeviceUtils.isNullOrEmpty(adnName)) {
                        reportBuilder.platform(adnName)
                                .codeId(ecpm.getAdNetworkRitId())
                                .extValue(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpm.getRequestId();
                    price = ecpm.getPreEcpm();
                    reportBuilder.ecpm(price);
                }
                
                String sessionId = resolveSessionId(adnName, requestId);
                AdTracker.getInstance().trackShow(sessionId, 2, price, adnName);
                // Attaches the same session id that was just given to AdTracker.
                reportWithRequestId(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                // Caches the network name and price under the report type; both can be null when
                // no eCPM info was available.
                BaiduSlotFactory.saveCache(reportBuilder.getType(), adnName, price);
                if (callback != null) callback.onAdShow();
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed once it closes, so a cached ad is shown at most once.
                if (ad != null) ad.destroy();
                if (callback != null) callback.onDismiss();
            }

            @Override
            public void onVideoComplete() {}

            @Override
            public void onSkippedVideo() {}

            @Override
            public void onVideoError() {
                // Video errors go through deliverError, so they are reported and also reach
                // callback.onError.
                deliverError(11300, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), callback);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                deliverError(11300, String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), error.code, error.message), callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) {}
        };
    }

    @Override
    public void deliverCached(GMInterstitialFullAd ad, AdCallback callback) {
        // If the ad is null or no longer ready it is not shown, and the caller gets an error
        // instead.
        if (ad != null && ad.isReady()) {
            GMInterstitialFullAdListener listener = createListener(ad, callback);
            // The listener is set before showAd so that no show or click event is missed.
            ad.setAdInterstitialFullListener(listener);
            ad.showAd(getActivity());
            return;
        }

        deliverError(11300, TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull AdCallback callback) {
        // Until the mediation config has loaded, the enqueue waits in a one-shot config callback.
        // The callback unregisters itself first, so a later config load cannot enqueue the same
        // request twice.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueue(GromoreInterstitialAdapter.this, callback);
                }
            });
            return;
        }

        adLoader.enqueue(this, callback);
    }

    @Override
    public void deliverError(int code, String msg, AdCallback callback) {
        // Reports the failure with msg first, then passes msg to callback.onError with code 11300.
        reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}), msg);
        if (callback != null) callback.onError(11300, msg);
    }

    @Override
    public void loadParams(@NonNull AdLoadTask.LoadParams params) {
        // Uses the same deferral as show, but queues load parameters through enqueueListener
        // rather than a display callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.enqueueListener(GromoreInterstitialAdapter.this, params);
                }
            });
            return;
        }

        adLoader.enqueueListener(this, params);
    }

    @Override
    public void destroy() {
    }
}
