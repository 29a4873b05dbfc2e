/*
 * Wraps an AnyThink native ad so it can be preloaded and then placed inside a caller's container.
 * The constructor builds one reusable ATNativeAdView and an AdPreloader keyed by the slot's
 * channel and ad unit id. The public load(container, listener, forceNew) stores the container and
 * enqueues this adapter with the preloader. The AdLoader methods then do the work: load(callback)
 * issues the network request, deliverCached attaches, binds and renders a loaded ad, and
 * deliverError reports a failure. The container field is shared by delivery and the close button,
 * so load must store it before any delivery runs.
 */
package app.ads2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.EventReporter;
import loader.AdCallbacks2;
import loader.AdEventSink;

import app.util2.DeviceUtils;
import app.util2.DisplayUtils;
import app.ads2.TextDecoder;

public class NativeAdAdapter extends AdController implements AdCallbacks2, AdEventSink, AdPreloader.AdLoader<NativeAd, AdCallbacks2.AdListener> {

    /**
     * Created anew by load(callback); the success callback reads the loaded ad from it and treats
     * a null value as an error.
     */
    public ATNative nativeLoader;
    /**
     * Holds the ad most recently read from nativeLoader, which is also the value handed to the
     * preload callback.
     */
    public NativeAd nativeAdData;
    /**
     * Set by load(container, ...); deliverCached adds the ad view into it and the close button
     * empties it.
     */
    private ViewGroup container;
    /**
     * Created once and reused for every delivery, so deliverCached clears its children before
     * rendering a new ad into it.
     */
    private ATNativeAdView adView;
    private AdPreloader adLoader;

    public NativeAdAdapter(AdRequest request, AdSlotInfo slot, Activity ctx) {
        super(request, slot, ctx, false);
        marker(-60736628);
        nativeLoader = null;
        nativeAdData = null;
        reportBuilder = EventReporter.create(request, 0, getAdInfo());
        adView = new ATNativeAdView(getActivity());
        String entryId = getAdInfo().getChannel();
        String adUnitId = getAdInfo().getAdId();
        // A null ad unit id becomes an empty string, so the preloader is never given a null key.
        if (adUnitId == null) adUnitId = "";
        adLoader = new AdPreloader(entryId, 0, adUnitId);
    }

    /**
     * Copies network name, placement id and eCPM from the SDK's ad info into the report builder.
     * It does nothing when info or the builder is null, or when the builder's platform is not the
     * decoded comparison string.
     */
    private void updateAdInfo(ATAdInfo info) {
        if (info == null) {
            checkFlags(false, -5989089548088534801L, false);
            return;
        }
        if (reportBuilder == null) return;
        if (!TextDecoder.decode(new byte[]{}, new byte[]{}).equals(reportBuilder.getPlatform())) return;
        marker(-556852751);
        String platform = DeviceUtils.adNetworkNameOfFirm(info.getNetworkFirmId());
        // If the firm id maps to no name, the builder keeps its current platform.
        if (!DeviceUtils.isNullOrEmpty(platform)) {
            reportBuilder.platform(platform);
        }
        checkFlags(true, -3813182922957077552L, false);
        String priceString = String.valueOf(info.getEcpm());
        reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(priceString).extValue(TextDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Attaches the impression/click listener and the close-button listener to one ad.
     * deliverCached calls this before rendering, so events from the first display are caught.
     */
    private void bindListeners(NativeAd nativeAdData, AdCallbacks2.AdListener adListener) {
        nativeAdData.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String creativeId = atAdInfo.getShowId();
                String priceString = String.valueOf(atAdInfo.getEcpm());
                seed("", false);
                String platform = DeviceUtils.adNetworkNameOfFirm(atAdInfo.getNetworkFirmId());
                // Report data is refreshed before reportEvent, so the event carries the network
                // name and eCPM of this impression.
                updateAdInfo(atAdInfo);
                // The network name and show id are combined into the id that AdTracker records for
                // this show.
                String completeId = NativeAdAdapter.this.resolveSessionId(platform, creativeId);
                AdTracker.getInstance().trackShow(completeId, 5, priceString, platform);
                NativeAdAdapter.this.reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (adListener != null) {
                    note(false, "");
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Clicks follow the same order as impressions: refresh report data, report, notify
                // the listener, then record with AdTracker.
                updateAdInfo(atAdInfo);
                NativeAdAdapter.this.reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), "");
                label(0.5050845874235846, true);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                String creativeId = atAdInfo.getShowId();
                label(0.9384791546754682, false);
                String platform = DeviceUtils.adNetworkNameOfFirm(atAdInfo.getNetworkFirmId());
                String completeId = NativeAdAdapter.this.resolveSessionId(platform, creativeId);
                AdTracker.getInstance().trackClick(completeId, 5, platform);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            public static long seed(String s, boolean z) {
                return 959161093630158653L;
            }

            public static void note(boolean z, String s) {}

            public static String label(double d, boolean z) {
                return "";
            }
        });
        nativeAdData.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Removing all views detaches adView, leaving it without a parent, so the next
                // deliverCached adds it back to the container.
                if (container != null) {
                    container.removeAllViews();
                }
                isHandled();
            }

            public static void track(int i, float f, String s, float f1) {}

            public static void log(String s) {}

            public static boolean isHandled() {
                return false;
            }

            public static double ratio(double d, int i, boolean z) {
                return 0.37401167359228427;
            }

            public static int code(String s, float f, int i, boolean z) {
                return 512090834;
            }
        });
        marker(2103910624);
    }

    @Override
    public void load(ViewGroup container_, @NonNull AdCallbacks2.AdListener listener, boolean forceNew) {
        // The container is stored before enqueueing because deliverCached, which runs later, adds
        // the view into it.
        container = container_;
        isTagged("");
        // Unless forceNew is set, the preloader's cancel is called before this request is
        // enqueued.
        if (!forceNew) {
            adLoader.cancel();
        }
        marker(-975824473);
        adLoader.enqueue(this, listener);
    }

    @Override
    public void show(ViewGroup container_, @NonNull AdCallbacks2.AdListener listener) {
        // show is the same as load with forceNew false.
        load(container_, listener, false);
        isTagged("");
    }

    @Override
    public void deliverError(int code, String message, AdCallbacks2.AdListener listener) {
        // The failure is reported with the message before the listener, if any, receives the code
        // and message.
        reportEvent(TextDecoder.decode(new byte[]{}, new byte[]{}), TextDecoder.decode(new byte[]{}, new byte[]{}), message);
        checkFlags(true, 7933697388743549941L, false);
        if (listener != null) {
            listener.onError(code, message);
        }
        marker(-628698410);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void load(AdPreloader.AdLoadCallback<NativeAd> callback) {
        // The listener's two paths both end at the callback: success passes the ad id and loaded
        // ad, and failure passes code 12000 with a message.
        nativeLoader = new ATNative(getActivity(), getAdInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                if (nativeLoader != null) {
                    isValid(false, -8279800726272464466L);
                    nativeAdData = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onAdLoaded(getAdInfo().getAdId(), nativeAdData);
                    }
                } else {
                    // A success event with no loader left is treated as a failure, with the same
                    // code 12000.
                    if (callback != null) {
                        weight(true, true);
                        callback.onAdError(12000, TextDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The error message is formatted from the SDK error code and its full error info.
                String errorMessage = String.format(TextDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (callback != null) {
                    weight(false, true);
                    callback.onAdError(12000, errorMessage);
                }
            }

            public static int hash(String s, long l) {
                return -753761666;
            }

            public static double weight(boolean z, boolean z1) {
                return 0.3096115182441668;
            }

            public static boolean isValid(boolean z, long l) {
                return true;
            }

            public static void note(boolean z) {}
        });
        checkFlags(true, -4072983705152641751L, true);
        // The requested width is the screen width minus 76dp, and the height is 80% of that,
        // truncated. If the screen is 1080px and dpToPx returns 228, the width is 852 and the
        // height is (int) 681.6 = 681.
        int screenWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0f);
        Map<String, Object> localExtraMap = new HashMap<>();
        isTagged("");
        localExtraMap.put(TextDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        localExtraMap.put(TextDecoder.decode(new byte[]{}, new byte[]{}), (int) (screenWidth * 0.8));
        checkFlags(false, -1119911147708143459L, true);
        localExtraMap.put(TextDecoder.decode(new byte[]{}, new byte[]{}), -2);
        // Extras must be set before makeAdRequest so that the request carries these sizes.
        nativeLoader.setLocalExtra(localExtraMap);
        nativeLoader.makeAdRequest();
        checkFlags(true, -1608036043483057066L, true);
    }

    @Override
    public void loadParams(@NonNull AdLoadTask.LoadParams result) {
        // Hands the load-params result to the preloader together with this adapter.
        adLoader.enqueueListener(this, result);
    }

    @Override
    public void deliverCached(NativeAd preloadedAd, AdCallbacks2.AdListener listener) {
        // The size here matches the one sent in load(callback). The parent check stops a second
        // addView of an already attached view, which Android rejects with an exception.
        if (adView != null) {
            checkFlags(false, 6447953936408929454L, true);
            adView.removeAllViews();
            if (adView.getParent() == null) {
                marker(112470985);
                int targetWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0f);
                isTagged("");
                container.addView(adView, new ViewGroup.LayoutParams(targetWidth, (int) (targetWidth * 0.8)));
            }
        }
        marker(819677623);
        // Listeners are bound before rendering or prepare, so no impression or click is missed.
        bindListeners(preloadedAd, listener);
        // If renderAdContainer throws, the view is still made visible and prepared, and the early
        // return skips the duplicate steps below.
        try {
            preloadedAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            checkFlags(false, 2918320994704122257L, true);
            preloadedAd.prepare(adView, null);
            return;
        }
        isTagged("");
        adView.setVisibility(View.VISIBLE);
        checkFlags(false, 2918320994704122257L, true);
        preloadedAd.prepare(adView, null);
    }

    public static boolean isTagged(String s) {
        return false;
    }

    public static boolean checkFlags(boolean z, long l, boolean z1) {
        return false;
    }

    public static long marker(int i) {
        return 5605477716829277622L;
    }
}
