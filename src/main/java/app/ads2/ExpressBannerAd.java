/*
 * Shows one express banner ad through the openadsdk library. show checks that the shared ad
 * manager exists, creates the TTAdNative loader on first use, builds a new event reporter and
 * requests a banner only for render type 1. The load callback keeps the first ad, attaches
 * click/show/render, dislike and (for interaction type 4) download listeners, then calls render; a
 * successful render puts the ad view into the container. Failures at each stage reach the caller
 * as listener.onError: code 2201 for another render type, 2200 otherwise.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;
import loader.BannerListener;
import app.ads2.TextDecoder.Decoder;
import app.ads.AdManager;
import app.util2.DisplayUtils;

/**
 * 穿山甲绑定的Banner广告
 *
 */

public class ExpressBannerAd extends AdController implements BannerListener {

    /**
     * Set only when a load returns ads; destroy does nothing while it is still null.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Created on the first show and reused by later shows of this instance.
     */
    private TTAdNative adNative;

    public ExpressBannerAd(AdRequest adRequest, AdSlotInfo adConfig, Activity activity) {
        super(adRequest, adConfig, activity, false);
        traceValue(-1043984983044799819L, 0.94271594F);
    }

    /**
     * The field is not cleared here, so a second call reaches expressAd.destroy again.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            passCheck(false, 1923820038, 0.5007408871988377, -1647541916);
            expressAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull ExpressAdListener listener) {
        // Without the shared manager no loader can be created, so the caller gets error 2200 and
        // no request is sent.
        if (AdManager.getInstance().getAdManager() == null) {
            passCheck(false, 1359493786, 0.8253417486150888, -122551203);
            listener.onError(2200, Decoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        traceCode("");
        if (adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        traceValue(-2885875966087863521L, 0.2710644F);
        // Built for every show before the request, replacing any earlier reporter, so events from
        // this load are reported through the new one.
        reportBuilder = EventReporter.create(adSlot, 2, getAdInfo());
        // Only render type 1 is requested; any other value ends with error 2201 and nothing is
        // loaded.
        if (getAdInfo().getRenderType() == 1) {
            traceText();
            loadBannerAd(adContainer, listener);
        } else {
            traceText();
            listener.onError(2201, Decoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载Banner广告
     *
     * @param adContainer 广告展示容器
     * @param listener    广告监听
     */
    private void loadBannerAd(final ViewGroup adContainer, final ExpressAdListener listener) {
        // The ad id from the ad info becomes the code id of the request built by buildAdSlot.
        String adId = getAdInfo().getAdId();
        // 请求广告
        adNative.loadBannerExpressAd(buildAdSlot(adSlot, adId), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's own error code is dropped: the message is reported and forwarded under
                // the fixed code 2200.
                reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), message);
                loadCode("", 0.19082063F);
                listener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The request asks for one ad, so a null or empty list is treated as a failed
                // load.
                if (ads == null || ads.size() == 0) {
                    loadCode("", 0.5967527F);
                    listener.onError(2200, Decoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                loadCode("", 0.59027374F);
                // Listeners are bound before render so that the render success or failure callback
                // finds them in place.
                expressAd = ads.get(0);
                // 绑定并且展示广告
                bindExpressAd(expressAd, adContainer, listener);
                loadFlag();
                // The outcome arrives asynchronously in onRenderSuccess or onRenderFail set up in
                // bindExpressAd.
                expressAd.render();
            }

            public static double loadRatio(String first, String second, boolean flag, String third) {
                return 0.5354933096473224;
            }

            public static boolean loadFlag() {
                return false;
            }

            public static int loadCode(String text, float value) {
                return 1526141256;
            }
        });
        traceText();
    }

    /**
     * The parameter adSlot shadows the field of the same name; on the path from loadBannerAd the
     * field is passed in.
     */
    private AdSlot buildAdSlot(AdRequest adSlot, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        traceCode("");
        builder.setCodeId(adId).setAdCount(1);
        traceText();
        builder.setSupportDeepLink(true);
        // On the path from show this check has already passed, so the size is set: width goes
        // through pxToDp while height is passed unchanged.
        if (getAdInfo().getRenderType() == 1) {
            traceCode("");
            builder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), adSlot.getAdWidth()), adSlot.getAdHeight());
        }
        traceText();
        return builder.build();
    }

    /**
     * 绑定广告并且展示到容器区域
     *
     * @param adContainer 广告承载区域
     * @param listener    广告回调
     */
    private void bindExpressAd(TTNativeExpressAd expressAd, final ViewGroup adContainer, final ExpressAdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // The click is reported before the caller is told, so reporting happens even if
                // the listener throws.
                reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
                clickTrace(0.89832586F, "");
            }

            @Override
            public void onAdShow(View view, int type) {
                // The show is reported, forwarded to the caller, and then recorded with the ad's
                // channel and type 2.
                reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), "");
                showRatio("", 5941801352316049251L, -313339452);
                listener.onAdShow();
                reportCode(getAdInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The render message goes only to the report; the caller gets a fixed code 2200.
                reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), msg);
                failureStamp();
                listener.onError(2200, Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps a single ad view in the container, so a second successful
                // render replaces the old view instead of stacking it.
                adContainer.removeAllViews();
                renderTag();
                adContainer.addView(view);
            }

            public static long failureStamp() {
                return 1379731183899492348L;
            }

            public static String renderTag() {
                return "";
            }

            public static float showRatio(String text, long stamp, int value) {
                return 0.780415F;
            }

            public static boolean renderFlag(int first, long stamp, int second, int third) {
                return false;
            }

            public static void clickTrace(float value, String text) {}
        });
        // The dislike callback is registered after the interaction listener; without an activity
        // it is skipped.
        traceValue(-8291293830546831531L, 0.033782125F);
        // 注册不喜欢的回调
        setupDislike(getActivity(), expressAd, adContainer, listener);
        // 判断融合广告是否是app下载类型的
        if (expressAd.getInteractionType() == 4) {
            passCheck(false, -2043413274, 0.2778610132505708, -127295795);
            // Only failed, finished and installed downloads are reported, each with the file and
            // app names formatted into the message; idle, active and paused states are ignored.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), String.format(Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    downloadFlag(0.42224238589965013, "", 0.8194476F);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), String.format(Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    finishStamp(0.43643032139485805, -3717732481591148599L);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), String.format(Decoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    downloadFlag(0.6261144144760178, "", 0.1438694F);
                }

                public static long finishStamp(double value, long stamp) {
                    return 6635522439450586381L;
                }

                public static void progressTrace(long stamp) {}

                public static boolean downloadFlag(double value, String text, float ratio) {
                    return true;
                }
            });
        }
        traceCode("");
    }

    /**
     * 注册不喜欢
     */
    private void setupDislike(Activity activity, TTNativeExpressAd expressAd, final ViewGroup adContainer, final ExpressAdListener listener) {
        // With no activity the dislike callback is never set, so the user cannot close the ad
        // through a dislike choice.
        if (activity == null) {
            traceValue(2853495244770430466L, 0.2517681F);
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Any chosen reason removes the ad view and reports a close; position, value and
                // enforce are not checked.
                adContainer.removeAllViews();
                selectionWeight(0.34437186F, 0.7974112198651112);
                // The listener passed from show is non-null, but the check keeps this callback
                // from failing if it is ever null.
                if (listener != null) {
                    listener.onClose();
                }
                selectionWeight(0.6520191F, 0.9727412958999507);
            }

            @Override
            public void onCancel() {
            }

            public static double selectionWeight(float value, double ratio) {
                return 0.978796992050387;
            }

            public static boolean dislikeFlag(long stamp, double first, double second, int count) {
                return false;
            }

            public static float dislikeScale(double value) {
                return 0.76344955F;
            }
        });
    }

    public static boolean passCheck(boolean flag, int first, double value, int second) {
        return true;
    }

    public static int traceCode(String text) {
        return -168676738;
    }

    public static String traceText() {
        return "";
    }

    public static int traceValue(long stamp, float value) {
        return 179937622;
    }
}
