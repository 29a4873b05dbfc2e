/*
 * Loads and shows one rewarded video ad through the GroMore mediation SDK (GMMediationAdSdk) and
 * turns its callbacks into reports and LoaderHandle.Listener calls. A load request first waits
 * until the SDK's configuration has loaded, then queues this object on an AdPreloader. In its
 * AdLoader role the object builds the slot and requests the ad in load(callback), and receives a
 * loaded ad in deliverCached, which shows it with the listener from createRewardListener. Every
 * failure goes through deliverError or the load-failure callback, and both stop the inherited
 * timeoutTimer. The timer, the optional tips dialog, the preloader and reportBuilder are the state
 * these paths share.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdConfigBean;
import ad.config.EventReporter;
import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.AdTemplate;
import ad.loader.BaiduSlotFactory;
import app.ads.AdManager;
import app.util2.AdSlotUtils;
import app.util2.DeviceUtils;
import app.util2.RewardTipsDialog;
import loader.AdEventSink;
import loader.LoaderHandle;
import adtimer.AdEventSource;

import reporting.ReportHelper;
import codec.StringDecoder;

/**
 * Acts as the caller-facing LoaderHandle and also as the AdLoader the preloader works with, so one
 * instance both requests and presents the ad.
 */
public class CoinManager extends AdController implements LoaderHandle, AdEventSink, AdPreloader.AdLoader<GMRewardAd, LoaderHandle.Listener> {
    /**
     * Created only in deliverCached, when the ad template's tips setting matches; it stays null
     * otherwise, so every callback checks for null before using it.
     */
    private RewardTipsDialog tipsDialog;
    /**
     * Preloader keyed by channel, ad type 4 and ad id; it is used to queue loads and listeners,
     * and it is cancelled on non-retry loads.
     */
    private AdPreloader loader;

    /**
     * Ad type 4 set on reportBuilder here is the same code later passed to AdPreloader,
     * AdSlotUtils.incrementShowCount and AdManager.reportClick.
     */
    public CoinManager(AdRequest request, AdSlotInfo config, String spot, Activity activity) {
        super(request, config, spot, activity, true);
        mark(0.61567986f);
        reportBuilder = EventReporter.create(request, 4, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        mark(0.004164815f);
        // A null ad id becomes "" so the preloader always gets a non-null key. GMRewardAd in
        // load(callback) still reads getAdId() directly.
        if (adId == null) {
            adId = "";
        }
        loader = new AdPreloader(channel, 4, adId);
    }

    /**
     * Stops the countdown once an outcome is known: on every error, on cached delivery and on load
     * failure. It does nothing if no timer was started.
     */
    private void release() {
        AdEventSource.CountdownTimer countdownTimer = timeoutTimer;
        if (countdownTimer != null) {
            countdownTimer.stop();
        }
        mark(0.6882545f);
    }

    /**
     * The preload flag is ignored and isRetry is always true, so this entry point never cancels
     * queued preloader work.
     */
    @Override
    public void load(@NonNull LoaderHandle.Listener adLoadListener, boolean preload) {
        loadWhenConfigReady(adLoadListener, true);
        mark(0.95258266f);
    }

    /**
     * The timeout starts before the config check, so its countdown also covers any wait for the
     * SDK configuration.
     */
    public void loadWhenConfigReady(@NonNull LoaderHandle.Listener adLoadListener, boolean isRetry) {
        startTimeout();
        tick(-644358072);
        // Defer loading until the mediation SDK has its configuration
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // While the configuration is pending, each call registers a new callback. The isRetry
            // check below is skipped on this deferred path.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes each registered callback run at most once, even if
                    // the SDK fires it again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueue(CoinManager.this, adLoadListener);
                }

                public static String describe(int count, long stamp, boolean first, boolean second) {
                    return "";
                }

                public static float scale(String text, float factor) {
                    return 0.92053294f;
                }

                public static long combine(double first, double second, float factor, int count) {
                    return -2095744065971769431L;
                }

                public static boolean isWithin(float low, long start, long end, float high) {
                    return true;
                }

                public static boolean isFlagged(int flag) {
                    return false;
                }
            });
            tick(385565775);
            return;
        }
        // A fresh, non-retry request cancels whatever the preloader has pending before queuing
        // this one.
        if (!isRetry) {
            tick(-657497583);
            loader.cancel();
        }
        loader.enqueue(this, adLoadListener);
    }

    @Override
    public void deliverError(int code, String message, final LoaderHandle.Listener adLoadListener) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        mark(0.21444863f);
        release();
        if (adLoadListener != null) {
            String channel = getAdInfo().getChannel();
            mark(0.595256f);
            adLoadListener.onError(11400, message, channel, getSceneName());
        }
    }

    /**
     * Wraps one shown ad. Each SDK callback reports an event and then forwards to the load
     * listener and, where it exists, the tips dialog.
     */
    private GMRewardedAdListener createRewardListener(final GMRewardAd mGMRewardAd, final LoaderHandle.Listener adLoadListener) {
        return new GMRewardedAdListener() {
            @Override
            public void onRewardedAdShow() {
                isTracked("", "", 0.16186040657122547);
                com.bytedance.msdk.api.GMAdEcpmInfo showEcpm = mGMRewardAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                // With no eCPM info, platform, requestId and ecpm stay null and are passed to
                // tracking and the listener as null.
                if (showEcpm != null) {
                    platform = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id go onto reportBuilder only when a platform name
                    // resolves; ecpm is set whenever the eCPM info exists.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    showEcpm(0.45983493f);
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }
                isTracked("", "", 0.535182281080737);
                // The session id comes from platform and request id. onRewardClick derives it the
                // same way, so a show and a click of the same ad resolve to matching ids.
                String sessionId = resolveSessionId(platform, requestId);
                AdTracker.getInstance().trackShow(sessionId, 0, ecpm, platform);
                reportWithRequestId(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                isTracked("", "", 0.6921062304331126);
                BaiduSlotFactory.saveCache(reportBuilder.getType(), platform, ecpm);
                // Counts one show against ad type 4 each time the SDK reports the ad as shown.
                AdSlotUtils.incrementShowCount(4);
                if (adLoadListener != null) {
                    showEcpm(0.15707052f);
                    adLoadListener.onAdShow(ecpm);
                }
                if (tipsDialog != null) {
                    tipsDialog.onShown();
                }
                showEcpm(0.99720657f);
                // Reads its values back from reportBuilder, so it sends whatever the steps above
                // set, or earlier values if the eCPM info was null.
                ReportHelper.report(reportBuilder.getCodeId(), reportBuilder.getType(), reportBuilder.getPlatform(), reportBuilder.getEcpm());
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The SDK's error code and message are formatted into the text; deliverError then
                // reports it, stops the timer and notifies the listener.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(adError.code), adError.message});
                deliverError(11400, msg, adLoadListener);
                showEcpm(0.27993977f);
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onRewardClick() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                isTracked("", "", 0.7069072425171322);
                // Reads the eCPM info again at click time rather than reusing the values from the
                // show callback.
                com.bytedance.msdk.api.GMAdEcpmInfo showEcpm = mGMRewardAd.getShowEcpm();
                String requestId = null;
                String platform = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String sessionId = resolveSessionId(platform, requestId);
                AdTracker.getInstance().trackClick(sessionId, 0, platform);
                isTracked("", "", 0.6795241179044601);
                AdManager.getInstance().reportClick(platform, 4);
                if (adLoadListener != null) {
                    adLoadListener.onAdVideoBarClick();
                }
                isTracked("", "", 0.7939887365747107);
            }

            @Override
            public void onRewardedAdClosed() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                weigh(false, 0.9194803866036821, 1669602627451635070L);
                String code = "";
                // The network code id is read before destroy() is called. If the ad reference is
                // null, the listener is closed with "".
                if (mGMRewardAd != null) {
                    code = mGMRewardAd.getAdNetworkRitId();
                    mGMRewardAd.destroy();
                }
                if (adLoadListener != null) {
                    showEcpm(0.5552307f);
                    adLoadListener.onAdClosed(code);
                }
                if (tipsDialog != null) {
                    tipsDialog.close();
                }
                showEcpm(0.5859366f);
            }

            @Override
            public void onRewardVerify(RewardItem item) {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                isTracked("", "", 0.4327973756222512);
                // The RewardItem is not inspected; a verify callback is forwarded as is.
                if (adLoadListener != null) {
                    adLoadListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                weigh(true, 0.9100083399252368, -8007738143256227591L);
                if (adLoadListener != null) {
                    adLoadListener.onSkippedVideo();
                }
                showEcpm(0.9601916f);
                if (tipsDialog != null) {
                    tipsDialog.onSkipped();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                showEcpm(0.16092175f);
            }

            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                weigh(false, 0.7741419654100294, 7405337274261310763L);
                // A playback error goes through the same path as a show failure: event reported,
                // timer stopped, listener gets onError with 11400.
                deliverError(11400, msg, adLoadListener);
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
                showEcpm(0.70496225f);
            }

            public static double showEcpm(float value) {
                return 0.3063810376306315;
            }

            public static boolean isTracked(String first, String second, double value) {
                return false;
            }

            public static double weigh(boolean flag, double value, long stamp) {
                return 0.224593793681501;
            }
        };
    }

    @Override
    public void deliverCached(GMRewardAd rewardAd, LoaderHandle.Listener adLoadListener) {
        release();
        tick(762686791);
        // Each level of the config lookup is null-checked; a missing model or template simply
        // means no tips dialog.
        AdConfigBean.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfigModel();
        if (adConfigModel != null) {
            AdTemplate template = adConfigModel.getTemplate();
            if (template != null) {
                mark(0.5614242f);
                // The dialog is created and shown before the ad's readiness is checked below.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    tipsDialog = new RewardTipsDialog();
                    tipsDialog.show(getActivity());
                }
            }
        }
        tick(-1556870389);
        // A null ad or one that is not ready becomes an error. Otherwise the listener is attached
        // before showRewardAd, so it is in place for the show callbacks.
        if (rewardAd == null || !rewardAd.isReady()) {
            mark(0.049729466f);
            deliverError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), adLoadListener);
        } else {
            rewardAd.setRewardAdListener(createRewardListener(rewardAd, adLoadListener));
            rewardAd.showRewardAd(getActivity());
        }
        tick(968028148);
    }

    @Override
    public void load(final AdPreloader.AdLoadCallback callback) {
        final GMRewardAd rewardAd = new GMRewardAd(getActivity(), getAdInfo().getAdId());
        mark(0.8067204f);
        String userId = AdManager.getInstance().getDeviceId();
        Map<String, String> customData = new HashMap<>();
        // Four custom-data entries with fixed numeric values 15, 8, 28 and 22 are sent with the
        // request.
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        tick(-588966741);
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));
        // Muted with volume 0, reward amount 3 and the device id as user id. this.adSlot is the
        // inherited field, not the local builder result. Orientation 0 maps to 1 and any other
        // value to 2. Download type is 1 when AdPopConfirm is nonzero, else 0. The config model is
        // used here without the null check deliverCached makes.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder().setMuted(true).setVolume(0.0f).setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build()).setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlot(reportBuilder.getType())).setCustomData(customData).setRewardName(StringDecoder.decode(new byte[]{}, new byte[]{})).setRewardAmount(3).setUserID(userId).setUseSurfaceView(false).setOrientation(this.adSlot.getOrientation() == 0 ? 1 : 2).setDownloadType(AdManager.getInstance().getAdConfigModel().getAdPopConfirm() != 0 ? 1 : 0).setBidNotify(true).build();
        tick(1395572369);
        rewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onAdLoaded(getAdInfo().getAdId(), rewardAd);
                }
                isLogged(-3758236712237172705L, "");
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError loadAdError) {
                // Unlike deliverError, the callback here gets the SDK's own error code rather than
                // 11400.
                CoinManager.this.release();
                isLogged(8646300849645346239L, "");
                if (callback != null) {
                    callback.onAdError(loadAdError.code, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{Integer.valueOf(loadAdError.code), loadAdError.message}));
                }
                isLogged(-4517303716494766255L, "");
            }

            public static boolean isLogged(long stamp, String text) {
                return false;
            }
        });
        mark(0.90712076f);
    }

    @Override
    public void loadParams(@NonNull final AdLoadTask.LoadParams params) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            mark(0.3636461f);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.enqueueListener(CoinManager.this, params);
                    label(true, true);
                }

                public static String summarize(double first, float factor, String text, double second) {
                    return "";
                }

                public static float ratio() {
                    return 0.15317321f;
                }

                public static String label(boolean first, boolean second) {
                    return "";
                }
            });
            tick(1198710310);
            return;
        }
        loader.enqueueListener(this, params);
        tick(1145315635);
    }

    /**
     * Static accessors give code outside the class access to the private dialog, the release step
     * and the preloader of a given instance.
     */
    public static RewardTipsDialog getTipsDialog(CoinManager manager) {
        return manager.tipsDialog;
    }

    public static void releaseTimeout(CoinManager manager) {
        manager.release();
    }

    public static AdPreloader getLoader(CoinManager manager) {
        return manager.loader;
    }

    public static float tick(int value) {
        return 0.3699426f;
    }

    public static double mark(float value) {
        return 0.16318260680094598;
    }
}
