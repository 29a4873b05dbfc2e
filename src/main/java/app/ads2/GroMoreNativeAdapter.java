/*
 * Loads native ads through the mediation SDK and hands each one to a NativeAdListener, reporting
 * show, click and error events along the way. Every entry point (runOnLoad, loadWith, loadParams)
 * first waits for the SDK configuration to finish loading, then passes this object to an
 * AdPreloader, whose AdLoader callbacks load, deliverCached and deliverError are implemented here.
 * Delivery attaches an SDK listener that records ecpm and network details on show and forwards
 * clicks to the caller. The reportBuilder created in the constructor is shared by all of these
 * paths.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;
import ad.loader.BaiduSlotFactory;
import loader.AdEventSink;
import loader.NativeAdHandle;
import app.ads.AdManager;
import app.util2.DeviceUtils;
import app.util2.DisplayUtils;
import codec.StringCodec;

public class GroMoreNativeAdapter extends AdController implements NativeAdHandle, AdEventSink, AdPreloader.AdLoader<GMNativeAd, NativeAdHandle.NativeAdListener> {
    /**
     * One preloader per adapter, keyed by channel, 0 and the slot's ad id.
     */
    private AdPreloader loader;

    public GroMoreNativeAdapter(AdRequest adRequest, AdSlotInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        this.reportBuilder = EventReporter.create(adRequest, 0, getAdInfo());
        // A null ad id is replaced by an empty string so the preloader key is never null.
        this.loader = new AdPreloader<>(getAdInfo().getChannel(), 0, getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId());
    }

    /**
     * Attaches show and click handling to a loaded ad, then calls the caller's onAdShow with the
     * ad right away, at bind time, before any SDK impression callback has fired.
     */
    private void bindAdListener(final GMNativeAd gMNativeAd, final NativeAdListener adListener) {
        gMNativeAd.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdShow() {
                // The ecpm info may be null; platform, request id and ecpm then stay null but are
                // still passed on to the tracker and the cache.
                GMAdEcpmInfo showEcpm = gMNativeAd.getShowEcpm();
                String platform = null;
                String requestId;
                String preEcpm;
                if (showEcpm != null) {
                    platform = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are added to the report only when a non-empty network
                    // name was resolved; ecpm is set whenever the info exists.
                    if (!DeviceUtils.isNullOrEmpty(platform)) {
                        GroMoreNativeAdapter.this.reportBuilder.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    GroMoreNativeAdapter.this.reportBuilder.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }
                // The session id is resolved from platform and request id, either of which may be
                // null here.
                String resolveSessionId = GroMoreNativeAdapter.this.resolveSessionId(platform, requestId);
                AdTracker.getInstance().trackShow(resolveSessionId, 5, preEcpm, platform);
                GroMoreNativeAdapter.this.reportWithRequestId(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "", resolveSessionId);
                // Stores the report type with the showing platform and ecpm, so later slot
                // building can read them.
                BaiduSlotFactory.saveCache(GroMoreNativeAdapter.this.reportBuilder.getType(), platform, preEcpm);
            }

            @Override
            public void onAdClick() {
                // The click is reported before the ecpm lookup, so it is sent even when no ecpm
                // info is available.
                GroMoreNativeAdapter.this.reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo showEcpm = gMNativeAd.getShowEcpm();
                if (showEcpm != null) {
                    String platform = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().reportClick(platform, 0);
                }
                NativeAdListener adListener2 = adListener;
                if (adListener2 != null) {
                    adListener2.onAdClicked();
                }
            }
        });
        if (adListener != null) {
            adListener.onAdShow(gMNativeAd);
        }
    }

    @Override
    public void runOnLoad(final Runnable readyCallback) {
        // A null callback is ignored and nothing is registered with the SDK.
        if (readyCallback == null) {
            return;
        }
        // With config already loaded, the callback runs synchronously on the calling thread.
        if (GMMediationAdSdk.configLoadSuccess()) {
            readyCallback.run();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes each registration fire at most once, even if the
                    // SDK reports configuration again.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    readyCallback.run();
                }
            });
        }
    }

    @Override
    public void loadWith(final NativeAdListener adListener) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            // Config is ready, so the request is queued on the preloader immediately.
            this.loader.enqueue(this, adListener);
        } else {
            // Defer until the mediation config has loaded.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    GroMoreNativeAdapter.this.loader.enqueue(GroMoreNativeAdapter.this, adListener);
                }
            });
        }
    }

    @Override
    public void deliverCached(GMNativeAd gMNativeAd, NativeAdListener adListener) {
        bindAdListener(gMNativeAd, adListener);
    }

    @Override
    public void deliverError(int i, String str, NativeAdListener adListener) {
        // The error is reported with the message str before being forwarded, and forwarding is
        // skipped when no listener was given.
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), str);
        if (adListener != null) {
            adListener.onError(i, str);
        }
    }

    @Override
    public void load(final AdPreloader.AdLoadCallback<GMNativeAd> loadCallback) {
        // Requests a single muted ad with bid notification; download type is 0 when the ad
        // pop-confirm setting is 0 and 1 for any other value.
        new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId()).loadAd(new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlot(this.reportBuilder.getType())).setImageAdSize(DisplayUtils.pxToDp(getActivity(), this.adSlot.getAdWidth()), this.adSlot.getAdHeight()).setDownloadType(AdManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1).setAdCount(1).setBidNotify(true).setMuted(true).build(), new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code and message are folded into the text, while the code passed
                // on is always 11000.
                String message = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), Integer.valueOf(adError.code), adError.message);
                AdPreloader.AdLoadCallback loadCallback2 = loadCallback;
                if (loadCallback2 != null) {
                    loadCallback2.onAdError(11000, message);
                }
            }

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad of the list is used; an empty list is reported as an error
                // with the same 11000 code.
                if (list.size() > 0) {
                    AdPreloader.AdLoadCallback loadCallback2 = loadCallback;
                    if (loadCallback2 != null) {
                        loadCallback2.onAdLoaded(GroMoreNativeAdapter.this.getAdInfo().getAdId(), list.get(0));
                        return;
                    }
                    return;
                }
                AdPreloader.AdLoadCallback loadCallback3 = loadCallback;
                if (loadCallback3 != null) {
                    loadCallback3.onAdError(11000, StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Same deferral as loadWith, but the preloader receives the task's load params instead of a
     * listener.
     */
    @Override
    public void loadParams(@NonNull final AdLoadTask.LoadParams loadParams) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            this.loader.enqueueListener(this, loadParams);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    GroMoreNativeAdapter.this.loader.enqueueListener(GroMoreNativeAdapter.this, loadParams);
                }
            });
        }
    }
}
