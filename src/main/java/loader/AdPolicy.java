package loader;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import ad.config.AdConfigBean;
import ad.config.AdRequest;
import ad.config.BaseResponse;
import ad.loader.Services;
import adsdk.AdProvider;
import api.AdFactory;
import app.ads.AdManager;
import app.ads4.AdCacheUtil;

/**
 * Entry point for every ad format: asks the ad factory (Services.getPrimaryService(), the channel
 * adapters picked from the ad config) for the loader of a slot. Reward and full-screen video
 * loaders are wrapped so that the caller also hears the reward (onRewardVerify(adId) /
 * onVideoComplete(adId)) when a watched video closes, and on a failure either onRewardFailed with
 * the failed channel and the backup ad code (so that it can retry on the next channel) or
 * onVideoError.
 */
public class AdPolicy {
    private static final AdPolicy INSTANCE = new AdPolicy();

    public interface Preloader {
        void preload(Activity activity, String adCode, boolean video);
    }

    private static final Preloader PRELOADER = (activity, adCode, video) -> {
        if (video) {
            AdCacheUtil.loadVideo(activity, adCode);
        } else {
            AdCacheUtil.loadFullscreen(activity, adCode);
        }
    };

    public static AdPolicy getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the ad module once the user has agreed to the privacy terms: the ad config is
     * requested and the ad SDKs of its platforms are set up (AdManager).
     */
    public static void init(Application application) {
        AdManager.getInstance().registerCallback(null);
    }

    public void setCoin(int coin) {
        BaseResponse.ResExt ext = serverExt();
        if (ext != null) {
            ext.setCoin(coin);
        }
    }

    public void setCash(double cash) {
        BaseResponse.ResExt ext = serverExt();
        if (ext != null) {
            ext.setBonusCash(cash);
        }
    }

    private BaseResponse.ResExt serverExt() {
        BaseResponse user = AdManager.getInstance().getServerConfig();
        return user == null ? null : user.getExt();
    }

    public static Preloader getPreloader() {
        return PRELOADER;
    }

    private AdFactory factory() {
        return Services.getPrimaryService();
    }

    // ---- the ad config's switches ----

    private AdConfigBean.AdConfigModel config() {
        return AdManager.getInstance().getAdConfigModel();
    }

    /**
     * No ad is loaded before the ad config has arrived.
     */
    public boolean isLimited(boolean requireConfig) {
        return requireConfig && config() == null;
    }

    /**
     * The server switched ads off for this user.
     */
    public boolean isBlocked() {
        AdConfigBean.AdConfigModel model = config();
        return model != null && model.getOff() != 0;
    }

    public boolean isSplashBlocked() {
        return isBlocked();
    }

    public boolean isNativeBlocked() {
        return isBlocked();
    }

    /**
     * After sign-in (AccountApi): nothing to do while the first ad config is still on its way, or
     * when ads are off; otherwise the ad config is fetched again for the signed-in user.
     */
    public boolean isPending() {
        return isLimited(true);
    }

    public boolean checkShow(boolean requireConfig) {
        return isLimited(requireConfig) || isBlocked();
    }

    public void showPopup() {
        AdManager.getInstance().fetchConfig(true);
    }

    // ---- reward video ----

    public LoaderHandle getRewardLoader(AdRequest request, Activity activity) {
        return RewardLoader.wrap(factory().getVideoAd(request, activity));
    }

    public LoaderHandle getRewardLoaderWithSlot(AdRequest request, String channel, String adKey, Activity activity) {
        return RewardLoader.wrap(factory().getRewardVideo(request, channel, adKey, activity));
    }

    public LoaderHandle createRewardLoader(AdRequest request, Activity activity) {
        return getRewardLoader(request, activity);
    }

    public LoaderHandle createRewardLoaderWithText(AdRequest request, String channel, String adKey, Activity activity) {
        return getRewardLoaderWithSlot(request, channel, adKey, activity);
    }

    public LoaderHandle createLoader(AdRequest request, Activity activity) {
        return getRewardLoader(request, activity);
    }

    public LoaderHandle createLoaderHandle(AdRequest request, Activity activity) {
        return getRewardLoader(request, activity);
    }

    public LoaderHandle createLoaderHandle(AdRequest request, String channel, String adKey, Activity activity) {
        return getRewardLoaderWithSlot(request, channel, adKey, activity);
    }

    // ---- full-screen video ----

    public AdLoaderHandle getFullScreenLoader(AdRequest request, Activity activity) {
        return FullScreenLoader.wrap(factory().getDrawInterstitialAd(request, activity));
    }

    public AdLoaderHandle getFullScreenLoaderWithSlot(AdRequest request, Activity activity) {
        return FullScreenLoader.wrap(factory().getInterstitial(request, activity));
    }

    public AdLoaderHandle createFullScreenLoader(AdRequest request, Activity activity) {
        return getFullScreenLoader(request, activity);
    }

    public AdLoaderHandle createFullScreenLoaderWithText(AdRequest request, Activity activity) {
        return getFullScreenLoaderWithSlot(request, activity);
    }

    public AdLoaderHandle createAdLoaderHandle(AdRequest request, Activity activity) {
        return getFullScreenLoader(request, activity);
    }

    // ---- other formats ----

    public AdCallbacks getInteractionLoader(AdRequest request, Activity activity) {
        return factory().getInterstitialAd(request, activity);
    }

    public AdCallbacks getInteractionLoaderWithSlot(AdRequest request, Activity activity) {
        return factory().getFullScreenAd(request, activity);
    }

    public InterstitialAdapter getInterstitial(AdRequest request, Activity activity) {
        return factory().getExpressAd(request, activity);
    }

    public InterstitialAdapter createInteractionLoader(AdRequest request, Activity activity) {
        return getInterstitial(request, activity);
    }

    public BannerListener getBanner(AdRequest request, Activity activity) {
        return factory().getBannerAd(request, activity);
    }

    public BannerListener createBannerLoader(AdRequest request, Activity activity) {
        return getBanner(request, activity);
    }

    public AdCallbacks2 getFeedLoader(AdRequest request, Activity activity) {
        return factory().getDrawAd(request, activity);
    }

    public AdCallbacks2 getFeedLoaderWithSlot(AdRequest request, Activity activity) {
        return factory().getInteractionAd(request, activity);
    }

    public AdCallbacks2 createFeedLoader(AdRequest request, Activity activity) {
        return getFeedLoader(request, activity);
    }

    public AdCallbacks2 createAppCompatFeedLoader(AdRequest request, Activity activity) {
        return getFeedLoaderWithSlot(request, activity);
    }

    public NativeAdHandle getNativeAd(AdRequest request, Activity activity) {
        return factory().getNativeAd(request, activity);
    }

    public SplashAdApi getSplashAd(AdRequest request, Activity activity) {
        return factory().getSplashAd(request, activity);
    }

    public SplashAdApi requestSplash(AdRequest request, Activity activity) {
        return getSplashAd(request, activity);
    }

    /**
     * The splash of the backup code that an error of the first one named.
     */
    public SplashAdApi requestSplashWithBackup(AdRequest request, String backupCode, Activity activity) {
        return factory().prepareVideoAd(request, backupCode, activity);
    }

    // ---- the statistics SDK (started by the home screen when the app asks for it) ----

    public interface PermissionCallback {
        void onResult(int flag);
    }

    private String statisticsKey;

    public void init(android.content.Context context, String appKey) {
        init(context, appKey, null);
    }

    /**
     * Keeps the app key; the callback hears 1 when the user has agreed to the privacy policy (the
     * statistics may start), else 0.
     */
    public void init(android.content.Context context, String appKey, PermissionCallback callback) {
        statisticsKey = appKey;
        if (callback != null) {
            callback.onResult(app.sdk.core.privacy.PrivacyChecker.check(context) ? 1 : 0);
        }
    }

    public boolean isEnabled() {
        return statisticsKey != null;
    }

    public AdRequestFactory createMixLoader(Activity activity, String firstAdCode, String secondAdCode) {
        return factory().getAdLoader(activity, firstAdCode, secondAdCode);
    }

    /** The signed-in user of the account service (coins ...), null before it is known. */
    public ad.config.UserInfo getUserInfo() {
        return Services.getSecondaryService().getCurrentUserProfile();
    }

    /** The signed-in account (as getUserInfo), for the SDK's web page. */
    public ad.config.UserInfo getAccount() {
        return getUserInfo();
    }

    /** Asks the account service for the signed-in user. */
    public void fetchAccount(app.core.AccountService.ResultCallback callback) {
        Services.getSecondaryService().fetchCurrentUser(callback);
    }

    public AdProvider getProvider(Activity activity) {
        return factory().getConfig(activity);
    }

    /**
     * Reward video loader over a channel adapter.
     */
    private static final class RewardLoader implements LoaderHandle {
        private final LoaderHandle adapter;

        private RewardLoader(LoaderHandle adapter) {
            this.adapter = adapter;
        }

        static LoaderHandle wrap(LoaderHandle adapter) {
            return adapter == null ? null : new RewardLoader(adapter);
        }

        @Override
        public void load(Listener listener, boolean preload) {
            adapter.load(new Listener() {
                private boolean rewarded;

                @Override
                public void onAdShow(String ecpm) {
                    listener.onAdShow(ecpm);
                }

                @Override
                public void onAdVideoBarClick() {
                    listener.onAdVideoBarClick();
                }

                @Override
                public void onSkippedVideo() {
                    listener.onSkippedVideo();
                }

                @Override
                public void onRewardVerify() {
                    rewarded = true;
                    listener.onRewardVerify();
                }

                @Override
                public void onAdClose(String adId) {
                    listener.onAdClose(adId);
                    if (rewarded) {
                        listener.onRewardVerify(adId);
                        listener.onVideoComplete(adId);
                    } else {
                        listener.onVideoError(-1, "closed before the reward");
                    }
                }

                @Override
                public void onError(int code, String msg, String channel, String backupCode) {
                    listener.onError(code, msg, channel, backupCode);
                    if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(backupCode)) {
                        listener.onRewardFailed(code, msg, channel, backupCode);
                        listener.onRewardVerify(code, msg, channel, backupCode);
                    } else {
                        listener.onVideoError(code, msg);
                    }
                }

                @Override
                public void onDownloadFinished() {
                    listener.onDownloadFinished();
                }

                @Override
                public void onDownloadFailed(int code, String msg) {
                    listener.onDownloadFailed(code, msg);
                }

                @Override
                public void onInstalled() {
                    listener.onInstalled();
                }
            }, preload);
        }
    }

    /**
     * Full-screen video loader over a channel adapter: closing the video earns the reward.
     */
    private static final class FullScreenLoader implements AdLoaderHandle {
        private final AdLoaderHandle adapter;

        private FullScreenLoader(AdLoaderHandle adapter) {
            this.adapter = adapter;
        }

        static AdLoaderHandle wrap(AdLoaderHandle adapter) {
            return adapter == null ? null : new FullScreenLoader(adapter);
        }

        @Override
        public void load(Callback callback, boolean preload) {
            adapter.load(new Callback() {
                @Override
                public void onAdShow(String ecpm) {
                    callback.onAdShow(ecpm);
                }

                @Override
                public void onAdVideoBarClick() {
                    callback.onAdVideoBarClick();
                }

                @Override
                public void onSkippedVideo() {
                    callback.onSkippedVideo();
                }

                @Override
                public void onAdClose(String adId) {
                    callback.onAdClose(adId);
                    callback.onRewardVerify(adId);
                    callback.onVideoComplete(adId);
                }

                @Override
                public void onError(int code, String msg) {
                    callback.onError(code, msg);
                }
            }, preload);
        }
    }
}
