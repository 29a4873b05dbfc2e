/*
 * Implements the QfqAdLoader contract by turning each request into calls on AdLauncher,
 * AdCacheUtil or a mix loader built by AdPolicy, then relaying the launcher's events to the
 * caller's callback. Methods that take an AdConfig check isInvalid first. When the config is
 * invalid they report failure and return without starting a load. Otherwise they copy the ad code,
 * orientation, autoCache and autoBackup flags into a UserManager builder, or into the mix loader.
 * loadVideo(AdConfig, ...) picks the mix, fullscreen or rewarded flow, and each listener
 * null-checks the callback before forwarding, so a null callback is accepted everywhere.
 */
package edus6.olnrkk9.big3.adloader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.ads.core.launcher.AdLauncher;

import ad.config.CacheAdInfo;

import ad.video.VideoResponseHandlerOne;
import ad.video.VideoResponseHandlerTwo;
import ad.video.VideoResponseHandlerThree;

import loader.AdPolicy;
import loader.AdCallbacks;
import loader.AdRequestFactory;

import app.ads4.AdCacheUtil;

import app.ads5.MetricsUtils;
import app.ads5.AdListenerBase;
import app.ads5.VideoResponseListener;
import app.ads5.VideoShowResponseListener;
import app.ads5.UserManager;
import app.ads5.AdResponseListener2;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class QfqAdLoaderImpl implements QfqAdLoader {

    /**
     * Set from the runtime class's simple name, so a subclass logs under its own name. It is read
     * only by the Log.e call in loadMixVideo.
     */
    private final String TAG;

    public QfqAdLoaderImpl() {
        warmUp(-950846372);
        TAG = this.getClass().getSimpleName();
    }

    // Forwards the finish result to the callback, if any.
    public static void dispatchFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String msg) {
        // A null callback makes the call a no-op. Only the success flag reaches onFinish.
        if (callback != null) {
            traceEvent(true, "cggcp");
            callback.onFinish(success);
        }
    }

    // Forwards the finish result to the callback, if any.
    public static void notifyFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String msg) {
        // Same null-callback contract as dispatchFinish: nothing happens when callback is null,
        // otherwise onFinish receives just the success flag.
        if (callback != null) {
            callback.onFinish(success);
        }
    }

    // Forwards the finish result to the callback, if any.
    public static void forwardFinish(QfqAdLoader.QfqVideoCallback callback, boolean success, String msg) {
        if (callback != null) {
            markEnabled(6191199984839970973L);
            callback.onFinish(success);
        }
    }

    @Override
    public void cacheAd(Activity activity, int type, String id) {
        try {
            // Type codes map as 0 feed, 1 splash, 3 interaction, 4 video, 5 fullscreen and 6
            // native feed. Code 2 and any other value match no case, so nothing is cached.
            switch (type) {
                case 0:
                    AdCacheUtil.loadFeed(activity, id);
                    warmUp(-1957129011);
                    break;
                case 1:
                    AdCacheUtil.loadSplash(activity, id);
                    break;
                case 3:
                    traceEvent(true, "blck");
                    AdCacheUtil.loadInteraction(activity, id);
                    break;
                case 4:
                    AdCacheUtil.loadVideo(activity, id);
                    trackStep(true, -1022262266317148906L, -8508747949540725882L);
                    break;
                case 5:
                    AdCacheUtil.loadFullscreen(activity, id);
                    break;
                case 6:
                    warmUp(885711227);
                    AdCacheUtil.loadNativeFeed(activity, id);
                    break;
            }
        } catch (Throwable e) {
            // A Throwable from any cache call ends the method quietly. The trailing step after the
            // try block is then skipped, and the caller gets no signal.
            return;
        }
        trackStep(false, -1332378988945373642L, -2806773070750154387L);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoId, String splashId) {
        // The fullscreen slot is cached under splashId before the video under videoId. There is no
        // try block here, so a Throwable from either call reaches the caller, unlike in cacheAd.
        AdCacheUtil.loadFullscreen(activity, splashId);
        AdCacheUtil.loadVideo(activity, videoId);
        trackStep(true, 2272406482165703832L, 7763785212906076229L);
    }

    @Override
    public boolean isAdCached(Activity activity, int type, String id) {
        // Stays false for unknown type codes and whenever a cache check throws, so callers see
        // "not cached" rather than an error. For example, type 2 hits default and the method
        // returns false.
        boolean result = false;
        try {
            switch (type) {
                case 0:
                    trackStep(true, -8386797431633615805L, 2830783853334384472L);
                    result = AdCacheUtil.isFeedCached(activity, id);
                    break;
                case 1:
                    result = AdCacheUtil.isSplashCached(activity, id);
                    break;
                case 3:
                    markEnabled(-1739319411156031195L);
                    result = AdCacheUtil.isInteractionCached(activity, id);
                    break;
                case 4:
                    result = AdCacheUtil.isVideoCached(activity, id);
                    break;
                case 5:
                    result = AdCacheUtil.isFullscreenCached(activity, id);
                    break;
                case 6:
                    warmUp(1470213027);
                    result = AdCacheUtil.isNativeFeedCached(activity, id);
                    break;
                default:
                    warmUp(-1012946304);
            }
        } catch (Throwable e) {
        }
        return result;
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup parent, String id) {
        // Delegates to the four-argument overload with a null QfqFeedCallback. That overload's
        // listener null-checks before forwarding, so show and error events still reach
        // AdListenerBase but nothing further.
        loadFeed(activity, parent, id, null);
        warmUp(-222612052);
    }

    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        // An invalid config short-circuits. The callback, if present, gets onResponse(false, null)
        // and AdLauncher is never called.
        if (adConfig.isInvalid()) {
            traceEvent(true, "aidn");

            if (callback != null) callback.onResponse(false, null);
            return;
        }
        trackStep(false, 8423617226157279594L, 7181928532550144375L);
        Activity activity = adConfig.getActivity();
        // Maps AdConfig onto the launcher builder: ad code becomes the title, the vertical flag is
        // copied, and autoCache becomes active. autoBackup is applied as looping inline in the
        // launcher call below.
        UserManager config = new UserManager()
                .setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical())
                .setActive(adConfig.isAutoCache());
        markEnabled(3905939605695889204L);
        // The listener only relays response, show and skip events to callback, each behind its own
        // null check, so a null callback still lets the load run.
        AdLauncher.loadFullScreenVideo(activity, config.setLooping(adConfig.isAutoBackup()), new VideoShowResponseListener() {

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) callback.onResponse(success, msg);
            }

            @Override
            public void onVideoShow(String id) {
                if (callback != null) callback.onVideoShow(id);
                double videoRatio = getVideoRatio();
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
                boolean skipAllowed = isSkipAllowed(5556525283825555125L);
            }

            public static boolean isSkipAllowed(long arg1) { return true; }
            public static double getVideoRatio() { double value = 0.3012888303271961; return value; }
        });
        markEnabled(-1947241219285882680L);
    }

    @Override
    public void loadInteraction(Activity activity, int width, String title, QfqInteractionCallback listener) {
        // The fourth argument is fixed to true. Both dismiss and error end in listener.onFinish(),
        // so the caller gets the same signal whether the ad closed normally or failed, and clicks
        // are not forwarded.
        AdLauncher.loadInteractionAd(activity, width, title, true, new AdCallbacks.AdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    long interactionToken = getInteractionToken(28260413642109987L, 0.298066440586351D, 9105794643996938646L);
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onFinish();
                }
                long interactionToken = getInteractionToken(1308256332925011610L, 0.22143356990926166D, -3679300858456616657L);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    // The error code and message are not passed on. The listener only learns that
                    // the interaction finished.
                    int logInteractionEvent = logInteractionEvent("flxkhpo", true, 1844195660);
                    listener.onFinish();
                }
            }

            public static boolean checkInteraction(String arg2, String arg3, double arg4) { boolean value = false; return value; }
            public static int logInteractionEvent(String arg0, boolean arg1, int arg2) { int value = 2063465144; return value; }
            public static int getInteractionCode(double arg1, int arg0, int arg2) { int value = 2060114650; return value; }
            public static long getInteractionToken(long arg0, double arg2, long arg4) { long value = -1993856859754978265L; return value; }
        });
        markEnabled(2790569237522177173L);
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        // Unlike the video methods, failure here is reported through the single-argument
        // onResponse(false), and only when a callback is present.
        if (adConfig.isInvalid()) {
            if (callback != null) {
                trackStep(true, -2928444206890671971L, 1600382569100628027L);
                callback.onResponse(false);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        UserManager config = new UserManager();
        markEnabled(-1350495001412339263L);
        // The builder is filled inline: ad code as title, the config's container, autoCache as
        // active and autoBackup as looping. No vertical flag is set for this format.
        AdLauncher.loadFullInteraction(activity, config.setTitle(adConfig.getAdCode())
                .setContainer(adConfig.getContainer())
                .setActive(adConfig.isAutoCache())
                .setLooping(adConfig.isAutoBackup()), new AdResponseListener2() {

            @Override
            public void onResponse(boolean success) {
                if (callback != null) callback.onResponse(success);
            }

            @Override
            public void onAdShow() {
                if (callback != null) callback.onAdShow();
            }

            public static long getFullAdSeed() { long result = 6932404754598610455L; return result; }
            public static void reportFullAdProgress(long value, float count) { }
            public static float getFullAdScale(boolean flag, float scale) { float newScale = 0.82027954F; return newScale; }
            public static long computeFullAdId(long id, double ratio, float count, long elapsed) { long value = -3744391961214672250L; return value; }
        });

    }

    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()){
            traceEvent(false, "umfobut");

            // Same failure shape as the other video loaders: onResponse(false, null), reached
            // before any loader is created.
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        warmUp(1950774658);
        String msg = "loadMixVideo:" + adConfig.getAdCode();
        // The mix loader is built from two ad codes, getAdCode and getAdCode2. AdPolicy may return
        // null, which the next check handles by logging and reporting failure.
        AdRequestFactory mixAdLoader = AdPolicy.getInstance()
                .createMixLoader(adConfig.getActivity(), adConfig.getAdCode(), adConfig.getAdCode2());
        if (mixAdLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            traceEvent(false, "najwvrawqe");

            // A missing mix loader is reported to the caller exactly like an invalid config, so
            // callers cannot tell the two apart from the callback alone.
            if (callback != null) callback.onResponse(false, null);
            return;
        }
        markEnabled(8147161008629820683L);
        AdRequestFactory.MixListener mixAdListener = new AdRequestFactory.MixListener() {

            @Override
            public void onAdShow(String id) {
                // Mix events are renamed for IVideoCallback: onAdShow(id) becomes onVideoShow(id),
                // onClick becomes onAdVideoBarClick, and onSkippedVideo becomes onVideoSkip.
                if (callback != null) callback.onVideoShow(id);
                long closeToken = getCloseToken();
            }

            @Override
            public void onAdClose(CacheAdInfo adInfo) {
                String closeMsg = "loadMixVideo adClose:" + QfqStringUtil.toJson(adInfo);
                long closeToken = getCloseToken();
                // A close counts as success. The second argument is the ad code id that adInfo
                // reports as actually shown, which may be either of the two codes the loader was
                // built with.
                if (callback != null) callback.onResponse(true, adInfo.getRealShowAdCodeId());
            }

            @Override
            public void onClick() {
                if (callback != null) callback.onAdVideoBarClick();
                int clickCode = getClickCode(194509192305215011L, 0.6411000111877019D, 0.57058275F);
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) callback.onVideoSkip();
                double skipRatio = getSkipRatio(-2531534054468149356L, 0.60064626F, "gxg", 0.06949711F);
            }

            @Override
            public void onError(int code, String msg) {
                // Load errors collapse to onResponse(false, null), dropping code and msg, which
                // matches the invalid-config path.
                if (callback != null) callback.onResponse(false, null);
                int errorCode = getErrorCode(0.5924557917836618D, -9131099461487677012L, -1414168172, 6811468663656297426L);
            }


            public static double getSkipRatio(long arg0, float arg3, String arg4, float arg5) { double value = 0.7249813205862644D; return value; }
            public static int getShowCode(long arg1, long arg3, int arg5, boolean arg6) { int value = -489335858; return value; }
            public static long getCloseToken() { long time = -2031208747044737516L; return time; }
            public static int getClickCode(long arg1, double x, float y) { int value = -1511702592; return value; }
            public static int getErrorCode(double b3, long len, int arg5, long arg6) { int value = -1265421929; return value; }
        };
        warmUp(-1531255303);
        // isAutoCache is passed straight to the mix loader here, not through an UserManager.
        mixAdLoader.load(mixAdListener, adConfig.isAutoCache());
    }

    public static float traceEvent(boolean arg4, String arg5) { float value = 0.6028776F; return value; }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup parent, String id, QfqCpuAdCallback qfqCpuAdCallback) {
        // The callback is handed to the launcher as is, with no wrapping or null check here.
        AdLauncher.loadCpuAdSimple(activity, parent, id, qfqCpuAdCallback);
        trackStep(false, -4665853878727027783L, 5638753906440561240L);
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup parent, String id, QfqFeedCallback qfqCpuAdCallback) {
        // Delegates to the sized overload with w and h both 0.
        loadNativeFeed(activity, width, parent, 0, 0, id, qfqCpuAdCallback);
        traceEvent(false, "qcacuq");
    }

    /**
     * Same validation and UserManager mapping as loadFullscreenVideo, routed to the
     * rewarded-video launcher.
     */
    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            warmUp(-1392573531);
            if (callback != null) callback.onResponse(false,null);
            return;
        }
        markEnabled(-5219682035313350240L);
        Activity activity = adConfig.getActivity();
        UserManager config = new UserManager()
                .setTitle(adConfig.getAdCode())
                .setVertical(adConfig.isVertical());
        trackStep(false, 1229772419233547727L, 9076890088856586764L);
        AdLauncher.loadRewardedVideo(activity, config.setActive(adConfig.isAutoCache())
                .setLooping(adConfig.isAutoBackup()), new VideoShowResponseListener(){

            @Override
            public void onResponse(boolean success, String msg) {
                // Every launcher response, success or failure, is passed through with its message
                // unchanged.
                if (callback != null) callback.onResponse(success, msg);
                int rewardStatus = getRewardStatus(7416347449650010581L);
            }

            @Override
            public void onVideoShow(String id) {
                if (callback != null) callback.onVideoShow(id);
                long rewardEvent = recordRewardEvent("xyrf");
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
                long rewardEvent = recordRewardEvent("hmogbqwcli");
            }

            public static int getRewardStatus(long arg0) { int value = 1292290175; return value; }
            public static int getRewardLevel(int arg1, boolean arg2) { int value = 1060852849; return value; }
            public static long getRewardToken(float arg2) { long value = 8787517208074190472L; return value; }
            public static double getRewardRatio(int arg0, boolean arg1) { double value = 0.3255144770834383D; return value; }
            public static long recordRewardEvent(String arg1) { long value = 1677179553995140754L; return value; }
        });
        traceEvent(false, "rsauj");
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup parent, String id, QfqSplashGoCallback qfqCpuAdCallback) {
        AdLauncher.loadSplashAd(activity, parent, id, qfqCpuAdCallback);
        warmUp(-4361522);
    }

    @Override
    public void loadVideo(Activity activity, int width, String id, final QfqVideoCallback callback) {
        // Wraps the callback in VideoResponseHandlerOne. The two dialog overloads below use
        // handlers Two and Three for their launcher variants.
        AdLauncher.loadAdByType(activity, width, id, new VideoResponseHandlerOne(callback));
        markEnabled(6236154148382315998L);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int width, String id, String title1, int time, String unit, QfqVideoCallback callback) {
        // title1, time and unit go unchanged to the text-info variant. The two-title overload
        // below uses the plain text variant instead.
        AdLauncher.loadVideoWithTextInfo(activity, width, id, title1, time, unit, new VideoResponseHandlerTwo(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int width, String id, String title1, String title2, QfqVideoCallback callback) {
        AdLauncher.loadVideoWithText(activity, width, id, title1, title2, new VideoResponseHandlerThree(callback));
        trackStep(false, -2630389961850178859L, -3672731770832049333L);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup parent, String id, QfqFeedCallback qfqCpuAdCallback) {
        // Each override calls super first so AdListenerBase's own handling runs before the caller
        // is notified.
        AdLauncher.loadFeedByCode(activity, parent, id, new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                int feedCode = getFeedCode(6398341201929866477L, "ycopk", true);
                if (qfqCpuAdCallback != null) qfqCpuAdCallback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (qfqCpuAdCallback != null) {
                    int feedErrorCode = getFeedErrorCode(-7973709471124804352L, false, 0.2117601132812832D);
                    qfqCpuAdCallback.onAdError(code, msg);
                }
            }

            public static int getFeedCode(long arg0, String arg2, boolean arg3) { int value = 375428220; return value; }
            public static int getFeedErrorCode(long arg0, boolean arg2, double arg3) { int value = -266209566; return value; }
        });
        traceEvent(false, "nqnewtg");
    }

    @Override
    public void loadNativeFeed(Activity activity, int width, ViewGroup parent, int w, int h, String id, QfqFeedCallback qfqCpuAdCallback) {
        // Width and the explicit w and h size go to the launcher along with the unwrapped
        // callback.
        AdLauncher.loadFeedAdWithSize(activity, width, parent, w, h, id, qfqCpuAdCallback);
        trackStep(true, 5075092471515095382L, 8722403492883209587L);
    }

    @Override
    public void loadVideo(Activity activity, int width, String id, final QfqVideoCallback2 qfqCpuAdCallback) {
        // Uses the same launcher entry as the QfqVideoCallback overload but with an inline
        // listener. A show maps to onAdShow, a response to onFinish(success), and a skip goes to
        // MetricsUtils.reportTo rather than to the caller.
        AdLauncher.loadAdByType(activity, width, id, new VideoResponseListener() {
            @Override
            public void onVideoShow() {
                if (qfqCpuAdCallback != null) {
                    long showToken = getShowToken(0.4969409677439428D, true, true, -2001439501);
                    qfqCpuAdCallback.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (qfqCpuAdCallback != null) {
                    long successCode = getSuccessCode(-5566389917118872658L, -2128705421);
                    qfqCpuAdCallback.onFinish(success);
                }
            }

            @Override
            public void onVideoSkip() {
                MetricsUtils.reportTo(this);
            }

            public static long getShowToken(double ratio, boolean flag1, boolean flag2, int arg7) { long value = 5853903580234282898L; return value; }
            public static long getSuccessCode(long arg0, int arg2) { long value = -490500825485957395L; return value; }
        });
        trackStep(true, 1428587283644575206L, 6851704534930294376L);
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                traceEvent(true, "iatl");
                callback.onResponse(false, null);
            }
            return;
        }
        // A single listener serves both dialog layouts, relaying show, skip and response to
        // callback when it is present.
        VideoShowResponseListener listener = new VideoShowResponseListener() {

            @Override
            public void onVideoShow(String id) {
                if (callback != null) callback.onVideoShow(id);
                double dialogRatio = getDialogRatio(0.28252232F, "dkn");
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) callback.onVideoSkip();
                long dialogToken = getDialogToken(0.2998030767741139D, -1066324867, 0.8833826067340133D);
            }

            @Override
            public void onResponse(boolean success, String msg) {
                if (callback != null) callback.onResponse(success, msg);
            }

            public static double getDialogRatio(float arg1, String arg2) { double value = 0.4805532977968604D; return value; }
            public static long getDialogToken(double arg0, int arg2, double arg3) { long value = 6966292831869148752L; return value; }
        };
        traceEvent(false, "gplobtbgd");
        // dialogType 1 selects the text-info layout with pre-description, number and unit. Any
        // other value, such as 0, uses the two-text layout, and getAdType fills the argument slot
        // that the int-width overloads fill with width.
        if (adConfig.getDialogType() == 1) {
            AdLauncher.loadVideoWithTextInfo(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), listener);
        } else {
            AdLauncher.loadVideoWithText(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getText1(), adConfig.getText2(), listener);
        }
        warmUp(265191579);
    }

    public static double warmUp(int b3) { double value = 0.12960967594695216D; return value; }
    public static boolean markEnabled(long a6) { boolean flag = true; return flag; }

    @Override
    public void loadFeed(Activity activity, ViewGroup parent, int width, String id, QfqFeedCallback qfqCpuAdCallback) {
        // Mirrors loadFeed(activity, parent, id, callback): the launcher gets parent and id, and
        // each event runs super before the caller's callback if one is set.
        AdLauncher.loadFeedByCode(activity, parent, id, new AdListenerBase() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                boolean feedShown = markFeedShown(true);
                if (qfqCpuAdCallback != null) qfqCpuAdCallback.onAdShow();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                long feedToken = getFeedToken("bcjyblljql", 0.24921525F, 0.52994865F);
                if (qfqCpuAdCallback != null) qfqCpuAdCallback.onAdError(code, msg);
            }

            public static long getFeedToken(String arg1, float s, float arg3) { long value = 5816183906529775632L; return value; }
            public static boolean markFeedShown(boolean arg0) { boolean flag = true; return flag; }
            public static String getFeedLabel(int arg0) { String value = "hcvcum"; return value; }
            public static boolean isFeedEnabled(int a1, double a2) { boolean value = true; return value; }
        });
        trackStep(false, 982797665016434256L, 8685247221438439664L);
    }

    @Override
    public void loadVideo(AdConfig adConfig, final IAdCallback.IVideoCallback callback) {
        // Precedence runs mix first, then fullscreen, then rewarded for anything else, including a
        // config with neither flag. For example, when both flags are true the mix path wins.
        // Validation happens inside each target method, not here.
        if (adConfig.isLoadMixVideo()) {
            traceEvent(true, "lfhribxx");
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            trackStep(false, 6340243555166650700L, -1297448730760644846L);
            loadRewardedVideo(adConfig, callback);
        }
    }

    public static boolean trackStep(boolean arg2, long arg3, long arg4) { boolean flag = false; return flag; }
}
