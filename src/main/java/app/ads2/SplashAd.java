/*
 * Loads and shows a splash ad through the mediation SDK's GMSplashAd. show first checks that the
 * container is visible. It then builds the ad and its slot from the request size and app config,
 * optionally attaches a Pangle fallback slot, and starts loading with a SplashLoadCallback. On
 * success that callback calls showSplashAd. showSplashAd installs a listener that forwards show,
 * click, skip and dismiss events to reporting and to the caller's Callback, then displays the ad
 * if the container is still visible. Every failure path goes through notifyFailure, which reports
 * the error and calls onError.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;

import ad.loader.BaiduSlotFactory;

import loader.SplashAdApi;

import app.ads.AdManager;
import app.util2.AdSlotUtils;
import app.util2.DeviceUtils;
import app.util2.DisplayUtils;


import app.ads2.TextDecoder.Decoder;

public class SplashAd extends AdController implements SplashAdApi {
    /**
     * Replaced on every show; destroy releases whichever instance is current.
     */
    private GMSplashAd splashAd;
    private ViewGroup container;
    private final static int TIMEOUT_MS = 10000;
    /**
     * Makes the caller hear of a display only once per SplashAd, even if the SDK fires onAdShow
     * again; it is never reset.
     */
    private boolean adShown;

    public SplashAd(AdRequest adRequest, AdSlotInfo adInfo, String sceneName, Activity activity) {
        // Passing false means no countdown timer, so startTimeout does nothing here. reportBuilder
        // is created immediately because the base class reports nothing while it is null.
        super(adRequest, adInfo, sceneName, activity, false);
        adShown = false;
        this.reportBuilder = EventReporter.create(adRequest, 1, getAdInfo());
    }

    /**
     * Static accessor through which SplashLoadCallback reaches the ad being loaded.
     */
    public static GMSplashAd getSplashAd(SplashAd owner) {
        return owner.splashAd;
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull Callback callback) {
        // Delegates with the timeout flag set to true.
        this.show(container, callback, true);
    }


    @Override
    public void show(ViewGroup container, @NonNull Callback callback, boolean timeout) {
        reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container;
        // A container that is not VISIBLE fails at once, before any SDK object is created or
        // loaded.
        if (container.getVisibility() != View.VISIBLE) {
            notifyFailure(11100, Decoder.decode(new byte[]{}, new byte[]{}), callback);
            return;
        }
        // SplashLoadCallback later reads this instance back through getSplashAd and passes it to
        // showSplashAd on success.
        this.splashAd = new GMSplashAd(getActivity(), getAdInfo().getAdId());

        // A zero width or height in the request means full screen: adWidth 0 on a 1080-pixel-wide
        // screen gives 1080, while adWidth 600 is used as is. The slot built next asks for a 10000
        // ms timeout and uses download type 0 only when the pop-confirm config is 0, and 1
        // otherwise. It is tagged with this GMSplashAd's hashCode under a decoded key.
        int imageAcceptedWidth = adSlot.getAdWidth() == 0 ? DisplayUtils.getScreenWidth(getActivity()) : adSlot.getAdWidth();
        int imageAcceptedHeight = adSlot.getAdHeight() == 0 ? DisplayUtils.getScreenHeight(getActivity()) : adSlot.getAdHeight();

        //创建开屏广告请求参数AdSlot
        GMAdSlotSplash slotSplash = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotFactory.buildSlot(this.reportBuilder.getType())).setImageAdSize(imageAcceptedWidth, imageAcceptedHeight)
                .setMuted(false).setVolume(1F).setTimeOut(TIMEOUT_MS).setSplashButtonType(1)//跳转按钮点击区域
                .setDownloadType(AdManager.getInstance().getAdConfigModel().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true).setExtraObject(Decoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.splashAd.hashCode()))
                .build();

        PangleNetworkRequestInfo pangleNetworkRequestInfo = null;
        // Unless waterfall is forced, the Pangle fallback needs both the platform app id and the
        // configured splash bottom code. If either is missing, the show fails rather than loading
        // without it. With waterfall forced, null is passed to loadAd.
        if (!isForceWaterfall()) {
            String csjAppId = AdSlotUtils.getPlatformId(Decoder.decode(new byte[]{}, new byte[]{}));
            String csjSoltId = null;
            if (AdManager.getInstance().getAdConfigModel().getCsj_unEnable() != null) {
                if (!DeviceUtils.isNullOrEmpty(AdManager.getInstance().getAdConfigModel().getCsj_unEnable().getSplashBottomCode())) {
                    csjSoltId = AdManager.getInstance().getAdConfigModel().getCsj_unEnable().getSplashBottomCode();
                }
            }

            if (DeviceUtils.isNullOrEmpty(csjAppId) || DeviceUtils.isNullOrEmpty(csjSoltId)) {
                notifyFailure(11100, Decoder.decode(new byte[]{}, new byte[]{}), callback);
                return;
            }
            pangleNetworkRequestInfo = new PangleNetworkRequestInfo(csjAppId, csjSoltId);
        }
        //加载广告
        this.splashAd.loadAd(slotSplash, pangleNetworkRequestInfo, new SplashLoadCallback(this, callback));
    }


    /**
     * adnErrorCode is not forwarded: the callback always receives 11100, together with errMsg and
     * the scene name.
     */
    public void notifyFailure(int adnErrorCode, String errMsg, Callback callback) {
        reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (callback != null) callback.onError(11100, errMsg, getSceneName());
    }



    public void showSplashAd(GMSplashAd splashAd, Callback callback) {
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                String platformName = null;
                String codeId = null;
                String ecpm = null;
                String requestInfo = null;
                // The show ecpm info may be null. Then platform, code id, ecpm and request id all
                // stay null, and the session id falls back to a generated one.
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                if (showEcpm != null) {
                    platformName = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    codeId = showEcpm.getAdNetworkRitId();

                    // Platform and code id are written to the shared reportBuilder only when a
                    // platform name was resolved, so later reports from this ad carry them.
                    if (!DeviceUtils.isNullOrEmpty(platformName)) {
                        reportBuilder.platform(platformName).codeId(codeId).extValue(Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestInfo = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reportBuilder.ecpm(ecpm);
                }

                String sessionId = resolveSessionId(platformName, requestInfo);
                AdTracker.getInstance().trackShow(sessionId, 3, ecpm, platformName);
                reportWithRequestId(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                // The ad type, platform and ecpm are stored through BaiduSlotFactory on every show
                // event, even a repeated one.
                BaiduSlotFactory.saveCache(reportBuilder.getType(), platformName, ecpm);
                if ((callback != null) && !adShown) {
                    callback.onShow(codeId, ecpm);

                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // The SDK's error code and message are formatted with a decoded pattern before
                // being sent as a failure.
                String errorMsg = String.format(Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyFailure(11100, errorMsg, callback);
            }

            @Override
            public void onAdClicked() {
                GMAdEcpmInfo showEcpm = splashAd.getShowEcpm();
                String baiduRequstId = null;
                String platformName = null;
                if (showEcpm != null) {
                    baiduRequstId = showEcpm.getRequestId();
                    platformName = DeviceUtils.adNetworkName(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }

                // Uses the same session resolution as onAdShow, so a click without a request id
                // reuses the id generated at show.
                String sessionId = resolveSessionId(platformName, baiduRequstId);
                AdTracker.getInstance().trackClick(sessionId, 3, platformName);
                reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                // The click is counted with the platform name and a count of 1.
                AdManager.getInstance().reportClick(platformName, 1);
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdSkip() {
                reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    callback.onSkip();
                }
            }

            @Override
            public void onAdDismiss() {
                reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (callback != null) {
                    // Dismissal reaches the caller as onTimeout.
                    callback.onTimeout();
                }
            }
        });
        // Loading is asynchronous, so the window or container may have been hidden since show. In
        // that case the show fails instead of displaying.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(container);
        } else {
            notifyFailure(11100, Decoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    private boolean isForceWaterfall(){
        // Only the config value 1 forces waterfall; any other value turns on the Pangle fallback
        // path.
        return AdManager.getInstance().getAdConfigModel().getIsForceWaterfall() == 1;
    }
}
