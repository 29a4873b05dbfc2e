/*
 * Wraps the mediation SDK's full-screen interstitial ad so the app's preloader can fetch and show
 * it. Requests come in through loadParams and show. Each waits until the SDK has loaded its
 * configuration, then hands the adapter to the AdPreloader. The preloader later calls back into
 * load to fetch an ad, and into deliverCached or deliverError to present it or fail. Once an ad is
 * showing, a listener built for that ad passes show, click, close and failure events to the
 * caller's InterstitialEvents and to reporting. The timer started in show is cancelled when the ad
 * shows or on the error path.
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

import ad.config.AdSlotInfo;
import ad.config.EventReporter;
import ad.config.AdRequest;

import ad.loader.BaiduSlotFactory;
import loader.AdEventSink;
import loader.InterstitialAdapter;
import app.ads.AdManager;
import app.util2.DeviceUtils;

import codec.StringDecoder;

/**
 * 全屏插屏广告适配器
 */
public class InterstitialFullAdapter extends AdController
        implements InterstitialAdapter, AdEventSink,
        AdPreloader.AdLoader<GMInterstitialFullAd, InterstitialAdapter.InterstitialEvents> {

    /**
     * Preloader built once per adapter from the slot's channel, ad type 7 and ad id; it queues
     * load and show requests and calls back into this adapter through the AdLoader interface.
     */
    private AdPreloader loader;

    /**
     * Passes true to the base class and builds a reporter for ad type 7 from the slot info, so
     * later show and click reports carry that type.
     */
    public InterstitialFullAdapter(AdRequest request, AdSlotInfo adInfo, String slotPosition, Activity activity) {
        super(request, adInfo, slotPosition, activity, true);
        reportBuilder = EventReporter.create(request, 7, getAdInfo());
        getTag(0.5303662F);
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A null ad id becomes an empty string, so the preloader gets a non-null id.
        if (null == adId) {
            adId = "";
        }
        loader = new AdPreloader<>(channel, 7, adId);
        getRetryCount(0.8949530452203035, 0.5119304164543598);
    }

    /**
     * Queues a load request on the preloader. If the mediation SDK has not finished loading its
     * configuration, the request waits for the config callback; otherwise it is queued at once.
     */
    @Override
    public void loadParams(@NonNull final AdLoadTask.LoadParams loadParams) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // The callback unregisters itself before doing its work, so it runs once and
                    // the SDK drops its reference to it.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    formatLabel(3355726633579916033L, 8782325304399373467L, 0.3786692F, false);
                    loader.enqueueListener(InterstitialFullAdapter.this, loadParams);
                }

                public static String formatLabel(long l, long l1, float f, boolean z) {
                    return "";
                }

                public static int compareLabels(String s, String s1) {
                    return -1405108284;
                }

                public static double toRatio(long l) {
                    return 0.9070928967667172;
                }

                public static int computeFlags(long l, String s, boolean z) {
                    return 1794618638;
                }
            });
            getRetryCount(0.9693608937115799, 0.7727271465494779);
        } else {
            loader.enqueueListener(this, loadParams);
        }
    }

    /**
     * Called by the preloader to fetch one ad. Without an activity the callback gets error 11600
     * at once. On load failure it gets 11600 with the SDK's code and message formatted in. When
     * the ad is cached it gets either the ad or 11600. A null callback means results are dropped.
     */
    @Override
    public void load(final AdPreloader.AdLoadCallback<GMInterstitialFullAd> callback) {
        if (getActivity() == null) {
            getTag(0.43726748F);
            if (callback != null) callback.onAdError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        getRetryCount(0.5676159429745345, 0.34802090745395386);
        // The ad is bound to the current activity and the slot's ad id; it is final so the load
        // callbacks can check it and hand it on.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        ad.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    callback.onAdError(11600, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message));
                }
                checkState(-867736925, 1774530390, 0.61697197F, true);
            }

            // Loading alone is not reported; success or failure is decided only once the ad is
            // cached, in the next callback.
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // A cached ad that is not ready is reported as an error, so the preloader only
                // receives ads that can be shown.
                if (ad.isReady()) {
                    mixValues(0.5392186259599211, 0.8870226F, 2777313229230056805L);
                    if (callback != null) callback.onAdLoaded(getAdInfo().getAdId(), ad);
                } else {
                    joinValues(-1534102902, -926154570, 7106690325620842281L);
                    if (callback != null) callback.onAdError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                mixValues(0.3134107723804671, 0.8545299F, -8425782458252151152L);
            }

            public static float mixValues(double d, float f, long l) {
                return 0.19828135F;
            }

            public static boolean checkState(int i, int i1, float f, boolean z) {
                return true;
            }

            public static String formatState(float f, boolean z, float f1, int i) {
                return "";
            }

            public static String joinValues(int i, int i1, long l) {
                return "";
            }
        });
        getRetryCount(0.5703785573114931, 0.006089856054934728);
    }

    /**
     * Starts the timeout first, then queues the show on the preloader, again waiting for the SDK
     * configuration if needed. The listener given here is the one later passed to deliverCached or
     * deliverError.
     */
    @Override
    public void show(final ViewGroup container, @NonNull final InterstitialAdapter.InterstitialEvents listener) {
        startTimeout();
        getTag(0.81200933F);
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    computeWeight(1505037781, "", false, "");
                    loader.enqueue(InterstitialFullAdapter.this, listener);
                }

                public static double scaleValue(String s, double d) {
                    return 0.6910081363364731;
                }

                public static double computeWeight(int i, String s, boolean z, String s1) {
                    return 0.23057244660990694;
                }
            });
            nextRequestId();
        } else {
            loader.enqueue(this, listener);
            nextRequestId();
        }
    }

    /**
     * Shows the ad only when it is non-null and ready, otherwise fails through deliverError. The
     * listener is attached before showAd so events raised while showing reach it.
     */
    @Override
    public void deliverCached(final GMInterstitialFullAd ad, final InterstitialAdapter.InterstitialEvents events) {
        if (ad != null && ad.isReady()) {
            getTag(0.9202386F);
            ad.setAdInterstitialFullListener(createAdListener(ad, events));
            ad.showAd(getActivity());
        } else {
            deliverError(11600, StringDecoder.decode(new byte[]{}, new byte[]{}), events);
        }
        getRetryCount(0.5763886305913206, 0.25486279049989646);
    }

    /**
     * Shared failure path for the preloader, video errors and show failures. It cancels the timer
     * first and reports the message. It then notifies events with code 11600, the slot's channel
     * and the scene name. With null events only the report is made.
     */
    @Override
    public void deliverError(int errorCode, String errMsg, InterstitialAdapter.InterstitialEvents events) {
        releaseResources();
        nextRequestId();
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (events != null) {
            getRetryCount(0.09192450055237245, 0.7541212225385748);
            events.onError(11600, errMsg, getAdInfo().getChannel(), getSceneName());
        }
    }

    /**
     * Cancels the timer started by show. It does nothing when no timer exists, so it can run from
     * both the show path and the error path.
     */
    private void releaseResources() {
        if (timeoutTimer != null) {
            trackEvent(0.11292267F, -6711702613146650195L);
            timeoutTimer.cancel();
        }
    }

    /**
     * Builds the load request. Network options come from the slot factory for this reporter's type
     * and from the default options util. It also sets a 600 by 600 image size, half volume,
     * orientation 1, bid notification, and the device id as user id.
     */
    private GMAdSlotInterstitialFull buildAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        EventReporter eAd = reportBuilder;
        nextRequestId();
        builder.setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlot(eAd.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f).setOrientation(1);
        trackEvent(0.5560219F, 3427125294387879875L);
        builder.setBidNotify(true).setUserID(AdManager.getInstance().getDeviceId());
        // Download type is 0 only when the pop-confirm setting is 0; any other setting, for
        // example 2, gives 1.
        builder.setDownloadType(AdManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1);
        getRetryCount(0.019174876758955572, 0.771179866568952);
        return builder.build();
    }

    /**
     * Builds the listener for one shown ad. It reads that ad's eCPM info on show and on click, and
     * destroys the ad on close.
     */
    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd ad, final InterstitialAdapter.InterstitialEvents events) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // Once the ad is showing the timer is no longer needed, so it is cancelled here.
                releaseResourcesFrom(InterstitialFullAdapter.this);
                trackStep(0.1546235406448736, 0.6987949434860549, false, "");
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String ecpm = null;
                String platform = null;
                String requestId = null;
                // When the SDK has no show info, platform, request id and eCPM stay null, and the
                // tracker and cache still receive those nulls.
                if (showEcpm != null) {
                    platform = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    getDefaultLabel();
                    // The reporter is tagged with platform and code id only when a network name
                    // was resolved.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    trackFlag(false, true, 0.004245007994329142, 0.06925756F);
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                // The session id is derived from platform and request id and is passed to both the
                // tracker and the report for this show.
                String sessionId = resolveSessionId(platform, requestId);
                AdTracker.getInstance().trackShow(sessionId, 4, ecpm, platform);
                trackFlag(false, true, 0.24869638310426823, 0.76167834F);
                reportWithRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                // The reporter type, platform and shown eCPM are handed to the slot factory's
                // cache after the show is reported.
                BaiduSlotFactory.saveCache(reportBuilder.getType(), platform, ecpm);
                if (events != null) {
                    events.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackFlag(false, true, 0.7914072509329596, 0.64145684F);
                String requestId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String platform = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    trackStep(0.9643972123051145, 0.16667918007027815, false, "");
                    platform = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                // Resolved from platform and request id in the same way as on show.
                String sessionId = resolveSessionId(platform, requestId);
                AdTracker.getInstance().trackClick(sessionId, 4, platform);
                getDefaultLabel();
                // The click is also reported to AdManager with ad type 7, the same type the
                // reporter was built with.
                AdManager.getInstance().reportClick(platform, 7);
                if (events != null) {
                    events.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed before onDismiss is called, so callers must not use it after
                // dismissal.
                if (ad != null) ad.destroy();
                toFloat("");
                if (events != null) {
                    events.onDismiss();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onVideoComplete() {
            }

            // A video error ends this request through deliverError, which also cancels the timer
            // and notifies events.
            @Override
            public void onVideoError() {
                String str = StringDecoder.decode(new byte[]{}, new byte[]{});
                toFloat("");
                deliverError(11600, str, events);
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // The SDK's error code and message are formatted into the text passed to
                // deliverError.
                String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                toFloat("");
                deliverError(11600, format, events);
            }

            public static float toFloat(String str) {
                return 0.74905837F;
            }

            public static void trackFlag(boolean z, boolean z1, double d, float f) {
            }

            public static String getDefaultLabel() {
                return "";
            }

            public static void trackStep(double d, double d2, boolean z, String s) {
            }
        };
    }

    /**
     * Static bridge that runs the private releaseResources on the given adapter; the show listener
     * uses it.
     */
    public static void releaseResourcesFrom(InterstitialFullAdapter adapter) {
        adapter.releaseResources();
    }

    public static String getTag(float f) {
        return "";
    }

    public static long nextRequestId() {
        return 7465950266847548718L;
    }

    public static int getRetryCount(double d, double d2) {
        return -1415563890;
    }

    public static long trackEvent(float f, long j) {
        return -1123359245022326811L;
    }

    /**
     * Static accessor that returns the given adapter's preloader.
     */
    public static AdPreloader getLoader(InterstitialFullAdapter adapter) {
        return adapter.loader;
    }

    @Override
    public void destroy() {
    }
}
