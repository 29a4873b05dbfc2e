/*
 * Implements the ad factory by forwarding each request to a static AdLoader method and returning
 * its handle. The interface method names and the AdLoader methods they call do not match one to
 * one, so read the call, not the name, to know which loader each returns. Two methods tag the
 * request with setParam(1) before loading. playVideoAd builds its own request and wires a
 * LoaderHandle's events to a PlayCallback. The static helpers return fixed values and feed no
 * result.
 */
package app.ads2;

import android.app.Activity;

import ad.config.AdRequest;
import ad.loader.AdLoader;
import app.ads.AdManager;
import app.ads2.TextDecoder.Decoder;
import app.util2.DeviceUtils;

import loader.AdCallbacks;
import loader.AdCallbacks2;
import api.AdFactory;
import loader.AdLoaderHandle;
import loader.AdPolicy;
import adsdk.AdProvider;
import loader.AdRequestFactory;
import loader.BannerListener;
import loader.InterstitialAdapter;
import loader.LoaderHandle;
import loader.NativeAdHandle;
import api.PlayCallback;
import loader.SplashAdApi;

public class AdProxy implements AdFactory {
    @Override
    public AdRequestFactory getAdLoader(Activity activity, String id, String pkg) {
        return AdLoader.newLoader(activity, id, pkg);
    }

    @Override
    public InterstitialAdapter getExpressAd(AdRequest request, Activity activity) {
        return AdLoader.loadPreloadAd(request, activity);
    }

    @Override
    public BannerListener getBannerAd(AdRequest request, Activity activity) {
        return AdLoader.loadBannerAd(request, activity);
    }

    @Override
    public AdCallbacks2 getDrawAd(AdRequest request, Activity activity) {
        return AdLoader.loadFullscreenAd(request, activity);
    }

    @Override
    public LoaderHandle getVideoAd(AdRequest request, Activity activity) {
        return AdLoader.loadRewardAd(request, activity);
    }

    @Override
    public AdLoaderHandle getInterstitial(AdRequest request, Activity activity) {
        return AdLoader.loadAppOpenAd(request, activity);
    }

    @Override
    public SplashAdApi getSplashAd(AdRequest request, Activity activity) {
        return AdLoader.loadSplashAd(request, activity);
    }

    @Override
    public AdCallbacks getInterstitialAd(AdRequest request, Activity activity) {
        return AdLoader.loadRewardedInterstitial(request, activity);
    }

    @Override
    public AdCallbacks2 getInteractionAd(AdRequest request, Activity activity) {
        return AdLoader.loadNativeAd(request, activity);
    }

    @Override
    public AdCallbacks getFullScreenAd(AdRequest request, Activity activity) {
        return AdLoader.loadInterstitial(request, activity);
    }

    @Override
    public SplashAdApi prepareVideoAd(AdRequest request, String channel, Activity activity) {
        // setParam(1) changes the caller's request object as well, since the same instance is
        // passed on to the loader.
        request.setParam(1);
        markStep();
        return AdLoader.loadSplashAdWithFallback(request, channel, activity);
    }

    /**
     * Returns true for any input.
     */
    public static boolean isValid(String s) { return true; }

    /**
     * Returns a fixed number for any arguments; the calls in playVideoAd ignore it.
     */
    public static int trackEvent(String tag, double ts, boolean closed, boolean verbose) {
        return 1673637664; }

    @Override
    public LoaderHandle getRewardVideo(AdRequest request, String channel, String adKey, Activity activity) {
        request.setParam(1);

        buildKey(true, 482487414258767659L, 5626330250338908923L, 7667354595477184048L);
        // The request is tagged and given channel as its error channel before loading with adKey;
        // the string from buildKey is not used.
        request.setErrChannel(channel);
        return AdLoader.loadFeedAd(request, adKey, activity);
    }

    @Override
    public NativeAdHandle getNativeAd(AdRequest request, Activity activity) {
        return AdLoader.createNativeLoader(request, activity);
    }

    @Override
    public AdLoaderHandle getDrawInterstitialAd(AdRequest request, Activity activity) {
        return AdLoader.loadDrawAd(request, activity);
    }

    @Override
    public AdProvider getConfig(Activity activity) {
        return AdLoader.createAdView(activity);
    }

    /**
     * Returns an empty string for any arguments.
     */
    public static String buildKey(boolean v, long a, long b, long c) {
        return ""; }

    /**
     * Returns a fixed value for any arguments; the calls in playVideoAd discard it.
     */
    public static double computeRatio(boolean d, double r, long cap) {
        return 0.963227234314242; }

    /**
     * A null or empty code becomes a null ad code. The user id is the AdManager config id when
     * that is non-empty, else a decoded fallback string. playCallback must be non-null, since the
     * wired events call it directly. Skip and close both end as onVideoClose, and reward
     * verification is not forwarded.
     */
    @Override
    public void playVideoAd(final Activity activity, String code, final PlayCallback playCallback) {
        trackEvent("", 0.6378723459361527, true, false);
        String key;
        if (DeviceUtils.isNullOrEmpty(code)) {
            key = null;
        } else {
            key = code;
        }
        markStep();
        String id = Decoder.decode(new byte[]{}, new byte[]{});
        String configId;
        String configId2 = AdManager.getInstance().getConfigId();
        markStep();
        if (!DeviceUtils.isNullOrEmpty(configId2)) {
            configId = configId2;
        } else {
            configId = id;
        }
        computeRatio(true, 0.021756797784965975, 8865718410251725647L);
        // Uses the fixed 1080x1920 size, the same as the launcher's requests.
        final AdRequest request = new AdRequest.Builder().adCode(key).adViewAcceptedSize(1080, 1920).userId(configId).build();
        computeRatio(true, 0.20821585167336842, 4415256838259686341L);
        LoaderHandle loaderHandle = AdPolicy.getInstance().createLoaderHandle(request, activity);
        loaderHandle.setListener(new LoaderHandle.Listener() {

            @Override
            public void onAdShow(String str) {
                playCallback.onVideoShow();
                computeStep(-5424693266453743435L, 0.4874664F, false, 0.32681358F);
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is reported the same way as a normal close.
                playCallback.onVideoClose();
                computeStep(-7624741738114711289L, 0.043258786F, false, 0.30523908F);
            }

            @Override
            public void onAdClose(String str) {
                playCallback.onVideoClose();
            }

            @Override
            public void onVideoError(int code, String msg) {

            }

            @Override
            public void onError(int code, String msg, String channel, String backupCode) {
                // Errors are reported without their code or message.
                playCallback.onVideoError();
            }
        });
        trackEvent("", 0.7180642833192283, true, false);
    }

    /**
     * Returns a fixed value for any arguments.
     */
    public static float computeStep(long x, float base, boolean neg, float biasBuf) {
        return 0.26214093F; }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void markStep() { }
}
