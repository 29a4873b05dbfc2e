package adsdk;

import ad.config.EcpmResult;

/**
 * Preloads the ads of a slot into the AdPreloader cache and tells whether a slot has a cached,
 * unexpired ad (ads.AdLoader implements it). The load* and is*Cached names used by AdCacheUtil and
 * BidAdLoader lead to the implementation's methods for the same ad type.
 */
public interface AdProvider {

    interface AdListener {
        void onSuccess();

        void onError(int code, String msg);
    }

    /** Reward video (type 4). */
    AdProvider loadBannerAd(String adCode, AdListener listener);

    /** Full-screen video (type 5). */
    AdProvider loadInterstitial(String adCode, AdListener listener);

    /** Splash. */
    AdProvider loadInteractionAd(String adCode, AdListener listener);

    /** Feed (native loader). */
    AdProvider loadExpressAd(String adCode, AdListener listener);

    /** Self-rendered native ad. */
    AdProvider loadNativeExpressAd(String adCode, AdListener listener);

    /** Full-screen interstitial (type 7). */
    AdProvider loadRewardAd(String adCode, AdListener listener);

    AdProvider requestPreload(String adCode, AdListener listener);

    boolean isSplashReady(String adCode);

    boolean isBannerReady(String adCode);

    boolean isInterstitialReady(String adCode);

    boolean isRewardReady(String adCode);

    boolean isNativeReady(String adCode);

    boolean isFeedReady(String adCode);

    boolean isDrawReady(String adCode);

    EcpmResult getAdConfig(int adType, String adCode);

    default AdProvider loadVideo(String adCode, AdListener listener) {
        return loadBannerAd(adCode, listener);
    }

    default AdProvider loadFullscreen(String adCode, AdListener listener) {
        return loadInterstitial(adCode, listener);
    }

    default AdProvider loadSplash(String adCode, AdListener listener) {
        return loadInteractionAd(adCode, listener);
    }

    default AdProvider loadFeed(String adCode, AdListener listener) {
        return loadExpressAd(adCode, listener);
    }

    default AdProvider loadNativeFeed(String adCode, AdListener listener) {
        return loadNativeExpressAd(adCode, listener);
    }

    default AdProvider loadInteraction(String adCode, AdListener listener) {
        return loadRewardAd(adCode, listener);
    }

    default boolean isVideoCached(String adCode) {
        return isFeedReady(adCode);
    }

    default boolean isFullscreenCached(String adCode) {
        return isInterstitialReady(adCode);
    }

    default boolean isInteractionCached(String adCode) {
        return isRewardReady(adCode);
    }

    default boolean isSplashCached(String adCode) {
        return isDrawReady(adCode);
    }

    default boolean isFeedCached(String adCode) {
        return isSplashReady(adCode);
    }

    default boolean isNativeFeedCached(String adCode) {
        return isNativeReady(adCode);
    }

    default EcpmResult fetchEcpm(int adType, String adCode) {
        return getAdConfig(adType, adCode);
    }

    default void loadFirstAd(String adCode, AdListener listener) {
        loadBannerAd(adCode, listener);
    }

    default void loadSecondAd(String adCode, AdListener listener) {
        loadInterstitial(adCode, listener);
    }
}
