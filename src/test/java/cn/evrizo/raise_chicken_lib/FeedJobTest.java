package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.client.app.login.LoginManager;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.ads.request.AdConfig2;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.fragment.QuaraNexFragment;
import server.GameEndpoints;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/**
 * The feed page (tab QFQ_FEEDCHICK) against the server stand-in: a tap on the chicken feeds it and opens the
 * feed result; a red-packet mission (the page's floating red packet opens them) gives its feed.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedJobTest {

    @Before
    public void setUp() {
        GameServer.start();
        GameEndpoints.reset();
        // A user signed in with WeChat.
        GameServer.state.openId = "openid-feed";
        GameServer.state.wechatBound = true;
        MMKV.initialize(RuntimeEnvironment.getApplication());
        LoginManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2());
        // The page floats a red packet and loops Lottie: frames come as the clock moves.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void tapOnTheChickenFeedsItAndOpensTheResult() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuaraNexFragment page = QuaraNexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        TextView weight = page.getView().findViewById(R.id.tv_current_weight);
        await(() -> "0g/1000g".equals(weight.getText().toString()));

        page.getView().findViewById(R.id.cl_chicken).performClick();
        // All 10 feed goes in, half of it as weight.
        await(() -> GameServer.state.feed == 0);
        assertEquals(5.0, GameServer.state.weight, 0.001);
        // The eat animation ends in the feed result (after the earn-feed list the tap also opens).
        List<String> started = new ArrayList<>();
        await(() -> {
            for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(FeedSuccessActivityDialog.class.getName());
        });
    }

    @Test
    public void redPacketMissionGivesItsFeedAndShowsTheFeedTip() throws Exception {
        RedPacketFeedActivityDialog screen = Robolectric.buildActivity(RedPacketFeedActivityDialog.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_content);
        // Only the red-packet types 1 and 2 are listed, both ready to claim.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_btn).performClick();

        await(() -> GameServer.state.feed == 30);
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment") != null);
        FeedTipDialogFragment tip = (FeedTipDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment");
        assertEquals("20g", ((TextView) tip.getView().findViewById(R.id.tv_feed_count)).getText().toString());
    }
}
