/*
 * Loads and shows a TTFullScreenVideoAd for the AdLoaderHandle contract. loadAd checks that the
 * app-level ad manager exists and registers an event reporter. It then either reuses an ad cached
 * by app.util2.AdManager or starts a timeout and requests a new one. Either way the ad reaches
 * bindListener, which attaches an interaction listener and shows it on the UI thread. The listener
 * forwards events to the caller, reports them, cancels the inherited timeoutTimer on show, close
 * or skip, and requests another ad after close.
 */
package app.ads2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.config.AdSlotInfo;
import ad.config.AdRequest;
import ad.config.EventReporter;
import loader.AdLoaderHandle;
import callbacks.FullScreenAdCallback;
import codec.StringCodec;
import app.util2.AdManager;

public class TtFullScreenAd extends AdController implements AdLoaderHandle {
    /**
     * Comes either from the AdManager cache or from the load callback through setFullScreenAd, and
     * bindListener calls methods on it, so it must be set first.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public TtFullScreenAd(AdRequest adSlot, AdSlotInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, true);
        emptyString("");
    }

    @Override
    public void load(AdLoaderHandle.Callback callback, boolean autoShow) {
        // A successful load always ends in bindListener, which also displays the ad.
        loadAd(callback);
    }

    public void loadAd(@NonNull AdLoaderHandle.Callback callback) {
        // This check goes through app.ads.AdManager, a different class from the imported
        // app.util2.AdManager used for loading below; when it fails the caller gets error 5200 and
        // nothing is requested.
        if (app.ads.AdManager.getInstance().getAdManager() == null) {
            unusedLong("");
            callback.onError(5200, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        emptyString("");
        // The same type value 5 is passed to loadAd and reportCode in this class, so events,
        // loading and reporting share one ad type.
        reportBuilder = EventReporter.create(adSlot, 5, getAdInfo());
        // A cached ad skips both the request and the timeout and is shown at once.
        fullScreenAd = AdManager.getInstance().takeFullScreenAd(getAdInfo());
        emptyString("");
        if (fullScreenAd != null) {
            bindListener(callback);
        } else {
            emptyString("");
            // The timeout runs only for a fresh request, and every callback that ends this attempt
            // cancels timeoutTimer when it exists.
            startTimeout();
            AdManager.getInstance().loadAd(adSlot, getAdInfo(), 5, new FullScreenAdCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The ad is stored before bindCallback runs, because bindListener dereferences
                    // fullScreenAd right away.
                    setFullScreenAd(TtFullScreenAd.this, ad);
                    unusedString(false);
                    bindCallback(TtFullScreenAd.this, callback);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Stops the pending timeout so it cannot fire after this failure has been
                    // reported.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                    }
                    unusedString(false);
                    reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}), errorMessage);
                    // The caller always sees the fixed code 5200 with the SDK's message, and the
                    // SDK's own errorCode goes into neither the report nor the callback.
                    callback.onError(5200, errorMessage);
                }

                // Fixed-value helpers; results are not used.
                public static boolean loadFlag(boolean z, String s, float f, float f1) {
                    return true;
                }

                public static long loadLong(int i, double d) {
                    return -7260492608171470147L;
                }

                public static int loadInt() {
                    return 1760553704;
                }

                public static String unusedString(boolean z) {
                    return "";
                }

                public static int loadCode() {
                    return 1972945102;
                }
            });
        }
    }

    private void bindListener(@NonNull AdLoaderHandle.Callback callback) {
        // The listener is attached before showFullScreenVideoAd is called below, so events from
        // the ad reach it from the first display.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                interactionNoOp();
                // The caller's show callback receives null here instead of an ad id or price.
                callback.onAdShow(null);
                if (timeoutTimer != null) {
                    timeoutTimer.cancel();
                }
                interactionFloat(0.7800722f, 0.7171199787677821d, "", false);
                // The channel is reported with type 5 once for each show event.
                reportCode(getAdInfo().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                interactionFloat(0.32634497f, 0.9572988608497334d, "", true);
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (timeoutTimer != null) {
                    interactionLong(-1301092094, 0.16037501633472018d, true, -5956231002580522217L);
                    timeoutTimer.cancel();
                }
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                interactionFloat(0.9964332f, 0.37237540092125354d, "", false);
                callback.onAdClose(null);
                // Requests another ad once this one closes, with a null callback, so the result of
                // that request reaches no listener here.
                AdManager.getInstance().loadAd(adSlot, getAdInfo(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported as an event, and the caller's callback is not told.
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                interactionFloat(0.107265055f, 0.6498685618865747d, "", false);
            }

            @Override
            public void onSkippedVideo() {
                if (timeoutTimer != null) {
                    interactionNoOp();
                    timeoutTimer.cancel();
                }
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), "");
                interactionLong(-298253016, 0.5641295357318319d, true, -7864754957198905362L);
                callback.onSkippedVideo();
            }

            // Fixed-value helpers; results are not used.
            public static long interactionLong(int i, double d, boolean z, long l) {
                return -3372521233378552077L;
            }

            public static void interactionNoOp() {}

            public static float interactionFloat(float f, double d, String s, boolean z) {
                return 0.07567066F;
            }
        });

        // runOnUiThread runs the show at once when already on the UI thread and otherwise posts
        // it, so bindListener works from both the cached path and the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenAd.showFullScreenVideoAd(getActivity());
                showNoOp(-171665703, 0.7478946214654253d, -3177336731540768441L);
            }

            // Has no effect.
            public static void showNoOp(int i, double d, long l) {}
        });
        unusedFloat(5347965227842204980L, true);
    }

    /**
     * Builds a request for a single ad under codeId, with a 1080 by 1920 image size and a 500 by
     * 500 express size, tagged with the request's user id.
     */
    private AdSlot buildAdSlot(AdRequest adSlot, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        unusedDouble();
        AdSlot.Builder sizedBuilder = builder
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F);
        unusedLong("");
        AdSlot.Builder userBuilder = sizedBuilder
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(adSlot.getUserId());
        emptyString("");
        return userBuilder.build();
    }

    /**
     * Returns the stored ad so the caller can use it inline.
     */
    public static TTFullScreenVideoAd setFullScreenAd(TtFullScreenAd ad, TTFullScreenVideoAd videoAd) {
        ad.fullScreenAd = videoAd;
        return videoAd;
    }

    public static TTFullScreenVideoAd getFullScreenAd(TtFullScreenAd ad) {
        return ad.fullScreenAd;
    }

    /**
     * Lets the anonymous load callback bind the listener and show the ad.
     */
    public static void bindCallback(TtFullScreenAd ad, AdLoaderHandle.Callback callback) {
        ad.bindListener(callback);
    }

    // Fixed-value helpers; results are not used.
    public static String emptyString(String s) {
        return "";
    }

    public static float unusedFloat(long l, boolean z) {
        return 0.9252371F;
    }

    public static long unusedLong(String s) {
        return -2979380488265965543L;
    }

    public static double unusedDouble() {
        return 0.943121983693259;
    }
}
