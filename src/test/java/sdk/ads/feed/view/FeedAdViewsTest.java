/*
 * Exercises the feed ad views and the native loader under ChickenApplication without any ad
 * arriving. feedViewHidingOnError builds a NativeFeedAdView from attributes the way a layout
 * would: an unknown ad code, no auto load, and hide-on-error, with error codes collected in a
 * list. Two tests load that view, one on a live page and one on a finishing page. The other two
 * swap in Robolectric shadows: one makes the ad SDK answer with an empty feed, and one makes
 * AdPolicy hand out a loader that records the preload flag it receives.
 */
package sdk.ads.feed.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import app.ads2.NativeAdLoader;
import callback.AdCallbacks;
import cn.evrizo.raise_chicken_lib.view.CustomFeedAdView;
import loader.AdPolicy;
import loader.AdCallbacks2;
import sdk.ads.core.R;
import cn.evrizo.raise_chickens.ChickenApplication;

/** The native feed view as a layout declares it: it reads its attributes and, without an ad, hides itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChickenApplication.class)
public class FeedAdViewsTest {

    @Test
    public void nativeFeedViewInflatesItsItemLayoutAndHidesWhenNoAdComes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> errors = new ArrayList<>();
        NativeFeedAdView view = feedViewHidingOnError(activity, errors);

        assertTrue(view.getChildCount() > 0);
        // 5dp converted to pixels at the test density, so density 1.0 gives 5. The view's top
        // padding must equal it.
        int fiveDp = Math.round(5 * activity.getResources().getDisplayMetrics().density);
        assertEquals(fiveDp, view.getPaddingTop());

        // No ad exists for the code, so exactly one error is reported and the view hides itself.
        view.loadAd(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void nativeFeedViewOnAClosingPageReportsAnErrorAndHides() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> errors = new ArrayList<>();
        NativeFeedAdView view = feedViewHidingOnError(activity, errors);

        // The page finishes before the load starts, and the load must still report one error and
        // hide the view.
        activity.finish();
        view.loadAd(0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    @Config(shadows = FeedAdViewsTest.ShadowTTAdNativeWithoutFeedAds.class, instrumentedPackages = "com.bytedance.sdk.openadsdk")
    public void selfRenderedFeedWithoutAdsReportsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> errors = new ArrayList<>();
        NativeAdLoader loader = new NativeAdLoader(new AdRequest.Builder().adCode("feed_code").adViewAcceptedSize(600, 0).build(),
                new AdSlotInfo("feed_id", "csj", 0), activity);

        // With the empty feed list from the shadow, the listener gets exactly one onError.
        loader.show(new FrameLayout(activity), new AdCallbacks2.AdListener() {
            @Override
            public void onError(int code, String msg) {
                errors.add(code);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
    }

    @Test
    @Config(shadows = FeedAdViewsTest.ShadowAdPolicyWithRecordingFeedLoader.class)
    public void customFeedViewHandsItsCacheSettingToTheFeedLoader() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(app.ads.sdk.R.attr.qfq_auto_load, "false")
                .addAttribute(app.ads.sdk.R.attr.qfq_ignore_app_open, "true")
                .build();
        CustomFeedAdView view = new CustomFeedAdView(activity, attrs);

        // The cache flag true must reach the loader unchanged. The shadow keeps it in a static
        // field for this check.
        view.loadAdWithCache("feed_code", true);
        assertEquals(Boolean.TRUE, ShadowAdPolicyWithRecordingFeedLoader.preload);
    }

    /** The ad policy hands out a feed loader that keeps the cache setting it was loaded with. */
    @Implements(AdPolicy.class)
    public static class ShadowAdPolicyWithRecordingFeedLoader {
        /**
         * Static, so the loader lambda and the test share it. It stays null until a loader from
         * this shadow is called.
         */
        static Boolean preload;

        @Implementation
        protected AdCallbacks2 getFeedLoader(AdRequest request, Activity activity) {
            // The loader ignores its container and listener and only stores the preload flag it
            // receives.
            return (container, listener, preload) -> ShadowAdPolicyWithRecordingFeedLoader.preload = preload;
        }
    }

    /** Pangle answers the feed request, with no ad in it. */
    @Implements(TTAdNative.class)
    public static class ShadowTTAdNativeWithoutFeedAds {
        @Implementation
        protected void loadFeedAd(AdSlot slot, TTAdNative.FeedAdListener listener) {
            // Answers at once with an empty list rather than through the error callback.
            listener.onFeedAdLoad(new ArrayList<>());
        }
    }

    /** The view as the newcomer layout declares it, loading on demand; its errors go to the list. */
    private static NativeFeedAdView feedViewHidingOnError(Activity activity, List<Integer> errors) {
        // Attributes built as XML would declare them. The layout id names the item layout that the
        // view inflates as its children.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pub_native_ad_layout_id, "@layout/pub_newcomer_4_native_feed_item")
                .addAttribute(R.attr.pub_native_ad_code, "no_such_native_code")
                .addAttribute(R.attr.pub_native_ad_auto_load, "false")
                .addAttribute(R.attr.pub_native_ad_ignore_app_open, "true")
                .addAttribute(R.attr.pub_native_ad_hide_ad_on_error, "true")
                .build();
        NativeFeedAdView view = new NativeFeedAdView(activity, attrs);
        view.setListener(new AdCallbacks.AdNativeListener() {
            @Override
            public void onError(int code, String msg) {
                errors.add(code);
            }
        });
        return view;
    }
}
