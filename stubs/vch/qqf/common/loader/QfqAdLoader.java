// Stand-in for the maker's SDK vch.qqf.common.loader.QfqAdLoader, written from its implementation
// (edus6/olnrkk9/big3/adloader/QfqAdLoaderImpl) and the callers of its callbacks (app/ads/core/launcher/AdLauncher,
// app/ads/service/impl/MultiAdLoader, app/ads5, ad/video): every ad load the app offers the SDK.
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;

public interface QfqAdLoader {

    /** Ad types of cacheAd / isAdCached: 0 feed, 1 splash, 3 interaction, 4 video, 5 full screen, 6 native feed. */
    void cacheAd(Activity activity, int type, String id);

    void cacheMixVideo(Activity activity, String videoId, String splashId);

    boolean isAdCached(Activity activity, int type, String id);

    void loadFeed(Activity activity, ViewGroup parent, String id);

    void loadFeed(Activity activity, ViewGroup parent, String id, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup parent, int width, String id, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup parent, String id, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int width, ViewGroup parent, int w, int h, String id, QfqFeedCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup parent, String id, QfqCpuAdCallback callback);

    void loadSplash(Activity activity, ViewGroup parent, String id, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int width, String title, QfqInteractionCallback callback);

    void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback);

    void loadVideo(Activity activity, int width, String id, QfqVideoCallback callback);

    void loadVideo(Activity activity, int width, String id, QfqVideoCallback2 callback);

    void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int width, String id, String title1, int time, String unit, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int width, String id, String title1, String title2, QfqVideoCallback callback);

    void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String msg);

        default void onAdClicked() {
        }
    }

    /** A feed callback that also hears the shown native ad itself and its dislike. */
    interface QfqNativeFeedCallback extends QfqFeedCallback {
        <T> void onAdShow(T nativeAd);

        void onDislike();
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String msg);
    }

    interface QfqSplashGoCallback {
        void onClick();

        void onClose();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean success);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean success);
    }
}
