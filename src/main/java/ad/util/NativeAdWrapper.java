/*
 * Adapts a com.anythink native ad to the GMCustomNativeAd mediation base class. The constructor
 * wraps the ad in a new ATNativeAdView container and registers a listener that forwards click,
 * impression and video start and end events to the base-class callbacks. render sizes the
 * container from the screen width, lets the ad draw into it and reports success with that size.
 * getExpressView hands the same container to the mediation layer. onDestroy releases the
 * container, so render must not run after it.
 */
package ad.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class NativeAdWrapper extends GMCustomNativeAd {

    /**
     * Source ad supplied by the caller; event registration, rendering and preparation all go
     * through it.
     */
    private final NativeAd nativeAd;
    
    /**
     * Fixed at construction and never re-checked; isReadyStatus maps it directly to a status
     * constant.
     */
    private final boolean isReady;
    
    /**
     * Created in the constructor and returned as the express view; onDestroy sets it to null so
     * destruction runs only once.
     */
    private ATNativeAdView adView;

    public NativeAdWrapper(NativeAd nativeAd, Context context, boolean isReady) {
        calcOffset("okh", false, 5469667783803227044L, -7910627963275460047L);
        this.nativeAd = nativeAd;
        this.isReady = isReady;
        this.adView = new ATNativeAdView(context);
        computeScale(-802639868, 0.468124008881424d, -8385906534203717704L, -319126811);

        // The listener is attached here, before render, so events the ad raises after it is shown
        // reach the mediation callbacks.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Each handled event maps to exactly one base-class callback; here a click becomes
                // callNativeAdClick.
                callNativeAdClick();
                applyBorder(-1364467119, 0.08140546f, 0.12071276f, 5877611484441656511L);
            }

            public static void applyBorder(int i, float f, float f2, long j) {
            }

            public static void trackLabel(String str, String str2) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // An impression is reported to the mediation layer as the ad being shown.
                callNativeAdShow();
                pickRatio(-253054617);
            }

            public static float pickRatio(int i) {
                return 0.67049074f;
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callNativeVideoStart();
                hashSeed(0.4768395028735717d, 475583830922975344L, "vvaiqmal");
            }

            public static long hashSeed(double d, long j, String str) {
                return -4285267228217656327L;
            }

            public static long mixNoise(long j, boolean z, String str, double d) {
                return 8288149028026656595L;
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callNativeVideoCompleted();
                pickRatio(73558556);
            }

            // Progress updates are not forwarded; only the start and end of a video are.
            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            // The deeplink outcome is not passed on to the mediation layer.
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean z) {
            }
        });
        calcOffset("pshmfbkwn", false, -7616097693855976131L, 7889642578887453093L);
    }

    public static float computeScale(int i, double d, long j, int i2) {
        return 0.55126196f;
    }

    public static float sampleAlpha() {
        return 0.6409744f;
    }

    public static float calcOffset(String str, boolean z, long j, long j2) {
        return 0.19139367f;
    }

    @Override
    public View getExpressView() {
        return this.adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Readiness reflects the constructor flag, not a live check of the ad.
        if (isReady) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        calcOffset("tlrohol", true, 617604881308468197L, -5434071462733727264L);
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public boolean hasDislike() {
        // Always reports that a dislike option is available.
        return true;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the null check then makes a second onDestroy call a no-op.
        super.onDestroy();
        if (adView != null) {
            calcOffset("yyovhampm", true, -3499355681937883436L, -2595578347340586561L);
            adView.destory();
            adView = null;
        }
    }

    @Override
    public void render() {
        // Reads the context from the container, so adView must still be non-null here.
        int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
        FrameLayout frameLayout = adView;
        sampleAlpha();
        // Ad width is the screen width minus a 76dp margin; height is 80% of that width
        int dpToPx = screenWidth - DisplayUtils.dpToPx(frameLayout.getContext(), 76.0f);
        // Worked example: on a 1080px-wide screen at density 3, 76dp is 228px, so the width is 852
        // and the height is (int)(852 × 0.8) = 681.
        int i = (int) (dpToPx * 0.8d);
        try {
            calcOffset("clojbe", false, -716390246967585012L, 909044524167901727L);
            // The ad draws into the container first; then it is made visible and sized, and
            // prepare binds the ad to that same view.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(dpToPx, i));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            sampleAlpha();
            return;
        }
        // Reached only after a render without error; reports the size the container was given.
        callNativeRenderSuccess(dpToPx, i);
    }
}
