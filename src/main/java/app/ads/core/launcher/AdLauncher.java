/*
 * Turns an ad code and a host Activity into requests for rewarded, full-screen, interaction,
 * splash, feed, banner, content-web and interstitial ads, and shows JSON-driven dialogs. Most
 * methods build an AdRequest, get a loader from AdPolicy.getInstance(), report failure through the
 * caller's listener when that loader is null, and then translate the loader's callbacks into the
 * caller's listener. Several flows use the UserManager fields imageUrl and note as a switch: when
 * both are non-empty a "WithSlot" loader is chosen instead of the plain one, and error handlers
 * fill these fields and call the same method again for a retry. Loaders tied to a
 * ComponentActivity are destroyed on ON_DESTROY through lifecycle observers. Popup loaders and
 * result callbacks live in three static maps shared by every call.
 */
package app.ads.core.launcher;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.config.AdRequest;

import app.image.CoinViewModel;

import app.ads3.AdHelper;

import loader.AdCallbacks;
import loader.AdCallbacks2;
import loader.AdLoader;
import loader.AdLoaderHandle;
import loader.AdPolicy;
import loader.BannerListener;
import loader.DialogHandle;
import loader.InterstitialAdapter;
import loader.LoaderHandle;
import loader.NativeAdHandle;
import loader.SplashAdApi;

import app.ads5.AdListenerBase;
import app.ads5.AdListenerWrapper;
import app.ads5.AdResponseListener;
import app.ads5.AdResponseListener2;
import app.ads5.UserManager;
import app.ads5.AdVideoListenerBase;
import app.ads5.BaseFeedAdListener;
import app.ads5.NativeAdBinder;
import app.ads5.RewardAdAdapter;
import app.ads5.RewardDialogInfo;
import app.ads5.TextCallback;
import app.ads5.VideoResponseListener;
import app.ads5.VideoShowResponseListener;

import app.ads4.ScreenHelper;
import app.ads4.ScreenUtils2;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLauncher {
    /**
     * Log tag used by every log call in this class.
     */
    private static final String tag = "nlaprtuj2";
    /**
     * Popup loaders cached under "activityClassName#name", so a named popup in the same activity
     * class reuses one AdLoader; entries for a class are released and removed when an instance of
     * that class is destroyed.
     */
    private static Map<String, AdLoader> dialogLoaders = new HashMap<>();
    /**
     * Pending popup result callbacks keyed by name plus options.hashCode(); an entry is removed as
     * soon as it delivers a result, and while one is pending a later call with the same key keeps
     * the earlier callback.
     */
    private static Map<String, TextCallback> dialogCallbacks = new HashMap<>();
    /**
     * Activity class names that already have a destroy observer for popup cleanup; the value is
     * always "" and only the key is checked, so each class gets one observer at a time.
     */
    private static Map<String, String> activeKeys = new HashMap<>();


    /**
     * Both branches wrap adCode in a fresh UserManager that has only its title set, so the first
     * attempt always uses the plain loader.
     */
    public static void loadVideo(Activity activity, boolean isFullScreen, String adCode, AdResponseListener listener) {
        if (isFullScreen) {
            AdLauncher.loadFullScreenVideoByCode(activity, adCode, listener);
        } else {
            AdLauncher.loadRewardedVideoByCode(activity, adCode, listener);
        }
    }

    /**
     * Shows dialog type 1, whose JSON carries a textInfo object built from preDesc, number and
     * unit; text1 and text2 are passed as null.
     */
    public static void loadVideoWithTextInfo(Activity activity, int adType, String adCode, String preDesc, int number, String unit, AdResponseListener listener) {
        loadVideoWithDialog(activity, 1, adType, adCode, preDesc, number, unit, null, null, listener);
    }

    /**
     * Shows dialog type 2, whose JSON carries text1 and text2 at the top level; preDesc, number
     * and unit are left null or 0.
     */
    public static void loadVideoWithText(Activity activity, int adType, String adCode, String text1, String text2, AdResponseListener listener) {
        loadVideoWithDialog(activity, 2, adType, adCode, null, 0, null, text1, text2, listener);
    }

    /**
     * 展示中间页广告
     */
    public static void loadInteractionAd(Activity activity, int adType, String adCode, boolean isSkipPage, AdCallbacks.AdCallback callback) {
        Log.i(tag, "loadInteractionAd:" + adCode);
        // On the skip-page path the work is handed to AdHelper.startActivityWithExtras and the
        // callback is never invoked by this method.
        if (isSkipPage) {
            AdHelper.startActivityWithExtras(activity, adType, adCode);
        } else {
            // A config with only a title has empty imageUrl and note, so the first attempt takes
            // the plain interaction loader and the one fallback retry in loadInteractionAdInternal
            // is still available.
            UserManager mAdConfig = new UserManager().setTitle(adCode);
            loadInteractionAdInternal(activity, adType, mAdConfig, callback);
        }
    }

    /**
     * Overload whose callback ignores show, click and dismiss events and only logs errors.
     */
    public static void loadInteractionAd(Activity activity, int adType, String adCode, boolean isSkipPage) {
        loadInteractionAd(activity, adType, adCode, isSkipPage, new AdCallbacks.AdCallback() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
                Log.i(tag, "onError: code=" + code + " msg:" + msg);
            }
        });
    }

    /**
     * The listener hears only the dialog's outcome: onResponse(false, null) when activity is null
     * or the dialog reports an error, onResponse(true, null) when the dialog closes.
     */
    private static void loadVideoWithDialog(Activity activity, int type, int adType, String adCode, String preDesc, int number, String unit, String text1, String text2, AdResponseListener listener) {
        Log.i(tag, "loadVideoWithDialog:" + adCode);
        if (activity == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // The JSON sent has the shape {"adConfig":{"time":3,"adType":..,"adCode":..}, optional
        // textInfo or text1/text2, "accountInfo":{"accountDesc":..}}.
        JsonObject param = new JsonObject();

        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        param.add("adConfig", adConfig);

        // Type 1 adds a nested textInfo object and type 2 adds top-level text1 and text2; any
        // other type adds neither.
        if (type == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", preDesc);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", unit);
            param.add("textInfo", textInfo);
        }

        if (type == 2) {
            param.addProperty("text1", text1);
            param.addProperty("text2", text2);
        }

        JsonObject accountInfo = new JsonObject();
        int coin = CoinViewModel.getInstance().getCoin();
        // Locale.ENGLISH keeps the decimal point as '.' on every device; for example 12345 coins
        // gives 12345 / 10000f = 1.2345, printed as "12345≈1.2元".
        accountInfo.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000f));
        param.add("accountInfo", accountInfo);
        // The same bridge instance is captured by the listener below, so both close and error
        // dismiss exactly the dialog that was shown.
        DialogHandle dialog = AdHelper.createBridge();
        dialog.showDialog(activity, type, param.toString(), new DialogHandle.DialogListener() {
            @Override
            public void onDialogClose() {
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                Log.i(tag, "onDialogError:[msg=" + msg + "]");
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });

    }

    /**
     * Builds a title-only config so the first attempt uses the plain reward loader.
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, AdResponseListener listener) {
        UserManager mAdConfig = new UserManager().setTitle(adCode);
        loadRewardedVideo(activity, mAdConfig, listener);
    }

    /**
     * Builds a title-only config so the first attempt uses the plain full-screen loader.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, AdResponseListener listener) {
        UserManager mAdConfig = new UserManager().setTitle(adCode);
        loadFullScreenVideo(activity, mAdConfig, listener);
    }

    /**
     * 显示Dialog
     */
    public static void loadDialog(Activity activity, RewardDialogInfo mDialogInfo) {
        // Passing a null name means the popup loader is not cached and is released when the popup
        // closes; with no callback, no result is stored.
        loadPopWindowWithCallback(activity, null, mDialogInfo, null);
    }

    public static void preloadAd(Activity activity, String adCode, boolean isVideo) {
        // Delegates preloading of adCode to the shared preloader with a fixed true flag.
        AdPolicy.getPreloader()
                .preload(activity, adCode, true);
    }

    /**
     * 按类型加载视频广告
     *
     * @param activity：Activity
     * @param adType：广告位类型
     * @param adCode：广告位ID
     * @param listener：广告响应回调
     */
    public static void loadAdByType(Activity activity, int adType, String adCode, AdResponseListener listener) {
        // Type 5 selects the full-screen video path; every other value selects the rewarded path.
        boolean isVideo = adType == 5;
        loadVideo(activity, isVideo, adCode, listener);
    }

    public static void loadSplashAd(Activity activity, ViewGroup adContainerView, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        // Splash requests use a fixed accepted size of 1080 by 1920.
        AdRequest mAdRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();

        SplashAdApi mSplashAdLoader = AdPolicy.getInstance().getSplashAd(mAdRequest, activity);
        // A null loader reports callback.onError() and nothing is shown.
        if (mSplashAdLoader == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        // Timeout and close both end as callback.onClose(), clicks map to onClick(), errors map to
        // onError(), and onEvent is ignored.
        mSplashAdLoader.show(adContainerView, new SplashAdApi.Callback() {
            @Override
            public void onAdClicked() {
                callback.onClick();
            }

            @Override
            public void onTimeout() {
                callback.onClose();
            }

            @Override
            public void onEvent(String tag, String desc) {

            }

            @Override
            public void onError(int code, String tag, String desc) {
                callback.onError();
            }

            @Override
            public void onClose() {
                callback.onClose();
            }
        });

        // Only ComponentActivity hosts get automatic cleanup; the observer removes itself before
        // destroying the splash loader so the destroy runs once.
        if (activity instanceof ComponentActivity) {
            ComponentActivity activity1 = (ComponentActivity) activity;
            activity1.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        mSplashAdLoader.destroy();
                    }
                }
            });
        }

    }

    /**
     * adCode comes from the config title and adType is sent as the interaction type of the
     * request.
     */
    public static void loadInteractionAdInternal(Activity activity, int adType, UserManager mAdConfig, AdCallbacks.AdCallback callback) {
        String adCode = mAdConfig.getTitle();
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .interactionType(adType)
                .build();

        // If imageUrl or note is empty the plain interaction loader is used; only when both are
        // set is the slot loader chosen, and the field values themselves are not passed to it.
        AdCallbacks mAdLoader = (TextUtils.isEmpty(mAdConfig.getImageUrl()) || TextUtils.isEmpty(mAdConfig.getNote()))
                ? AdPolicy.getInstance().getInteractionLoader(request, activity)
                : AdPolicy.getInstance().getInteractionLoaderWithSlot(request, activity);
        
        // Missing loader is reported as error 404 "no adloader" and nothing is retried.
        if (mAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "no adloader");
            }
            return;
        }

        // show is given a null container, so placement is left to the loader.
        mAdLoader.show(null, new AdCallbacks.AdCallback() {
            @Override
            public void onError(int code, String msg) {
                // Trace: first failure with empty imageUrl sets imageUrl "back_channel" and note
                // "error_channel", so the recursive call picks the slot loader; if that fails too,
                // imageUrl is no longer empty and the error reaches the callback, giving at most
                // one retry.
                if (TextUtils.isEmpty(mAdConfig.getImageUrl())) {
                    // 尚未切换渠道时换用备用渠道重试一次
                    mAdConfig.setImageUrl("back_channel");
                    mAdConfig.setNote("error_channel");
                    loadInteractionAdInternal(activity, adType, mAdConfig, callback);
                    return;
                }

                if (callback != null) {
                    callback.onError(code, msg);
                }
            }

            // Show, click and dismiss are forwarded unchanged, each guarded against a null
            // callback.
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }


            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onDismiss();
                }
            }
        });
    }

    /**
     * 加载全屏视频广告
     *
     * @param activity：Activity
     * @param adConfig：广告配置类
     * @param listener：广告响应状态回调
     */
    public static void loadFullScreenVideo(Activity activity, UserManager adConfig, AdResponseListener listener) {
        // A null activity or config ends immediately with onResponse(false, null).
        if (activity == null || adConfig == null) {
            Log.e(tag, "activity is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = adConfig.getTitle();
        Log.i(tag, "loadFullScreenVideo:" + adCode);
        // Orientation comes from isVertical(): vertical when true, horizontal otherwise; the
        // member id is attached as the user id.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(adConfig.isVertical() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        // Plain full-screen loader unless both imageUrl and note are non-empty, in which case the
        // slot loader is used.
        AdLoaderHandle mAdLoader = (TextUtils.isEmpty(adConfig.getImageUrl()) || TextUtils.isEmpty(adConfig.getNote())) ?
                AdPolicy.getInstance().getFullScreenLoader(request, activity) :
                AdPolicy.getInstance().getFullScreenLoaderWithSlot(request, activity);

        // A missing loader ends the flow with onResponse(false, null) and no retry.
        if (mAdLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // Reward verification is the only success signal: onRewardVerify reports onResponse(true,
        // from).
        mAdLoader.setVideoListener(new AdVideoListenerBase() {

            @Override
            public void onRewardVerify(String from) {
                super.onRewardVerify(from);
                if (listener != null) {
                    listener.onResponse(true, from);
                }
            }


            @Override
            public void onAdShow(String from) {
                super.onAdShow(from);
                if (listener != null) {
                    // VideoResponseListener is checked first and gets onVideoShow() with no
                    // argument; VideoShowResponseListener gets the source string; other listeners
                    // get no show event.
                    if (listener instanceof VideoResponseListener) {
                        ((VideoResponseListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowResponseListener) {
                        ((VideoShowResponseListener) listener).onVideoShow(from);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // Retry trace: with looping on, looping is cleared and both fields become
                // "backup", so the second call uses the slot loader; a second failure finds
                // looping off and reports onResponse(false, null), so the first failure is never
                // reported when a retry happens.
                if (adConfig.isLooping()) {
                    adConfig.setLooping(false);
                    adConfig.setImageUrl("backup");
                    adConfig.setNote("backup");
                    loadFullScreenVideo(activity, adConfig, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // Skipping is reported separately through onVideoSkip and does not by itself
                // produce onResponse.
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
        });
    }

    /**
     * 按类型加载视频广告
     *
     * @param activity：Activity
     * @param adConfig：AdConfig
     * @param listener：AdResponseListener
     */
    public static void loadVideoByType(Activity activity, UserManager adConfig, AdResponseListener listener) {
        // The config's layout value picks the path: 5 goes to full-screen, every other value to
        // rewarded, and the same config object is passed on.
        int adType = adConfig.getLayout();
        if (adType == 5) {
            AdLauncher.loadFullScreenVideo(activity, adConfig, listener);
        } else {
            AdLauncher.loadRewardedVideo(activity, adConfig, listener);
        }
    }

    /**
     * 加载信息流广告
     *
     * @param activity：Activity
     * @param templateType：视图类型
     * @param adContainer：广告穿插到哪个View中
     * @param specialGdt：点击广告后是否清空容器
     * @param wrapHeight：广告视图高度
     * @param adCode：广告位ID
     * @param callback：广告展示回调
     */
    public static void loadFeedAdByType(Activity activity, int templateType, ViewGroup adContainer, boolean specialGdt, int wrapHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Width 0 makes loadFeedAdInternal compute the default width; whether the container is
        // cleared on click is left to the caller.
        loadFeedAdInternal(activity, templateType, adContainer, specialGdt, 0, wrapHeight, adCode, callback);
    }

    public static void loadFeedAdInternal(Activity activity, int adType, ViewGroup adContainer, boolean adClear, int wrapWidth, int wrapHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {

        // A missing or finishing activity returns silently without invoking the callback.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (wrapWidth <= 0) {
            // Default width is screen width minus ScreenUtils2.dpToPx(activity, 76); a width that
            // is given stays as is.
            wrapWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76);
        }

        if (wrapHeight <= 0) {
            // Default height is half the width, so if the computed width is 852 the height becomes
            // 426.
            wrapHeight = wrapWidth / 2;
        }

        if (TextUtils.isEmpty(adCode)) {
            // An empty code falls back to the activity's simple class name, for example
            // "MainActivity".
            adCode = activity.getClass().getSimpleName();
        }

        AdRequest mAdRequest = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(wrapWidth, wrapHeight)
                .userId(AdHelper.getMemberId())
                .build();


        NativeAdHandle mAdLoader = AdPolicy.getInstance().getNativeAd(mAdRequest, activity);
        // A missing native loader is reported as onAdError(404, "no adloader").
        if (mAdLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }

        // The request is issued inside the runnable handed to runOnLoad, so loadWith runs whenever
        // the handle runs that runnable.
        mAdLoader.runOnLoad(() -> {
            mAdLoader.loadWith(new NativeAdHandle.NativeAdListener() {

                @Override
                public <T> void onAdShow(T ad) {
                    // The container is made visible before binding so a previously hidden slot
                    // shows the ad.
                    if (adContainer.getVisibility() != View.VISIBLE) {
                        adContainer.setVisibility(View.VISIBLE);
                    }

                    // The ad is cast to GMNativeAd for binding, then the plain onAdShow fires, and
                    // QfqNativeFeedCallback callers also receive the ad object.
                    NativeAdBinder.bindNativeAd(activity, adType, adContainer, (GMNativeAd) ad, callback);
                    callback.onAdShow();

                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(ad);
                    }
                }

                @Override
                public void onAdClicked() {
                    // With adClear set, a click empties the container; BaseFeedAdListener
                    // callbacks are then asked to request a new ad.
                    if (adClear) {
                        adContainer.removeAllViews();
                    }

                    if (callback instanceof BaseFeedAdListener) {
                        ((BaseFeedAdListener) callback).requestAd();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // Load errors are forwarded with their original code and message.
                    callback.onAdError(code, msg);
                }
            });

        });
        // The container is set up right after the request is scheduled, before any ad is bound
        // into it.
        ScreenHelper.setupView(adContainer);
    }

    /**
     * 加载信息流广告
     *
     * @param activity：Activity
     * @param adContainer：广告穿插到被哪个View中
     * @param adCode：广告位ID
     * @param callback：广告回调
     */
    public static void loadFeedAdDefault(Activity activity, int adType, ViewGroup adContainer, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes are 0, so the default width and half-width height are used, and clicks clear
        // the container.
        loadFeedAdWithSize(activity, adType, adContainer, 0, 0, adCode, callback);
    }

    /**
     * 加载信息流广告
     *
     * @param activity：Activity
     * @param adContainer：广告穿插到被哪个View中
     * @param specialGdt：点击广告后是否清空容器
     * @param adCode：广告位ID
     * @param callback：广告回调
     */
    public static void loadFeedAdSimple(Activity activity, int adType, ViewGroup adContainer, boolean specialGdt, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Both sizes default, and the caller decides whether a click clears the container.
        loadFeedAdInternal(activity, adType, adContainer, specialGdt, 0, 0, adCode, callback);
    }

    /**
     * 加载信息流广告，点击后清空容器
     *
     * @param activity：Activity
     * @param templateType：视图类型
     * @param adContainer：广告穿插到哪个View中
     * @param wrapWidth：广告视图宽度
     * @param wrapHeight：广告视图高度
     * @param adCode：广告位ID
     * @param callback：广告展示回调
     */
    public static void loadFeedAdWithSize(Activity activity, int templateType, ViewGroup adContainer, int wrapWidth, int wrapHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Always clears the container on click; zero or negative sizes fall back to the defaults
        // in loadFeedAdInternal.
        loadFeedAdInternal(activity, templateType, adContainer, true, wrapWidth, wrapHeight, adCode, callback);
    }

    /**
     * 加载信息流广告
     *
     * @param activity：Activity
     * @param adContainer：广告穿插到被哪个View中
     * @param wrapHeight：广告视图高度
     * @param adCode：广告位ID
     * @param callback：广告回调
     */
    public static void loadFeedAdWithCount(Activity activity, int adType, ViewGroup adContainer, int wrapHeight, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        // Only height is fixed; width takes the default and clicks clear the container.
        loadFeedAdWithSize(activity, adType, adContainer, 0, wrapHeight, adCode, callback);
    }

    /**
     * 加载激励视频广告
     *
     * @param activity：Activity
     * @param adConfig：广告配置类
     * @param listener：广告响应状态回调
     */
    public static void loadRewardedVideo(Activity activity, UserManager adConfig, AdResponseListener listener) {
        // A null activity or config ends immediately with onResponse(false, null).
        if (activity == null || adConfig == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String adCode = adConfig.getTitle();
        Log.i(tag, "loadRewardedVideo:" + adCode);
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(adConfig.getVideoOrientation())
                .build();

        // Unlike the other flows, the slot loader here receives the note and imageUrl values
        // themselves.
        LoaderHandle mAdLoader = (TextUtils.isEmpty(adConfig.getImageUrl()) || TextUtils.isEmpty(adConfig.getNote()))
                ? AdPolicy.getInstance().getRewardLoader(request, activity)
                : AdPolicy.getInstance().getRewardLoaderWithSlot(request, adConfig.getNote(), adConfig.getImageUrl(), activity);

        if (mAdLoader == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }

        // The config's isActive() flag is passed as the second argument of load.
        mAdLoader.load(new RewardAdAdapter() {

            @Override
            public void onAdShow(String from) {
                super.onAdShow(from);
                if (listener != null) {
                    // VideoResponseListener wins over VideoShowResponseListener when a listener
                    // implements both.
                    if (listener instanceof VideoResponseListener) {
                        ((VideoResponseListener) listener).onVideoShow();
                    } else if (listener instanceof VideoShowResponseListener) {
                        ((VideoShowResponseListener) listener).onVideoShow(from);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify(String from) {
                super.onRewardVerify(from);
                // A verified reward is the only path that reports success.
                if (listener != null) {
                    listener.onResponse(true, from);
                }
            }

            @Override
            public void onVideoError(int code, String msg) {
                // Video playback errors report failure at once and never retry.
                super.onVideoError(code, msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }

            @Override
            public void onRewardFailed(int code, String msg, String note, String imageUrl) {
                super.onRewardFailed(code, msg, note, imageUrl);
                // Retry needs looping on and a non-empty note and imageUrl from the failure; e.g.
                // note "n1" and imageUrl "u1" are copied into the config, looping is cleared, and
                // the second call uses the slot loader with those values, so at most one retry
                // happens.
                if (adConfig.isLooping() && !TextUtils.isEmpty(note) && !TextUtils.isEmpty(imageUrl)) {
                    adConfig.setNote(note);
                    adConfig.setImageUrl(imageUrl);
                    adConfig.setLooping(false);
                    loadRewardedVideo(activity, adConfig, listener);
                } else if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        }, adConfig.isActive());
    }

    /**
     * 显示Dialog
     *
     * @param activity：Activity
     * @param name：弹窗名称
     * @param type：dialog类型
     * @param options：参数
     * @param callback：弹窗结果回调
     */
    public static void loadPopWindow(Activity activity, String name, int type, String options, TextCallback callback) {
        AdLoader mAdLoader;
        // Named popups reuse the cached loader for "activityClassName#name"; an empty name always
        // gets a new presenter from AdHelper.createAdPresenter().
        if (!TextUtils.isEmpty(name) && dialogLoaders.containsKey(activity.getClass().getName() + "#" + name)) {
            mAdLoader = dialogLoaders.get(activity.getClass().getName() + "#" + name);
        } else {
            mAdLoader = AdHelper.createAdPresenter();
        }

        // Only named popups are cached and tracked for cleanup; unnamed ones are released on close
        // instead.
        if (!TextUtils.isEmpty(name)) {
            String activityClazzName = activity.getClass().getName();
            String key = activityClazzName + "#" + name;
            if (!dialogLoaders.containsKey(key)) {
                dialogLoaders.put(key, mAdLoader);
            }
            // Tracking is per activity class name, so loaders cached for a class are released when
            // any instance of that class is destroyed, and the next instance registers a new
            // observer.
            if (!activeKeys.containsKey(activityClazzName)) {
                // Non-ComponentActivity hosts still get their loader cached but no observer and no
                // activeKeys marker, so their entries stay in the map.
                if (activity instanceof ComponentActivity) {
                    activeKeys.put(activityClazzName, "");
                    ComponentActivity activity1 = (ComponentActivity) activity;
                    activity1.getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                lifecycleOwner.getLifecycle().removeObserver(this);
                                activeKeys.remove(activityClazzName);
                                // 释放并移除属于该Activity的弹窗
                                Iterator<Map.Entry<String, AdLoader>> iterator = dialogLoaders.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, AdLoader> entry = iterator.next();
                                    // Keys of this class start with its name followed by '#', so
                                    // this releases and drops only the loaders cached for the
                                    // destroyed class.
                                    if (entry.getKey().startsWith(activityClazzName + "#")) {
                                        entry.getValue().release();
                                        iterator.remove();
                                    }
                                }
                                Log.i(tag, "loadPopWindow ON_DESTROY:" + dialogLoaders.size());
                            }
                        }
                    });
                }
            }
        }

        // Callback key is the name followed by the options hash, e.g. name "sign" with hash 42
        // gives "sign42" and a null name gives "null42"; callbacks are stored only when non-null
        // and no entry with that key exists.
        String key = name + options.hashCode();
        if (callback != null && !dialogCallbacks.containsKey(key)) {
            dialogCallbacks.put(key, callback);
        }

        // Effectively final copy of the loader so the anonymous callback below can reach it.
        AdLoader mAdLoader2 = mAdLoader;
        mAdLoader.show(activity, type, options, new AdLoader.DialogCallback() {
            @Override
            public void onDialogClose() {
                // Closing delivers an empty result and removes the entry, so a button click that
                // already delivered a result leaves nothing here and the callback fires at most
                // once.
                if (dialogCallbacks.containsKey(key)) {
                    dialogCallbacks.get(key).onResult("");
                    dialogCallbacks.remove(key);
                }
                // Unnamed popups are not in the cache, so their loader is released here; named
                // ones stay cached for reuse.
                if (TextUtils.isEmpty(name)) {
                    if (mAdLoader2 != null) {
                        mAdLoader2.release();
                    }
                }

                Log.i(tag, "============onDialogClose: key:" + key);
            }


            @Override
            public void onDialogButtonClick(String log, String data) {
                // The button's log string is recorded first, then the data (or "" when empty) is
                // delivered and the entry removed.
                AdHelper.recordEvent(log);
                if (dialogCallbacks.containsKey(key)) {
                    dialogCallbacks.get(key).onResult(TextUtils.isEmpty(data) ? "" : data);
                    dialogCallbacks.remove(key);
                }
                Log.i(tag, "============onDialogButtonClick:" + data + " key:" + key);
            }
        });
    }

    public static void loadPopWindowWithCallback(Activity activity, String name, RewardDialogInfo mDialogInfo, TextCallback callback) {
        // The dialog info's style becomes the popup type and its toString() becomes the options
        // string, which also feeds the callback key.
        loadPopWindow(activity, name, mDialogInfo.getStyle(), mDialogInfo.toString(), callback);
    }

    public static void loadCpuAdSimple(Activity activity, ViewGroup adContainer, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        // Calls loadCpuAd with the fixed channel 1022.
        int channel = 1022;
        loadCpuAd(activity, adContainer, adCode, channel, callback);
    }

    public static void loadCpuAd(Activity activity, ViewGroup adContainer, String adCode, int channel, QfqAdLoader.QfqCpuAdCallback callback) {
        String replaceId = UUID.randomUUID().toString();
        // Each call gets a fresh 16-character id: hyphens are stripped and the first 16 hex digits
        // kept, e.g. "123e4567-e89b-12d3-a456-426614174000" gives "123e4567e89b12d3".
        String customUserId = replaceId.replace("-", "").substring(0, 16);

        CPUWebAdRequestParam cpuWebAdRequestParam = new CPUWebAdRequestParam
                .Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        // Material load errors map to onAdError(0, msg) and impressions to onAdShow(); clicks,
        // content events and leaving the landing page are not forwarded.
        CpuAdView mCpuAdView = new CpuAdView(activity,
                adCode,
                channel,
                cpuWebAdRequestParam,
                new CpuAdView.CpuAdViewInternalStatusListener() {

                    /**
                     * 物料加载失败
                     * @param errorMsg 失败原因
                     */
                    @Override
                    public void loadDataError(String errorMsg) {
                        if (callback != null) {
                            callback.onAdError(0, errorMsg);
                        }
                        Log.i(tag, "loadDataError: " + errorMsg);
                    }

                    /**
                     * 物料点击时回调
                     */
                    @Override
                    public void onAdClick() {
                    }

                    /**
                     * 物料曝光时回调
                     */
                    @Override
                    public void onAdImpression(String sessionId) {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        Log.i(tag, "onAdImpression: impressionAdNums " + sessionId);
                    }

                    /**
                     * 绑定内容点击事件时回调
                     */
                    @Override
                    public void onContentClick() {
                    }

                    /**
                     * 推广内容曝光时回调
                     */
                    @Override
                    public void onContentImpression(String sessionId) {
                        Log.i(tag, "onContentImpression: impressionContentNums = " + sessionId);
                    }

                    /**
                     * 推广落地页退出时回调
                     */
                    @Override
                    public void onExitLp() {
                    }

                    @Override
                    public void onLpContentStatus(Map<String, Object> map) {
                        // A null map is ignored; each field is appended only when its value has
                        // the expected String or Integer type, so missing or differently typed
                        // fields are left out of the log line.
                        if (map == null) {
                            return;
                        }
                        Object type = map.get("type");
                        Object contentId = map.get("contentId");
                        Object act = map.get("act");
                        Object vduration = map.get("vduration");
                        Object vprogress = map.get("vprogress");
                        Object webContentH = map.get("webContentH");
                        Object webScroolY = map.get("webScroolY");
                        StringBuilder paramsBuilder = new StringBuilder();
                        if (type instanceof String) {
                            paramsBuilder.append("type = ").append(type);
                        }
                        if (contentId instanceof String) {
                            paramsBuilder.append(",contentId = ").append(contentId);
                        }
                        if (act instanceof String) {
                            paramsBuilder.append(",act =  ").append(act);
                        }
                        if (vduration instanceof Integer) {
                            paramsBuilder.append(",vduration =  ").append(vduration);
                        }
                        if (vprogress instanceof Integer) {
                            paramsBuilder.append(",vprogress = ").append(vprogress);
                        }
                        if (webContentH instanceof Integer) {
                            paramsBuilder.append(", webContentH = ").append(webContentH);
                        }
                        if (webScroolY instanceof Integer) {
                            paramsBuilder.append(",webScroolY = ").append(webScroolY);
                        }
                        Log.i(tag, "onLpCustomEventCallBack: " + paramsBuilder.toString());
                    }
                });
        // Data is requested before the view is attached, and any previous contents of the
        // container are removed so only this view remains.
        mCpuAdView.requestData();
        adContainer.removeAllViews();
        adContainer.addView(mCpuAdView);
    }

    public static void loadBannerAd(Activity activity, String adCode, ViewGroup adContainer, BannerListener.ExpressAdListener adListener) {
        // Banner width is the full screen width and the height is passed as 0.
        int adWidth = ScreenUtils2.getScreenWidth(activity);
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .userId(AdHelper.getMemberId())
                .build();

        BannerListener mAdLoader = AdPolicy.getInstance().getBanner(request, activity);
        // A missing banner loader is reported as error 404 and nothing is added to the container.
        if (mAdLoader == null) {
            if (adListener != null) {
                adListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        mAdLoader.show(adContainer, adListener);

        // ComponentActivity hosts destroy the banner loader on ON_DESTROY; the observer removes
        // itself first so this runs once.
        if (activity instanceof ComponentActivity) {
            ComponentActivity activity1 = (ComponentActivity) activity;
            activity1.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        mAdLoader.destroy();
                    }
                }
            });

        }
    }

    public static void loadFeedByCode(Activity activity, ViewGroup adContainer, String adCode, AdListenerBase baseFeedAdListener) {
        UserManager mAdConfig = new UserManager();
        // The config carries only the container and the title, so the plain feed loader is used
        // and looping follows the UserManager default.
        loadFeed(activity, mAdConfig.setContainer(adContainer).setTitle(adCode), baseFeedAdListener);
    }

    public static void loadFeed(Activity activity, UserManager mAdConfig, AdListenerBase baseFeedAdListener) {
        // A null config, missing container or finishing activity returns silently without
        // notifying the listener.
        final ViewGroup container = mAdConfig == null ? null : mAdConfig.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String adCode = mAdConfig.getTitle();
        Log.i(tag, "loadFeed:" + adCode);

        if (TextUtils.isEmpty(adCode)) {
            adCode = activity.getClass().getSimpleName();
        }
        // Accepted width is the screen width minus ScreenUtils2.dpToPx(activity, 76), with height
        // passed as 0.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76), 0)
                .userId(AdHelper.getMemberId())
                .build();

        // Plain feed loader unless both imageUrl and note are non-empty, which selects the slot
        // loader.
        AdCallbacks2 adLoader = (TextUtils.isEmpty(mAdConfig.getImageUrl()) || TextUtils.isEmpty(mAdConfig.getNote()))
                ? AdPolicy.getInstance().getFeedLoader(request, activity)
                : AdPolicy.getInstance().getFeedLoaderWithSlot(request, activity);

        AdListenerWrapper adListenerWrapper = new AdListenerWrapper(baseFeedAdListener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // Clicks clear the container only when the config's isEnabled() is true.
                if (mAdConfig.isEnabled()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // With looping on, the first error clears looping and sets both fields to
                // "backup", so the retried call uses the slot loader; a second error leaves
                // looping off and is not retried.
                if (mAdConfig.isLooping()) {
                    mAdConfig.setLooping(false);
                    mAdConfig.setImageUrl("backup");
                    mAdConfig.setNote("backup");
                    loadFeed(activity, mAdConfig, baseFeedAdListener);
                }
            }
        };

        if (adLoader == null) {
            // A missing loader goes through the same wrapper error path, so a looping config also
            // retries with the slot loader in this case.
            adListenerWrapper.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        adLoader.load(container, adListenerWrapper, mAdConfig.isActive());

        // The container is set up after the load call starts, using the same container the loader
        // fills.
        ScreenHelper.setupView(container);

        // ComponentActivity hosts destroy the feed loader on ON_DESTROY; other hosts get no
        // automatic cleanup.
        if (activity instanceof ComponentActivity) {
            ComponentActivity activity1 = (ComponentActivity) activity;
            activity1.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        adLoader.destroy();
                    }
                }
            });
        }
    }

    public static void loadFullInteraction(Activity activity, UserManager mAdConfig, AdResponseListener2 listener) {
        // A null activity or config ends with onResponse(false) before any request is built.
        if (activity == null || mAdConfig == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        String adCode = mAdConfig.getTitle();
        Log.i(tag, "loadFullInteraction:" + adCode);
        // Interstitial requests use a fixed accepted size of 1080 by 1920 and attach the member
        // id.
        AdRequest request = new AdRequest.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();

        InterstitialAdapter interstitialAdapter = AdPolicy.getInstance().getInterstitial(request, activity);
        // A missing interstitial adapter reports onResponse(false) and nothing is shown.
        if (interstitialAdapter == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }


        // Shows into the config's container; success is reported only when the ad is dismissed,
        // not when it is shown.
        interstitialAdapter.show(mAdConfig.getContainer(), new InterstitialAdapter.InterstitialEvents() {
            @Override
            public void onAdShow() {
                Log.i(tag, "loadFullInteraction onAdShow:" + adCode);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String msg, String channel, String extra) {
                // Errors report onResponse(false); the channel and extra values are not used
                // beyond this callback.
                Log.i(tag, String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, msg));
                if (listener != null) {
                    listener.onResponse(false);
                }
            }
        });
    }
}
