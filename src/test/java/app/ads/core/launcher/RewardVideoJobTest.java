package app.ads.core.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads5.VideoShowResponseListener;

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
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, answers.size());
        assertEquals("false:null", answers.get(0));
    }
}
