/*
 * Three tests of the reward video path with no ad configuration present. The first starts a job
 * through AdLauncher.loadRewardedVideoByCode. The second delivers a cached ad through
 * TopOnRewardVideoAdapter and closes it before any reward. The third loads a BidAdLoader twice
 * while a shadowed ads.AdLoader reports no preloaded ad. Each test records what its listener
 * receives, to check that every request is answered once and that no reward is reported.
 */
package app.ads.core.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import ad.config.AdRequest;
import ad.config.AdSlotInfo;
import ad.config.EcpmResult;
import app.ads2.BidAdLoader;
import app.ads2.TopOnRewardVideoAdapter;
import app.ads5.VideoShowResponseListener;
import loader.AdRequestFactory;
import loader.LoaderHandle;

/**
 * A reward video started the way the withdraw job starts it (AdLauncher.loadRewardedVideoByCode):
 * the request goes through AdPolicy, the ad factory and the channel pick, and the job is answered
 * exactly once. No ad config has arrived here, so no channel adapter is picked and the answer is
 * "no reward".
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoJobTest {

    @Test
    public void theJobIsAnsweredOnceWithoutARewardWhenNoChannelIsConfigured() {
        // MMKV must be initialized before the code under test reads its stores, and each test does
        // this itself.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();

        AdLauncher.loadRewardedVideoByCode(activity, "chicken_wdrightnow_reward", new VideoShowResponseListener() {
            @Override
            public void onVideoShow(String ecpm) {
                answers.add("show");
            }

            @Override
            public void onResponse(boolean success, String message) {
                answers.add(success + ":" + message);
            }

            @Override
            public void onVideoSkip() {
                answers.add("skip");
            }
        });
        // Idling the main looper runs any posted answer, so a late second answer would also be
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        // Success is false with a null message, and there is no show or skip event.
        assertEquals("false:null", answers.get(0));
    }

    @Test
    public void aTopOnVideoClosedBeforeItsRewardIsClosedWithoutAReward() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // The user closes the video after it starts: TopOn sends no onReward.
        ATRewardVideoAd closedEarly = new ATRewardVideoAd(activity, "topon_placement") {
            private ATRewardVideoExListener listener;

            @Override
            public void setAdListener(ATRewardVideoExListener listener) {
                this.listener = listener;
            }

            // Reports the ad as ready so the adapter goes on to show it.
            @Override
            public ATAdStatusInfo checkAdStatus() {
                return new ATAdStatusInfo(true);
            }

            @Override
            public void show(Activity activity) {
                // Play start followed by close, with no reward callback between them, models a
                // user leaving early.
                ATAdInfo info = new ATAdInfo("topon_placement");
                listener.onRewardedVideoAdPlayStart(info);
                listener.onRewardedVideoAdClosed(info);
            }
        };
        // The request is built for ad code chicken_reward and the slot for placement
        // topon_placement; the fake ad's info repeats that placement, so the close can be matched
        // to it.
        TopOnRewardVideoAdapter adapter = new TopOnRewardVideoAdapter(new AdRequest.Builder().adCode("chicken_reward").build(),
                new AdSlotInfo("topon_placement", "topon", 0), "scene", activity);

        adapter.deliverCached(closedEarly, new LoaderHandle.Listener() {
            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onAdClose(String adId) {
                events.add("close:" + adId);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // Only the close, carrying the placement id, is expected; there is no reward verification.
        assertEquals(java.util.Collections.singletonList("close:topon_placement"), events);
    }

    /**
     * instrumentedPackages lets Robolectric apply the shadow to ads.AdLoader, a class outside the
     * framework.
     */
    @Test
    @Config(shadows = RewardVideoJobTest.ShadowAdLoaderWithoutCachedAds.class, instrumentedPackages = "ads.AdLoader")
    public void aMixLoaderLoadedAgainAnswersTheSecondLoadOnce() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        AdRequestFactory.LoadCallback callback = new AdRequestFactory.LoadCallback() {
            @Override
            public void onError(int code, String msg) {
                answers.add("error");
            }
        };
        // A loader over two ad codes whose slots the shadow reports as uncached.
        BidAdLoader loader = new BidAdLoader(activity, "chicken_mix_reward", "chicken_mix_full");

        loader.loadAd(callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The second load reuses the same loader and must yield exactly one more answer, not a
        // repeat of the first.
        loader.loadAd(callback);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, answers.size());
    }

    /** Neither slot of the mix has an ad in the preload cache. */
    @Implements(ads.AdLoader.class)
    public static class ShadowAdLoaderWithoutCachedAds {
        /**
         * Any slot type and code yields a not-found result with no config.
         */
        @Implementation
        protected EcpmResult getAdConfig(int adType, String adCode) {
            return new EcpmResult(false, null);
        }
    }
}
