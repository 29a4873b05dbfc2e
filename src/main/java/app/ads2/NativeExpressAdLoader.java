/*
 * Loads and shows one interaction-style express ad through the ad SDK for a single ad request.
 * show creates the SDK's native-ad client on first use and a fresh event reporter, then starts a
 * load only when the slot's render type is 1. A successful load stores the first returned ad in
 * expressAd, attaches the interaction listener (and a download listener for download-type ads),
 * and calls render; the ad is put on screen from onRenderSuccess. The expressAd field is shared by
 * the load listener, the interaction listener and destroy, each of which reads it at the time it
 * runs.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.config.AdSlotInfo;
import ad.config.EventReporter;
import ad.config.AdRequest;
import app.ads.AdManager;
import loader.AdCallbacks;
import app.util2.DisplayUtils;

public class NativeExpressAdLoader extends AdController implements AdCallbacks {

    /**
     * Null until onNativeExpressAdLoad receives a non-empty list; it is destroyed on dismiss or in
     * destroy but the reference is not cleared afterwards.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Created by the first show call and reused after that, so loadAd depends on show having set
     * it first.
     */
    private TTAdNative adNative;

    public NativeExpressAdLoader(AdRequest adSlot,
                                 AdSlotInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        checkFlag("", 0.18071260072986417, -267396559, 2048541172);
    }

    @Override
    public void destroy() {
        // When no load has succeeded yet, expressAd is null and no ad is destroyed.
        if (expressAd != null) {
            expressAd.destroy();
        }
        emptyString("");
    }

    @Override
    public void show(ViewGroup container,
        @NonNull AdCallback callback) {
        // The client is built lazily from the current activity and kept for later show calls.
        if (adNative == null) {
            emptyString("dex");
            adNative = AdManager.getInstance().getAdManager()
                    .createAdNative(getActivity());
        }

        // The reporter is replaced on every show call, so events from a new attempt go to a new
        // reporter.
        reportBuilder = EventReporter.create(adSlot,
                3, getAdInfo());

        // Only render type 1 reaches the SDK; any other type fails at once through the callback
        // with code 2301 and nothing is loaded.
        if (getAdInfo().getRenderType() == 1) {
            loadAd(callback);
        } else {
            emptyString("");
            callback.onError(2301,
                    TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
        }

        emptyText();
    }

    /**
     * Sends the slot from buildAdSlot, keyed by the slot info's ad id; the outcome arrives
     * asynchronously on the listener, and both SDK errors and empty results reach the caller as
     * code 2300.
     */
    private void loadAd(AdCallbacks.AdCallback callback) {
        adNative.loadInteractionExpressAd(buildAdSlot(adSlot, getAdInfo().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // The SDK's message is reported and then passed to the caller unchanged.
                        reportEvent(
                                TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                                TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                                message);
                        logLoad(0.5199434F, 131336738, 0.6217929801670465);
                        callback.onError(2300, message);
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty list counts as a failure, which also keeps ads.get(0)
                        // from throwing; only the first ad is used, matching setAdCount(1).
                        if (ads == null || ads.size() == 0) {
                            callback.onError(2300,
                                    TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));

                            describeState(0.9179031F, true);
                            return;
                        }

                        expressAd = ads.get(0);


                        // Listeners are attached before render so that the render success or
                        // failure events reach the interaction listener.
                        bindAd(NativeExpressAdLoader.this, expressAd, callback);
                        computeDelay(0.3679182F, -5268696966963493079L, false,
                                        0.24981949496229816);

                        // Rendering finishes asynchronously; the ad is shown only once
                        // onRenderSuccess fires.
                        expressAd.render();
                    }


                    public static void logLoad(float ratio,
                                                    int count,
                                                    double value) {
                    }

                    public static int selectSlot(String text,
                                                  boolean flag,
                                                  long id) {
                        return 1825212395;
                    }

                    public static String describeState(float ratio,
                                                        boolean flag) {
                        return "";
                    }

                    public static int computeDelay(float ratio,
                                                    long id,
                                                    boolean flag,
                                                    double value) {
                        return -845736577;
                    }
                });
    }


    /**
     * Asks for one ad, accepts 640x320 images, enables deep links, and sizes the express view from
     * the screen width minus a 20 dp margin on each side, converted back to dp.
     */
    private AdSlot buildAdSlot(AdRequest adSlot, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        emptyText();
        builder = builder
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        emptyString("");
        builder = builder.setSupportDeepLink(true);
        int screenWidth = DisplayUtils.getScreenWidth(getActivity());

        int paddingPx = DisplayUtils.dpToPx(getActivity(), 20.0F);
        checkEnabled(-1653834251499503344L,
                "");
        // Express view width in dp: screen width minus the margin on both sides
        int expressViewWidth = DisplayUtils.pxToDp(getActivity(), screenWidth - paddingPx * 2);

        // Interaction type 1 asks for a square view, type 2 for height = width/2*3, type 3 for
        // height = width/3*2; any other type leaves the express size unset. For an
        // expressViewWidth of 320, type 2 gives 160*3 = 480 and type 3 gives 106*2 = 212, because
        // integer division runs first and drops the remainder.
        if (adSlot.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth);

        } else if (adSlot.getInteractionType() == 2) {
            checkEnabled(643334473700676574L,
                    "");
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth / 2 * 3);

        } else if (adSlot.getInteractionType() == 3) {
            builder.setExpressViewAcceptedSize(expressViewWidth, expressViewWidth / 3 * 2);
        }
        checkEnabled(8256020724662458173L,
                "");
        return builder.build();
    }

    /**
     * Static bridge used from the load listener to attach the interaction listeners to the given
     * ad.
     */
    public static void bindAd(NativeExpressAdLoader loader,
                               TTNativeExpressAd ad,
                               AdCallbacks.AdCallback callback) {
        loader.setupAdCallbacks(ad, callback);
    }

    /**
     * Overwrites the stored ad without destroying the one it held and returns the ad it was given.
     */
    public static TTNativeExpressAd setExpressAd(NativeExpressAdLoader loader,
                                                 TTNativeExpressAd ad) {
        loader.expressAd = ad;
        return ad;
    }

    /**
     * Forwards the SDK's interaction events to the caller's AdCallback; clicks, shows and render
     * failures are reported through reportEvent before the callback runs.
     */
    private void setupAdCallbacks(TTNativeExpressAd ad,
                         AdCallbacks.AdCallback callback) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        "");

                trackId(9137852259265619799L);
                callback.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // Reads the field twice through getExpressAd, so it destroys whichever ad is
                // stored when the dismiss arrives, then tells the caller.
                if (getExpressAd(NativeExpressAdLoader.this) != null) {
                    getExpressAd(NativeExpressAdLoader.this).destroy();
                }
                scaleRatio(0.32511497F);
                callback.onDismiss();
            }

            public static float scaleRatio(float ratio) {
                return 0.3419426F;
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        "");
                callback.onAdShow();

                scaleRatio(0.11162716F);
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                        message);
                trackId(3669894435489385898L);
                // Render failures reach the caller with code 2300, the same code used for load
                // failures.
                callback.onError(2300,
                        TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The ad is shown over the loader's activity; expressAd is set before render is
                // called, so it is not null here after a normal load.
                getExpressAd(NativeExpressAdLoader.this)
                        .showInteractionExpressAd(NativeExpressAdLoader.this.getActivity());
                trackId(4255421348701605058L);
            }

            public static boolean trackId(long id) {
                return false;
            }
        });
        // Only ads of interaction type 4 get a download listener; idle, active and paused events
        // do nothing, while failed, finished and installed events are reported with the file name
        // and app name formatted into the message.
        if (ad.getInteractionType() == 4) {
            prepareDownload();
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                }

                @Override
                public void onDownloadActive(long total, long current,
                                             String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long total, long current,
                                             String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long total, long current,
                                             String fileName, String appName) {
                    reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                            TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                            String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                                    fileName, appName));
                }

                @Override
                public void onDownloadFinished(long total, String fileName, String appName) {
                    reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                            TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                            String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                                    fileName, appName));
                    buildLabel(false, "", 0.6032717700237619, -8477445662070686806L);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                            TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                            String.format(TextDecoder.Decoder.decode(new byte[]{}, new byte[]{}),
                                    fileName, appName));
                    markInstalled();
                }

                public static int retryCount() {
                    return -931101314;
                }

                public static void markInstalled() {
                }

                public static String buildLabel(boolean success,
                                                 String reason,
                                                 double value,
                                                 long id) {
                    return "";
                }
            });
        }
        emptyString("");
    }

    public static String emptyString(String text) {
        return "";
    }

    public static void prepareDownload() {
    }

    public static boolean checkEnabled(long id,
                                        String version) {
        return true;
    }

    public static boolean checkFlag(String key,
                                     double value,
                                     int retryLimit,
                                     int flag) {
        return false;
    }

    public static String emptyText() {
        return "";
    }

    /**
     * Returns the field's value at call time, so the listeners act on the latest stored ad rather
     * than on the ad they were attached to.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressAdLoader loader) {
        return loader.expressAd;
    }
}
