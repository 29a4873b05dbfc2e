package sdk.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ad.AdPopupInfo;
import app.ad.RewardPopup;
import callback.AdCallbacks;
import callback.AdInitListener;

/**
 * Looked up through ServiceManager.getAdService(), which returns null when no implementation has
 * been registered, so callers must check before loading or showing an ad.
 */
public interface AdService extends BaseService {
	@Override
	String getName();

	/**
	 * 初始化广告SDK
	 */
	void initSdk(final Context activity, final String appKey, final AdCallbacks.AdLoadListener adLoadListener);

	/**
	 * 请求加载banner广告
	 *  @param model 广告实体类
	 */
	void loadBannerAd(RewardPopup model, AdCallbacks.AdClickListener listener);

	/**
	 *	设置banner广告载体容器
	 *	@param v 广告载体
	 */
	void bindBannerView(View v);

	/**
	 * 请求加载原生广告
	 * @param model 广告实体类
	 */
	void loadNativeAd(RewardPopup model, AdCallbacks.AdNativeListener listener);

	/**
	 * 请求加载插屏广告
	 */
	void loadInterstitialAd(RewardPopup model, AdCallbacks.AdListener listener);

	/**
	 * 激励视频广告展示
	 */
	void showRewardAd(RewardPopup model, AdCallbacks.AdShowListener showListener);

	/**
	 * 原生广告展示
	 */
	void showNativeAd(RewardPopup model, AdCallbacks.AdShowListener showListener);

	/**
	 * 全屏广告展示
	 */
	void showFullScreenAd(RewardPopup model, AdCallbacks.AdEventListener eventListener);

	/**
	 *	报告广告展示成功
	 *	@param model 广告数据实体
	 */
	void reportAdShow(RewardPopup model, AdCallbacks.AdListener listener);

	/**
	 *	报告广告点击成功
	 *	@param model 广告数据实体
	 */
	void reportAdClick(RewardPopup model, AdCallbacks.AdClickListener listener);


	/**
	 * 暂停广告
	 */
	void pauseAd(RewardPopup model, AdCallbacks.AdShowListener showListener);


	/**
	 * 恢复广告
	 */
	void resumeAd(RewardPopup model, AdCallbacks.AdShowListener showListener);

	/**
	 * 关闭广告
     */
	void closeAd(RewardPopup model, AdCallbacks.AdShowListener showListener);

	/**
	 * 销毁广告
	 */
	void destroyAd(RewardPopup model);

	/**
	 *	开屏广告展示
	 */
	void openSplashAd(Activity activity, String adId, AdPopupInfo adPopupInfo, AdInitListener initListener);

	/** An interstitial ("interaction") ad. */
	default void showInteractionAd(RewardPopup model, AdCallbacks.AdListener listener) {
		loadInterstitialAd(model, listener);
	}

	default void showFullscreenAd(RewardPopup model, AdCallbacks.AdEventListener listener) {
		showFullScreenAd(model, listener);
	}

	/** Whether the user went through the ad (clicked) before it closed. */
	interface PopupCallback {
		void onClosed(boolean clicked);
	}

	/** A full-screen ad whose end (close, dismiss, error) goes to the listener. */
	default void loadAd(RewardPopup model, AdCallbacks.AdEventListener listener) {
		showFullScreenAd(model, listener);
	}

	/** The interaction ad shown when a window is closed. */
	default void showPopup(RewardPopup model, AdCallbacks.AdListener listener) {
		showInteractionAd(model, listener);
	}

	/** The interaction ad shown when a window is closed; the callback hears once whether it was clicked. */
	default void dismissPopup(RewardPopup model, PopupCallback callback) {
		showInteractionAd(model, new AdCallbacks.AdListener() {
			private boolean clicked;
			private boolean done;

			@Override
			public void onAdClicked() {
				clicked = true;
			}

			@Override
			public void onResponse(boolean success) {
				end();
			}

			@Override
			public void onError(int code, String msg) {
				end();
			}

			private void end() {
				if (!done) {
					done = true;
					callback.onClosed(clicked);
				}
			}
		});
	}

	/** A reward (or, by the model's reward flag, full-screen) video. */
	default void showRewardPopup(RewardPopup model, AdCallbacks.AdShowListener listener) {
		showRewardAd(model, listener);
	}
}
