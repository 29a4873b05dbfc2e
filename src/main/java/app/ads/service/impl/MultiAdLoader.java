/*
 * Adapts ad requests described by a RewardPopup to loaders obtained from AdPolicy or AdLauncher,
 * and turns each loader's callbacks into calls on the matching AdCallbacks listener. Most public
 * methods first reject an invalid popup, then build an AdRequest from the popup's primary text, a
 * view size and the member id, then pick a loader variant: the text-aware one when both title and
 * subtitle are non-empty, otherwise the plain one. Several methods call themselves again after an
 * error, first filling the popup's title and subtitle so the second attempt takes the text-aware
 * branch. The only state kept between calls is bannerAdLoaderMap, which showFullScreenAd fills for
 * reusable popups and a lifecycle observer empties when the activity is destroyed. pauseAd chooses
 * between showRewardAd, closeAd and showNativeAd from the popup's state.
 */
package app.ads.service.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.client.feature.privacy.SplashManager;
import app.ads.core.launcher.AdLauncher;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ad.config.AdRequest;
import ad.config.CacheAdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import permission.popup.PermissionReporter;

import app.ads5.AdVideoListenerBase;
import app.ads5.RewardAdAdapter;

import app.ad.AdPopupInfo;
import app.ad.RewardPopup;

import callback.AdCallbacks;
import callback.AdInitListener;

import loader.AdCallbacks2;
import loader.AdLoaderHandle;
import loader.AdPolicy;
import loader.AdRequestFactory;
import loader.BannerListener;
import loader.DialogHandle;
import loader.InterstitialAdapter;
import loader.LoaderHandle;

import sdk.service.AdService;
import sdk.service.AdServiceUtil;
import sdk.service.ServiceManager;

import app.ads3.AdHelper;

import app.ads4.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 广告服务
 */
public class MultiAdLoader implements AdService {
    /**
     * Log tag for this class; several methods declare a local String named tag that shadows it,
     * which is why the failure branches log with this.tag explicitly.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Treats a null activity the same as a finishing or destroyed one, so a caller needs no
     * separate null check before using the result.
     */
    private boolean isActivityFinished(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    @Override
    public void initSdk(Context context, String adCode, AdCallbacks.AdLoadListener splashListener) {
        // The permission reporter is registered only when a listener is supplied, while
        // startSplash below runs in every case; registering first puts the callback in place
        // before the splash starts.
        if (splashListener != null) {
            SplashManager.getInstance().addCallback(new PermissionReporter() {
                @Override
                public void onResult(int code) {
                    // Both callbacks pass their arguments through unchanged, mapping onResult to
                    // onResult and report to onReport.
                    splashListener.onResult(code);
                }

                @Override
                public void report(String forbidWords, String adId, String firmName) {
                    splashListener.onReport(forbidWords, adId, firmName);
                }
            });
        }

        SplashManager.startSplash(context, adCode);
    }

    @Override
    public void showRewardAd(RewardPopup popup, AdCallbacks.AdShowListener listener) {
        // An invalid popup gets an immediate answer with no ad id; the success flag is whatever
        // isIgnoreAdOnDebug returns, not a fixed false.
        if (popup.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Local tag shadows the field; on the null-loader path it is replaced by a message and
        // logged under the class tag.
        String tag = "loadMixVideo:" + popup.getPrimaryText();
        AdRequestFactory loader = AdPolicy.getInstance().createMixLoader(popup.getActivity(),
                popup.getPrimaryText(), popup.getSecondaryText());
        // A null factory means AdPolicy produced no mix loader for this activity and the two
        // texts, so the listener is answered the same way as for an invalid popup.
        if (loader == null) {
            tag = "无法获取MixAdLoader";
            Log.e(this.tag, tag);
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The mix listener below maps loader events one-to-one onto the show listener;
        // popup.isVisible() is passed as the loader's second argument.
        loader.load(new AdRequestFactory.MixListener() {
            @Override
            public void onError(int code, String message) {
                // A load error reports a plain false, unlike the early-return paths above, which
                // use isIgnoreAdOnDebug.
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onAdShow(String adId) {
                if (listener != null) {
                    listener.onVideoShow(adId);
                }
            }

            @Override
            public void onAdClose(CacheAdInfo cacheAdInfo) {
                String message = "loadMixVideo adClose:" + QfqStringUtil.toJson(cacheAdInfo);
                if (listener != null) {
                    // Closing the ad counts as success and reports the ad code that was really
                    // shown, read from cacheAdInfo; cacheAdInfo is only read when a listener
                    // exists.
                    listener.onResponse(true, cacheAdInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        }, popup.isVisible());
    }

    @Override
    public void showFullScreenAd(RewardPopup popup, AdCallbacks.AdEventListener listener) {
        // Kept in a final local so the dismiss and close callbacks can clear the same container
        // later.
        final ViewGroup container = popup.getContainer();
        if (popup.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        Activity activity = popup.getActivity();

        final String adCode = popup.getPrimaryText();
        String tag = "loadBannerAd:" + popup.getPrimaryText();
        // Width is the full screen width; height 0 is passed as the accepted height.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0);
        AdRequest adRequest = builder
                .userId(AdHelper.getMemberId())
                .build();
        BannerListener loader;
        boolean isNewLoader = true;
        // For popups that can skip, loaders are cached per popup; a cached loader is released and
        // reused instead of being created again, and isNewLoader becomes false so no second
        // lifecycle observer is added for it.
        if (popup.canSkip()) {
            // 同一弹框复用已创建的加载器
            String loaderKey = String.valueOf(popup.hashCode());
            if (bannerAdLoaderMap.containsKey(loaderKey)) {
                loader = bannerAdLoaderMap.get(loaderKey);
                isNewLoader = false;
                loader.release();
            } else {
                loader = AdPolicy.getInstance().createBannerLoader(adRequest, popup.getActivity());
                // Only non-null loaders are cached, so a hit in containsKey always yields a
                // loader.
                if (loader != null) {
                    bannerAdLoaderMap.put(loaderKey, loader);
                }
            }
        } else {
            // Popups that cannot skip get a fresh loader on each call, and it is never placed in
            // the map.
            loader = AdPolicy.getInstance().createBannerLoader(adRequest, popup.getActivity());
        }
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The container is read from the popup again here; the callbacks below clear the one
        // captured above.
        loader.show(popup.getContainer(), new BannerListener.ExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
                // Dismiss clears the container only when the popup needs verification, while close
                // below always clears it.
                if (popup.isNeedVerify()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                container.removeAllViews();
            }
        });

        // Only a newly created loader on a ComponentActivity gets an observer, so a reused loader
        // keeps the single observer from its first show.
        if (isNewLoader && popup.getActivity() instanceof ComponentActivity) {
            final BannerListener adLoader = loader;
            LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself first so it runs once for the destroy event.
                        owner.getLifecycle().removeObserver(this);
                        if (adLoader != null) {
                            adLoader.release();
                        }
                        // Removes the map entry holding this loader by value; for a loader that
                        // was never cached this finds nothing and changes nothing.
                        bannerAdLoaderMap.values().remove(adLoader);
                    }
                }
            };
            ((ComponentActivity) popup.getActivity()).getLifecycle().addObserver(observer);
        }
        // bindBannerView does nothing in this class.
        bindBannerView(popup.getContainer());
    }

    @Override
    public void destroyAd(RewardPopup popup) {
        if (popup.isInvalid()) {
            return;
        }
        // Rather than releasing anything, this asks AdLauncher to preload an ad for the popup's
        // primary text and video flag.
        AdLauncher.preloadAd(popup.getActivity(), popup.getPrimaryText(), popup.isVideo());
    }

    @Override
    public void pauseAd(RewardPopup popup, AdCallbacks.AdShowListener listener) {
        // Checks run in this order: a popup with texts goes to showRewardAd even when its reward
        // is ready; only a popup without texts but with a ready reward goes to closeAd; anything
        // else goes to showNativeAd.
        if (popup.hasTexts()) {
            showRewardAd(popup, listener);
        } else if (popup.isRewardReady()) {
            closeAd(popup, listener);
        } else {
            showNativeAd(popup, listener);
        }
    }

    @Override
    public void resumeAd(RewardPopup popup, AdCallbacks.AdShowListener listener) {
        if (popup.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String tag = "loadVideoWithDialog:" + popup.getPrimaryText();

        // Mode 1 adds a textInfo object, mode 2 adds text1 and text2 at top level, and any other
        // value adds neither.
        final int dialogType = popup.getRewardMode();
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject adConfig = new JSONObject();
            // Display time is fixed at 3 and sent inside adConfig together with the resolved style
            // and the ad code.
            int adShowTime = 3;
            adConfig.put("time", adShowTime);
            adConfig.put("adType", popup.resolveStyle()); // 放到广告配置对象中
            adConfig.put("adCode", popup.getPrimaryText());
            jsonObject.put("adConfig", adConfig);

            if (dialogType == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", popup.getRewardText());
                textInfo.put("number", popup.getRewardType());
                textInfo.put("unit", popup.getRewardSubtext());
                jsonObject.put("textInfo", textInfo);
            } else if (dialogType == 2) {
                jsonObject.put("text1", popup.getButtonText());
                jsonObject.put("text2", popup.getButtonData());
            }
            // 账户余额信息
            JSONObject accountInfo = new JSONObject();
            int coinCount = ServiceManager.getUserService().getCoinCount();
            // Shows the coin count and its value divided by 10000 to one decimal, for example
            // 25000 coins becomes "25000≈2.5元"; Locale.ENGLISH keeps the decimal separator a dot
            // whatever the device locale.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinCount, coinCount / 10000F));
            jsonObject.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            // 出错时仍然展示弹框
            e.printStackTrace();
        }
        // If an exception stopped the JSON building, the string passed here holds only the keys
        // put before it.
        final DialogHandle bridge = AdHelper.createBridge();
        bridge.showDialog(popup.getActivity(), dialogType, jsonObject.toString(),
                new DialogHandle.DialogListener() {
                    @Override
                    public void onDialogClose() {
                        // Each callback dismisses the dialog before notifying; closing counts as
                        // success, while an error reports whatever isIgnoreAdOnDebug returns.
                        bridge.dismiss();
                        if (listener != null) {
                            listener.onResponse(true, null);
                        }
                    }

                    @Override
                    public void onDialogError(String msg) {
                        bridge.dismiss();
                        if (listener != null) {
                            listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                        }
                    }
                });
    }

    @Override
    public void closeAd(RewardPopup popup, AdCallbacks.AdShowListener listener) {
        if (popup.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final String adCode = popup.getPrimaryText();
        String tag = "loadFullscreenVideo:" + popup.getPrimaryText();
        // Full-screen requests use a fixed 1080 by 1920 size; isShowTimer chooses vertical
        // orientation, otherwise horizontal.
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        AdRequest adRequest = builder
                .userId(AdHelper.getMemberId())
                .orientation(popup.isShowTimer() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        final AdLoaderHandle loader;
        // The text-aware loader is chosen only when both title and subtitle are non-empty; one
        // empty value selects the plain loader.
        if (!TextUtils.isEmpty(popup.getTitle()) && !TextUtils.isEmpty(popup.getSubtitle())) {
            loader = AdPolicy.getInstance().createFullScreenLoaderWithText(adRequest,
                    popup.getActivity());
        } else {
            loader = AdPolicy.getInstance().createFullScreenLoader(adRequest, popup.getActivity());
        }
        if (loader == null) {
            // Local tag is reused as the log message for a missing loader.
            tag = "无法获取QfqFullScreenAdLoader";
            Log.e(this.tag, tag);
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        loader.show(new AdVideoListenerBase() {
            @Override
            public void onError(int code, String message) {
                // Each override calls super before forwarding, so AdVideoListenerBase's own handling runs
                // first.
                super.onError(code, message);
                // For custom-layout popups, an error sets both title and subtitle to "backup" and
                // calls closeAd again with the same listener, so the second attempt takes the
                // text-aware loader branch and the listener is not told about the first error.
                if (popup.isUseCustomLayout()) {
                    popup.setTitleAndSubtitle("backup", "backup");
                    closeAd(popup, listener);
                    return;
                }
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (listener != null) {
                    listener.onVideoShow(adId);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String adId) {
                // Only a completed video reports success, with the ad id of the shown video; a
                // skip reports onVideoSkip only.
                super.onVideoComplete(adId);
                if (listener != null) {
                    listener.onResponse(true, adId);
                }
            }
        }, popup.isVisible());
    }

    @Override
    public void loadBannerAd(final RewardPopup popup, final AdCallbacks.AdClickListener listener) {
        Activity activity = popup.getActivity();
        final ViewGroup container = popup.getContainer();
        if (popup.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // When the primary text is empty the activity's simple class name is used as the ad code.
        String adCode = !TextUtils.isEmpty(popup.getPrimaryText()) ? popup.getPrimaryText()
                : activity.getClass().getSimpleName();
        // The accepted width is the screen width minus 76 dp converted to pixels, with height 0.
        int expressWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(expressWidth, 0);
        AdRequest adRequest = builder
                .userId(AdHelper.getMemberId())
                .build();
        final AdCallbacks2 loader;
        // Same choice as in closeAd: both title and subtitle non-empty select the AppCompat feed
        // loader.
        if (!TextUtils.isEmpty(popup.getTitle()) && !TextUtils.isEmpty(popup.getSubtitle())) {
            loader = AdPolicy.getInstance().createAppCompatFeedLoader(adRequest, activity);
        } else {
            loader = AdPolicy.getInstance().createFeedLoader(adRequest, activity);
        }
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        AdCallbacks2.AdListener bannerListener = new AdCallbacks2.AdListener() {
            @Override
            public void onError(int code, String msg) {
                // Custom-layout popups retry with title and subtitle set to "backup", which sends
                // the second call to the AppCompat feed loader; other popups forward the error.
                if (popup.isUseCustomLayout()) {
                    popup.setTitleAndSubtitle("backup", "backup");
                    loadBannerAd(popup, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // For auto-award popups the feed view is removed from the container on click,
                // before the listener hears of it.
                if (popup.isAutoAward()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
        // The feed is shown before the lifecycle observer is registered; each call registers its
        // own observer, as no loader is cached here.
        loader.showInto(container, bannerListener, popup.isVisible());
        bindBannerView(popup.getContainer());

        if (activity instanceof ComponentActivity) {
            final AdCallbacks2 adLoader = loader;
            LifecycleEventObserver observer = new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        // adLoader cannot be null here because a null loader returned earlier.
                        adLoader.release();
                    }
                }
            };
            ((ComponentActivity) activity).getLifecycle().addObserver(observer);
        }
    }

    @Override
    public void loadNativeAd(RewardPopup popup, final AdCallbacks.AdNativeListener listener) {
        // Ad code and activity are read before the validity check, but only used after it passes.
        String adCode = popup.getPrimaryText();
        Activity activity = popup.getActivity();
        ViewGroup container = popup.getContainer();
        if (popup.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Auto-award flag, width and height come straight from the popup and are passed through to
        // AdLauncher unchanged.
        boolean autoAward = popup.isAutoAward();
        int w = popup.getWidth();
        int h = popup.getHeight();
        QfqAdLoader.QfqNativeFeedCallback adListener = new QfqAdLoader.QfqNativeFeedCallback() {

            @Override
            public <T> void onAdShow(T nativeView) {
                if (listener != null) {
                    // The generic view is cast to GMNativeAd only when a listener exists; the
                    // listener then gets two onAdShow calls, first with interaction type and
                    // action text, then with the raw view.
                    GMNativeAd nativeAd = (GMNativeAd) nativeView;
                    listener.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                    listener.onAdShow(nativeView);
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }

            // The argument-less show event is ignored; only the overload carrying the view is
            // forwarded.
            @Override
            public void onAdShow() {
            }
        };
        // Loading and rendering are left to AdLauncher, which also receives the popup's reward
        // multiplier and the container to fill.
        AdLauncher.loadFeedAdInternal(activity, popup.getRewardMultiplier(), container, autoAward, w, h,
                adCode, adListener);
    }

    @Override
    public void showNativeAd(RewardPopup popup, AdCallbacks.AdShowListener listener) {
        if (popup.isInvalid()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        final String adCodeId = popup.getPrimaryText();
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCodeId)
                .adViewAcceptedSize(1080, 1920);
        // Same fixed size and timer-based orientation as closeAd.
        AdRequest adRequest = builder
                .userId(AdHelper.getMemberId())
                .orientation(popup.isShowTimer() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        final LoaderHandle handle;
        if (!TextUtils.isEmpty(popup.getTitle()) && !TextUtils.isEmpty(popup.getSubtitle())) {
            // 使用自定义文本
            handle = AdPolicy.getInstance().createRewardLoaderWithText(adRequest, popup.getTitle(),
                    popup.getSubtitle(), popup.getActivity());
        } else {
            handle = AdPolicy.getInstance().createRewardLoader(adRequest, popup.getActivity());
        }
        // A missing reward loader answers like an invalid popup.
        if (handle == null) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        handle.showVideo(new RewardAdAdapter() {
            @Override
            public void onVideoError(int code, String message) {
                // Each override calls the adapter's own handling before forwarding to the
                // listener.
                super.onVideoError(code, message);
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String adId) {
                super.onAdShow(adId);
                if (listener != null) {
                    listener.onVideoShow(adId);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String adId) {
                // A completed video reports success with its ad id.
                super.onVideoComplete(adId);
                if (listener != null) {
                    listener.onResponse(true, adId);
                }
            }

            @Override
            public void onRewardVerify(int code, String message, String rewardName, String errorMsg) {
                super.onRewardVerify(code, message, rewardName, errorMsg);
                // When the custom layout is used and verification returns a non-empty reward name
                // and error message, those become the title and subtitle and the reward video is
                // requested again, this time through the text-aware loader; otherwise the listener
                // gets the isIgnoreAdOnDebug result.
                if (popup.isUseCustomLayout()
                        && !TextUtils.isEmpty(rewardName)
                        && !TextUtils.isEmpty(errorMsg)) {
                    // 使用自定义文本，进入下一个激励视频
                    popup.setTitleAndSubtitle(rewardName, errorMsg);
                    showNativeAd(popup, listener);
                } else if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        }, popup.isVisible());
    }

    @Override
    public void loadInterstitialAd(RewardPopup popup, AdCallbacks.AdListener listener) {
        // Failure is reported as onError followed by onResponse(false), the same pair used for
        // load errors below.
        if (popup.isInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        // The callback type is written with its full package name because the imported AdCallbacks
        // is a different class from callback.
        AdLauncher.loadInteractionAd(popup.getActivity(),
                popup.getCardType(), popup.getPrimaryText(), popup.isCompleted(),
                new loader.AdCallbacks.AdCallback() {
                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                            listener.onResponse(false);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    // Dismissing the interstitial is the only event that reports success.
                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onResponse(true);
                        }
                    }
                });
    }

    @Override
    public void openSplashAd(Activity activity, String adCode, AdPopupInfo info, AdInitListener listener) {
        // Same checks as isActivityFinished; a finished activity is answered with an empty result
        // string.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                listener.onResult("");
            }
            return;
        }
        // The button type and the string form of info are passed to AdLauncher, and its result
        // string is handed to the listener unchanged.
        AdLauncher.loadPopWindow(activity, adCode,
                info.getButtonType(), info.toString(), result -> {
                    if (listener != null) {
                        listener.onResult(result);
                    }
                });
    }

    @Override
    public void reportAdClick(RewardPopup popup, AdCallbacks.AdClickListener listener) {
        ViewGroup container = popup.getContainer();
        if (popup.isInvalid() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        Activity activity = popup.getActivity();
        // Only show and error events are forwarded from the content ad callback.
        QfqAdLoader.QfqCpuAdCallback cpuAdCallback = new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        };
        // Channel and delay in milliseconds come from the popup; the container is checked for null
        // above before this call.
        AdLauncher.loadCpuAd(activity, container, popup.getChannel(), popup.getDelayMs(), cpuAdCallback);
        bindBannerView(popup.getContainer());
    }

    @Override
    public void reportAdShow(RewardPopup popup, AdCallbacks.AdListener listener) {
        if (popup.isInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        // The container is taken without a null check on this path, unlike the banner and feed
        // methods.
        ViewGroup container = popup.getContainer();
        String adCode = popup.getPrimaryText();
        String tag = "loadFullInteraction:" + adCode;
        AdRequest.Builder builder = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        AdRequest adRequest = builder
                .userId(AdHelper.getMemberId())
                .build();
        final InterstitialAdapter loader = AdPolicy.getInstance().createInteractionLoader(adRequest, popup.getActivity());
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            return;
        }
        // Dismiss reports success, while errors report failure as onError then onResponse(false).
        loader.show(container, new InterstitialAdapter.InterstitialEvents() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String msg, String thirdCode, String thirdMsg) {
                if (listener != null) {
                    // The extra third-party code and message are not forwarded; the listener
                    // receives only code and msg.
                    listener.onError(code, msg);
                    listener.onResponse(false);
                }
            }
        });
    }

    @Override
    public String getName() {
        // The service name is derived from this instance by AdServiceUtil.
        return AdServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        // Version is a fixed string.
        return "1.0.0";
    }

    /**
     * Called at the end of showFullScreenAd, loadBannerAd and reportAdClick, but performs no work
     * in this class.
     */
    @Override
    public void bindBannerView(View view) {
        // do nothing
    }

    /**
     * Holds banner loaders for popups that can skip, keyed by the popup's hash code string;
     * entries are added in showFullScreenAd and removed by value when the hosting activity reaches
     * ON_DESTROY.
     */
    private Map<String, BannerListener> bannerAdLoaderMap = new HashMap<>();
}
