package loader;

import ad.config.CacheAdInfo;

/**
 * Mix loader: loads a reward video slot and a full-screen video slot, shows the one with the
 * higher ecpm and reports which one was shown (app.ads2.BidAdLoader).
 */
public interface AdRequestFactory {

    void loadAd(LoadCallback callback, boolean preload);

    default void loadAd(LoadCallback callback) {
        loadAd(callback, false);
    }

    default void load(LoadCallback callback, boolean preload) {
        loadAd(callback, preload);
    }

    interface LoadCallback {
        default void onAdShow(String adId) {
        }

        default void onClick() {
        }

        default void onSkippedVideo() {
        }

        default void onAdClose(CacheAdInfo cacheAdInfo) {
        }

        default void onError(int code, String msg) {
        }
    }

    interface MixListener extends LoadCallback {
    }
}
