/*
 * Drives the game's reward screens and QuaraNexApi under Robolectric against GameServer, whose
 * state fields the tests set and read directly. setUp starts the server, resets GameEndpoints,
 * initialises MMKV and then initialises LoginManager with an AdConfig2, so every request has its
 * configuration. List items are reached by measuring and laying out each RecyclerView by hand.
 * Results are read from server state, toasts, started-activity intents and view properties. The
 * await helper fails the test if its condition never holds.
 */
package cn.evrizo.raise_chicken_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.client.app.login.LoginManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.ads.request.AdConfig2;
import app.image.CoinViewModel;
import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;
import event.GuideEvent;
import server.GameEndpoints;
import server.GameServer;
import vch.qfq.raise_chicken_lib.R;

/** The game's jobs against the server stand-in: earn feed, quiz, newcomer, withdraw. */
@RunWith(RobolectricTestRunner.class)
public class GameJobsTest {

    @Before
    public void setUp() {
        GameServer.start();
        // The reset follows start so that endpoint flags such as checkedToday begin each test from
        // their reset value.
        GameEndpoints.reset();
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // What SdkApplication.onCreate does: the SDK config the hosts are picked by.
        LoginManager.getInstance().init(RuntimeEnvironment.getApplication(), new AdConfig2());
    }

    /** Idles the main looper until the condition holds (requests answer on a background thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of a 20 ms sleep plus 20 ms of looper time, about five seconds of wall
        // time. Unlike the ledger helper, it asserts the condition at the end, so a timeout fails
        // the test.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void click(Activity activity, int id) {
        // The one-second advance puts each tap past any click guard started by the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    /** The last toast's text (utilcode's ToastUtils posts it to the main looper). */
    private static String lastToast() {
        // Idling delivers a toast that is still posted; when the shadow holds no text, the message
        // TextView of a custom toast view is read instead.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView view = toast.getView().findViewById(android.R.id.message);
            text = view == null ? null : view.getText().toString();
        }
        return text;
    }

    /** Taps a list item's view, a second after the previous tap. */
    private static View itemView(RecyclerView list, int position, int id) {
        // Measures at exactly 1080 wide and at most 4000 high, then lays out at the measured
        // height, so enough rows are bound for the lookup; a position outside the laid-out rows
        // gives a null holder and a NullPointerException here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void getFeedScreenChecksInAndRunsTheMissionTypes() throws Exception {
        GetFeedActivityDialog screen = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView tasks = screen.findViewById(R.id.rv_task);
        RecyclerView days = screen.findViewById(R.id.rv_sign);
        // The day's missions are types 3 (video), 4 (free), 5 (feed n times, get m), 6 (timed video).
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 4);

        // Day 0's check-in is expected to set checkedToday on the server, with the server's feed
        // at 20 afterwards.
        itemView(days, 0, R.id.tv_get_feed).performClick();
        await(() -> GameEndpoints.game.checkedToday);
        assertEquals(20, GameServer.state.feed);

        // Position 2 is the third mission, type 5; with too few feedings it is expected only to
        // toast how many are still needed, 3 here.
        itemView(tasks, 2, R.id.ll_btn).performClick();
        assertEquals("再喂3份即可领取哦", lastToast());
    }

    @Test
    public void theFeedingGuidesNextStepPointsAtTheVideoMission() throws Exception {
        GetFeedActivityDialog screen = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        RecyclerView tasks = screen.findViewById(R.id.rv_task);
        await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 4);

        // what the feeding tip posts when its countdown ends
        EventBus.getDefault().post(new GuideEvent("NEXT_GUIDE_STEP", 7));
        // After the event is handled, the guide is expected to be the last child added to the
        // activity's content frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup content = screen.findViewById(android.R.id.content);
        View guide = content.getChildAt(content.getChildCount() - 1);
        assertTrue(guide instanceof GuideView);
        // The guide's first child is its hint text.
        assertEquals("点击看视频领1份", ((TextView) ((GuideView) guide).getChildAt(0)).getText().toString());
    }

    @Test
    public void aGuideOnTheLeftOrTopSitsBesideItsTarget() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        View target = new View(screen);
        // The target is 100 by 50 at left 300 and top 400; its left and top edges are what the two
        // guides are measured against.
        FrameLayout.LayoutParams at = new FrameLayout.LayoutParams(100, 50);
        at.leftMargin = 300;
        at.topMargin = 400;
        root.addView(target, at);
        screen.setContentView(root);
        // Idling lets the first layout pass run, so the target is at its final position before the
        // guides read it.
        shadowOf(Looper.getMainLooper()).idle();

        GuideView left = new GuideView(screen).targetView(target).content("点击看视频领1份").location(GuideView.ContentLocation.LEFT);
        // Both guides are shown on the same root and given an empty list.
        left.show(root, new ArrayList<>());
        GuideView top = new GuideView(screen).targetView(target).content("点击看视频领1份").location(GuideView.ContentLocation.TOP);
        top.show(root, new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        View leftHint = left.getChildAt(0);
        View topHint = top.getChildAt(0);
        assertTrue(leftHint.getWidth() > 0 && topHint.getHeight() > 0);
        // A left hint's right edge, x plus width, must meet the target's left edge at 300, and a
        // top hint's bottom edge must meet the target's top edge at 400; the non-zero sizes
        // checked above keep a zero-sized hint from passing.
        assertEquals(target.getLeft(), (int) (leftHint.getX() + leftHint.getWidth()));
        assertEquals(target.getTop(), (int) (topHint.getY() + topHint.getHeight()));
    }

    @Test
    public void quizStartsWithTheFirstLocalQuestion() throws Exception {
        AnswerAwardActivityDialog award = Robolectric.buildActivity(AnswerAwardActivityDialog.class).setup().get();
        // The tap only records the started intent; the quiz is then built from that same intent,
        // so any extras it carries reach the quiz screen.
        click(award, R.id.iv_challenge);
        Intent next = shadowOf(award).getNextStartedActivity();
        assertEquals(AnswerActivityDialog.class.getName(), next.getComponent().getClassName());
        AnswerActivityDialog quiz = Robolectric.buildActivity(AnswerActivityDialog.class, next).setup().get();
        assertEquals("母鸡一般多大开始下蛋？", ((TextView) quiz.findViewById(R.id.tv_question)).getText().toString());
    }

    @Test
    public void newcomerScreenShowsTheRewardAndDoublesIntoRemit() throws Exception {
        // The reward of 0.3 is passed as a double extra; the double tap is expected to start a
        // screen whose money extra is the string 0.60, twice the amount to two decimals.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class).putExtra("chick_np_money", 0.3);
        NewComerActivity screen = Robolectric.buildActivity(NewComerActivity.class, intent).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_money)).getText().toString().contains("0.3"));
        click(screen, R.id.ll_double);
        Intent remit = shadowOf(screen).getNextStartedActivity();
        assertEquals("0.60", remit.getStringExtra("money"));
    }

    @Test
    public void closingTheNewcomerScreenDoesNotDoubleLater() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewComerActivity.class).putExtra("chick_np_money", 0.3);
        ActivityController<NewComerActivity> controller = Robolectric.buildActivity(NewComerActivity.class, intent).setup();
        NewComerActivity screen = controller.get();
        // The close button shows 3 s in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        click(screen, R.id.iv_close);
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Popping the RewardDialogActivity intent here empties the queue for the null check at the
        // end.
        assertEquals(RewardDialogActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The reward popup covers the screen, then the screen is back.
        controller.pause().resume();
        // Ten seconds of clock time give any delayed action the chance to start another screen,
        // and the null check shows none was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withdrawNeedsWechatAndEnoughCoins() throws Exception {
        AtomicReference<String> error = new AtomicReference<>();
        // The callback stores an empty string on success and the message on error, so null means
        // no answer yet; the test resets it to null before each call.
        AdAwardCallback<Object> callback = new AdAwardCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                error.set("");
            }

            @Override
            public void onError(String message) {
                error.set(message);
            }
        };
        // Three calls with the same arguments: the first is expected to fail with the bind error,
        // the second with the balance error once binding is set, and the third to succeed after
        // the coins reach 12000.
        QuaraNexApi.getInstance().withdraw(10000, "coindraw", 1, callback);
        await(() -> error.get() != null);
        assertEquals("请先绑定微信", error.get());

        GameServer.state.wechatBound = true;
        error.set(null);
        QuaraNexApi.getInstance().withdraw(10000, "coindraw", 1, callback);
        await(() -> error.get() != null);
        assertEquals("余额不足", error.get());

        GameServer.state.coins = 12000;
        error.set(null);
        QuaraNexApi.getInstance().withdraw(10000, "coindraw", 1, callback);
        await(() -> error.get() != null);
        assertEquals("", error.get());
        // A successful withdraw is expected to add exactly one entry to the server's withdrawals
        // list.
        assertEquals(1, GameServer.state.withdrawals.size());
        assertNotNull(GameServer.state.withdrawals.get(0));
    }

    @Test
    public void theCoinWithdrawOpensOnceTheBalanceReachesIt() throws Exception {
        GameServer.state.coins = 0;
        // The coin view model is loaded with 0 coins before the screen opens, so the screen starts
        // below the 10000 coins the coin withdraw needs.
        CoinViewModel.getInstance().loadExtInfo();
        await(() -> CoinViewModel.getInstance().getCoin() == 0);
        WithDrawActivityDialog screen = Robolectric.buildActivity(WithDrawActivityDialog.class).setup().get();
        RecyclerView options = screen.findViewById(R.id.rv_withdraw);
        // The timed withdraw, the 1元 coin withdraw (10000 coins) and the award.
        await(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 3);
        // Choosing option 1, the coin withdraw, while short of coins leaves the withdraw button
        // invisible, which keeps its space in the layout.
        itemView(options, 1, R.id.cl_parent).performClick();
        View withdraw = screen.findViewById(R.id.ll_wechat_withdraw);
        assertEquals(View.INVISIBLE, withdraw.getVisibility());

        // Coins earned while the screen is open: the withdraw button comes.
        GameServer.state.coins = 12000;
        // The shared view model is reloaded while the screen stays open; the button is expected to
        // show without the screen being rebuilt.
        CoinViewModel.getInstance().loadExtInfo();
        await(() -> CoinViewModel.getInstance().getCoin() == 12000);
        assertEquals(View.VISIBLE, withdraw.getVisibility());
    }
}
