/*
 * Declares one factory method per ad format. Each takes the AdRequest and the host Activity and
 * returns a format-specific handle that the caller then drives, so callers must check for null
 * before using it. getConfig supplies the preload and cache view, and playVideoAd plays directly
 * through a PlayCallback.
 */
package api;

import android.app.Activity;

import ad.config.AdRequest;
import adsdk.AdProvider;
import loader.AdCallbacks;
import loader.AdCallbacks2;
import loader.AdLoaderHandle;
import loader.AdRequestFactory;
import loader.BannerListener;
import loader.InterstitialAdapter;
import loader.LoaderHandle;
import loader.NativeAdHandle;
import loader.SplashAdApi;

/**
 * Hands out the channel adapter for each ad format (app.ads2.AdProxy, through ad.loader.AdLoader);
 * null when the config has no usable slot. AdPolicy asks it for every loader.
 */
public interface AdFactory {
    /**
     * Unlike the other methods, this one takes two ad codes and returns a single loader for both.
     */
    AdRequestFactory getAdLoader(Activity activity, String firstAdCode, String secondAdCode);

    InterstitialAdapter getExpressAd(AdRequest request, Activity activity);

    BannerListener getBannerAd(AdRequest request, Activity activity);

    AdCallbacks2 getDrawAd(AdRequest request, Activity activity);

    LoaderHandle getVideoAd(AdRequest request, Activity activity);

    AdLoaderHandle getInterstitial(AdRequest request, Activity activity);

    SplashAdApi getSplashAd(AdRequest request, Activity activity);

    AdCallbacks getInterstitialAd(AdRequest request, Activity activity);

    AdCallbacks2 getInteractionAd(AdRequest request, Activity activity);

    AdCallbacks getFullScreenAd(AdRequest request, Activity activity);

    /**
     * Takes the ad code separately from the request.
     */
    SplashAdApi prepareVideoAd(AdRequest request, String adCode, Activity activity);

    /**
     * Besides the request, takes an explicit channel and ad key.
     */
    LoaderHandle getRewardVideo(AdRequest request, String channel, String adKey, Activity activity);

    NativeAdHandle getNativeAd(AdRequest request, Activity activity);

    AdLoaderHandle getDrawInterstitialAd(AdRequest request, Activity activity);

    AdProvider getConfig(Activity activity);

    /**
     * Returns no handle; results arrive only through playCallback.
     */
    void playVideoAd(Activity activity, String code, PlayCallback playCallback);
}
