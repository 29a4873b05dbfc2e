/*
 * Drives the check-in window, the newcomer reward and the coin balance end to end against
 * GameServer and CheckinEndpoints, then checks the coins GameServer holds. Before each test it
 * starts GameServer, resets CheckinEndpoints, zeroes the coins, marks the login done and builds a
 * plain home activity whose started intents the tests read. Windows are built through open, which
 * records their controllers so closeWindows can tear them down mid-test before a reopen as well as
 * after each test. Frames run only when the main looper is idled, so await alternates short real
 * sleeps, which let network threads answer, with simulated looper time until its condition holds.
 */
package com.ixrenix.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.newcomer.service.NewcomerService;
import com.tencent.mmkv.MMKV;

import com.client.app.login.LoginManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.image.CoinViewModel;
import app.sdk.core.BaseHomeActivity;
import com.app.newcomer.manager.AppContext;
import com.ixrenix.app.R;
import app.sdk.data.model.CheckinConfig;
import com.ixrenix.app.util.HttpRequest;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;
import model.PaintResult;
import server.CheckinEndpoints;
import server.GameServer;
import torrenor.evfrlbc3.vxeun1.checkin.CheckinResultActivity;
import torrenor.evfrlbc3.vxeun1.checkin.NewcomerCheckinActivity;
import torrenor.evfrlbc3.vxeun1.checkin.NewcomerRewardDialog;
import torrenor.evfrlbc3.vxeun1.checkin.NewcomerRewardResultActivity;

/**
 * The coin balance and user, the check-in window and the newcomer reward, against the server
 * stand-in. Frames follow the clock (the windows' Lottie and button animations never end).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinJobsTest {

    /**
     * Plain activity acting as the home screen: CheckinActivity2.launch starts from it, so the
     * window's intent is read back from its shadow.
     */
    private Activity home;
    /**
     * Controllers of every window built by open, kept so closeWindows can tear each one down in
     * opening order.
     */
    private final List<ActivityController<?>> windows = new ArrayList<>();

    @Before
    public void setUp() {
        // With the choreographer paused and a 16 ms frame delay, frame callbacks advance only as
        // the tests idle the looper, so the endless animations cannot spin on their own.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        MMKV.initialize(RuntimeEnvironment.getApplication());
        GameServer.start();
        CheckinEndpoints.reset();
        // Coins start at zero in each test, so a check such as coins == 50 means exactly one
        // 50-coin payout has happened.
        GameServer.state.coins = 0;
        // Behind the login: what LoginManager does when the WeChat login succeeds.
        LoginManager.getInstance().notifyInitResult(true, null);
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void closeWindows() {
        // Pause, stop and destroy follow the lifecycle order. Clearing the list afterwards means
        // that when JUnit calls this again after a test that already called it, the destroyed
        // controllers are not touched a second time.
        for (ActivityController<?> window : windows) {
            window.pause().stop().destroy();
        }
        windows.clear();
    }

    /**
     * Polls done under a ten-second wall-clock limit. Each round sleeps 10 ms so background
     * requests can finish, then advances the main looper by 50 ms so posted and delayed callbacks
     * run. If time runs out, the final assert fails with what as its message.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(what, done.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup brings the activity to resumed, and the next 100 ms of looper time lets its first
        // posted work run before the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        windows.add(controller);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return controller.get();
    }

    /** BaseHomeActivity's poll: the setting comes (CheckinFeedManager), then the window opens with it. */
    private CheckinActivity2 openCheckin() throws Exception {
        // Asks for the check-in setting. The wait below matches the result against
        // CheckinEndpoints.coin, so a setting left over from the state before is not taken: remain
        // must be 0 once today is checked in, and 1 otherwise.
        CoinViewModel.getInstance().checkCheckin(null, 0);
        await("setting", () -> {
            CheckinConfig c = CoinViewModel.getInstance().getCheckinData().getValue();
            return c != null && c.getCheckinTimes() == CheckinEndpoints.coin.checkinTimes
                    && c.getCheckinRemain() == (CheckinEndpoints.coin.checkedToday ? 0 : 1);
        });
        CheckinActivity2.launch(home, BaseHomeActivity.REQUEST_CODE);
        // launch only starts an intent from home. The window is built from that intent after the
        // setting has arrived, so it reads the setting just awaited.
        return open(CheckinActivity2.class, shadowOf(home).getNextStartedActivity());
    }

    /**
     * Throws if the id is missing or the view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void checkingInMovesToTheNextDayAndAddsTheCoins() throws Exception {
        // On a fresh day, day 1 offers one claim and the normal button offers 50 coins.
        CheckinActivity2 first = openCheckin();
        assertEquals("可领1次", text(first, R.id.tv_day1_state));
        assertEquals("普通签到(50金币)", text(first, R.id.btn_normal));
        first.findViewById(R.id.btn_normal).performClick();
        // Waiting on the balance shows the check-in request has gone through before the popup is
        // checked.
        await("coins", () -> GameServer.state.coins == 50);
        // The reward popup offers the double.
        await("popup", () -> shadowOf(first).peekNextStartedActivity() != null);
        assertEquals(RewardDialogActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // newDay moves the endpoints one day on. The windows are closed so the reopened one reads
        // the new setting: day 1 claimed, day 2 offering one claim, and the button now at 60
        // coins.
        CheckinEndpoints.newDay();
        closeWindows();
        CheckinActivity2 window = openCheckin();
        assertEquals("已领取", text(window, R.id.tv_day1_state));
        assertEquals("可领1次", text(window, R.id.tv_day2_state));
        assertEquals("普通签到(60金币)", text(window, R.id.btn_normal));
    }

    @Test
    public void aSecondCheckInOnTheSameDayIsRefused() throws Exception {
        openCheckin().findViewById(R.id.btn_normal).performClick();
        await("coins", () -> GameServer.state.coins == 50);
        // The first window is closed so the one reopened below reads the setting after today's
        // check-in, with none remaining.
        closeWindows();

        CheckinActivity2 window = openCheckin();
        assertEquals("明日再来吧", text(window, R.id.tv_check_in_info));
        assertEquals(View.GONE, window.findViewById(R.id.btn_normal).getVisibility());
        // The red packet only closes the window now.
        window.findViewById(R.id.btn_red_packet).performClick();
        assertTrue(window.isFinishing());
        // Three seconds of looper time give any delayed work from the red-packet click a chance to
        // run before the balance is checked to be still 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(50, GameServer.state.coins);
    }

    @Test
    public void anAutoCheckInWithNoneLeftKeepsTheWindow() throws Exception {
        CheckinActivity2 first = openCheckin();
        first.findViewById(R.id.btn_normal).performClick();
        await("popup", () -> shadowOf(first).peekNextStartedActivity() != null);
        // Takes the reward popup's intent off the first window's queue before that window is
        // closed.
        shadowOf(first).getNextStartedActivity();
        closeWindows();

        CoinViewModel.getInstance().checkCheckin(null, 0);
        // The setting now says none remain. The auto flag is then set on that same object, so the
        // window opened next reads both.
        await("setting", () -> CoinViewModel.getInstance().getCheckinData().getValue().getCheckinRemain() == 0);
        // A setting that checks in by itself 5 s after the window opens.
        CoinViewModel.getInstance().getCheckinData().getValue().setIsautocheckin(true);
        CheckinActivity2.launch(home, BaseHomeActivity.REQUEST_CODE);
        CheckinActivity2 window = open(CheckinActivity2.class, shadowOf(home).getNextStartedActivity());
        // Six seconds pass the 5 s auto check-in. With nothing left, the window must stay shown,
        // start no activity, and the balance must stay at 50.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, window.findViewById(R.id.ll_parent).getVisibility());
        assertNull(shadowOf(window).getNextStartedActivity());
        assertEquals(50, GameServer.state.coins);
    }

    @Test
    public void theNewcomerRewardIsClaimedOnce() throws Exception {
        // Given without a video, as the setting may say (npVideoType -1).
        CheckinEndpoints.coin.npVideoType = -1;
        // The action string selects the newcomer flow in NewcomerService. The same intent is
        // reused for the second start below.
        Intent newcomer = new Intent(RuntimeEnvironment.getApplication(), NewcomerService.class).setAction("NewcomerService_newcomer");
        Robolectric.buildService(NewcomerService.class, newcomer).create().startCommand(0, 1);
        // The service starts the dialog from the application context, so its intent is read from
        // the application's shadow.
        await("dialog", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent dialog = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewcomerRewardDialog.class.getName(), dialog.getComponent().getClassName());
        NewcomerRewardDialog window = open(NewcomerRewardDialog.class, dialog);
        window.findViewById(R.id.ll_countdown).performClick();
        // The wait needs both the payout and the dialog finishing, so the result intent below has
        // been started.
        await("reward", () -> GameServer.state.coins == CheckinEndpoints.FIRST_REWARD && window.isFinishing());
        Intent result = shadowOf(window).getNextStartedActivity();
        assertEquals(NewcomerRewardResultActivity.class.getName(), result.getComponent().getClassName());
        // The amount travels as text with one decimal, formatted in the default locale. For
        // example, a FIRST_REWARD of 2000 gives "2000.0".
        assertEquals(String.format("%.1f", (float) CheckinEndpoints.FIRST_REWARD), result.getStringExtra("coin"));

        // Once claimed, the service opens it no more.
        Robolectric.buildService(NewcomerService.class, newcomer).create().startCommand(0, 2);
        // Waits until the stored reward info reports the reward as no longer available. One more
        // second then lets any dialog start queue before the check that none did.
        await("setting", () -> AppContext.getInstance().loadRewardInfo() != null && !AppContext.getInstance().loadRewardInfo().available);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(CheckinEndpoints.FIRST_REWARD, GameServer.state.coins);
    }

    @Test
    public void theNewcomerCheckInOpensItsResult() throws Exception {
        Intent checkIn = new Intent(RuntimeEnvironment.getApplication(), NewcomerService.class).setAction("NewcomerService_check_in");
        Robolectric.buildService(NewcomerService.class, checkIn).create().startCommand(0, 1);
        await("window", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewcomerCheckinActivity.class.getName(), intent.getComponent().getClassName());
        NewcomerCheckinActivity window = open(NewcomerCheckinActivity.class, intent);
        // ll_action starts the check-in. The 50 coins together with the finishing window show the
        // request returned and the result was started.
        window.findViewById(R.id.ll_action).performClick();
        await("check-in", () -> GameServer.state.coins == 50 && window.isFinishing());
        Intent result = shadowOf(window).getNextStartedActivity();
        assertEquals(CheckinResultActivity.class.getName(), result.getComponent().getClassName());
        // The default of 0 makes a missing extra fail this check.
        assertEquals(50, result.getIntExtra("rewardCount", 0));
        // The result offers the double with the server's key.
        assertFalse(result.getStringExtra("multipleCode").isEmpty());
    }

    @Test
    public void theUserAndBalanceAreWhatTheServerSays() throws Exception {
        // The server-side balance and nickname are set before any fetch, so the values checked
        // below can only come from the server.
        GameServer.state.coins = 12000;
        GameServer.state.nickname = "养鸡的人";
        LoginManager.getInstance().fetchUserInfo(home);
        await("user", () -> CoinViewModel.getInstance().getUser() != null
                && "养鸡的人".equals(CoinViewModel.getInstance().getUser().nickname));
        CoinViewModel.getInstance().loadExtInfo();
        await("balance", () -> CoinViewModel.getInstance().getCoin() == 12000);
        // The cash value is derived from the coins: 12000 coins give 1.2, which is 10000 coins to
        // one unit.
        assertEquals(1.2, CoinViewModel.getInstance().getCash(), 1e-9);
        CoinViewModel.getInstance().loadWithdrawList();
        await("withdraw list", () -> CoinViewModel.getInstance().getResult().getValue() != null
                && CoinViewModel.getInstance().getResult().getValue().model != null);
        assertEquals(3, CoinViewModel.getInstance().getResult().getValue().model.list.size());
        // The balance loaded before is kept beside the list.
        assertEquals(12000, CoinViewModel.getInstance().getCoin());
    }

    @Test
    public void paintResultReadsTheSetting() {
        // PaintResult is built straight from a CheckinConfig, with no server. Open, 3 days kept, 1
        // remaining and no countdown make it available, with currentDay taken as 3.
        CheckinConfig config = new CheckinConfig();
        config.setCheckinIsOpen(true);
        config.setCheckinKeepDays(3);
        config.setCheckinRemain(1);
        config.setCheckinCountdown(0);
        PaintResult info = PaintResult.ofCheckin(config);
        assertTrue(info.isAvailable());
        assertEquals(3, info.currentDay);
        // A 60 countdown on its own makes it unavailable and stops the check-in.
        config.setCheckinCountdown(60);
        assertFalse(PaintResult.ofCheckin(config).isAvailable());
        assertFalse(PaintResult.ofCheckin(config).canCheckIn());
        // With no countdown and none remaining, it reads as claimed.
        config.setCheckinCountdown(0);
        config.setCheckinRemain(0);
        assertTrue(PaintResult.ofCheckin(config).isClaimed());
        // A null config gives null rather than throwing.
        assertNull(PaintResult.ofCheckin(null));
        // Newcomer side: firstStatus 1 makes it available, and firstReward passes through as
        // amount.
        config.setFirstStatus(1);
        config.setFirstReward(25000);
        assertTrue(PaintResult.ofNewcomer(config).available);
        assertEquals(25000, PaintResult.ofNewcomer(config).amount);
    }

    @Test
    public void aMultipleKeyPaysOnce() throws Exception {
        // Marks the newcomer step done on the endpoints before the plain check-in call below.
        CheckinEndpoints.coin.newcomerDone = true;
        AtomicReference<JSONObject> first = new AtomicReference<>();
        // Calls the check-in endpoint directly through HttpRequest, with no window. Its answer
        // carries the multiple key under "mutiple", as spelled here.
        HttpRequest.createPostWithUrl(app.image.ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 0)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        first.set(model);
                    }
                });
        await("check-in", () -> first.get() != null);
        String key = first.get().getJSONObject("mutiple").getString("key");
        AtomicReference<String> second = new AtomicReference<>();
        // Spends the same key twice. The callback records only failures, so second ends up holding
        // the refusal.
        for (int i = 0; i < 2; i++) {
            HttpRequest.createPostWithUrl(app.image.ApiUrls.getWebServiceUrl(), "Charge/MultipleDo").addParam("code", key)
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onFailure(String errorMsg) {
                            second.set(errorMsg);
                        }
                    });
        }
        await("second use refused", () -> second.get() != null);
        assertEquals("奖励已领取", second.get());
        // 50 coins from the check-in plus 50 * MULTIPLE from the one accepted use. A second payout
        // would have added another 50 * MULTIPLE.
        assertEquals(50 + 50 * CheckinEndpoints.MULTIPLE, GameServer.state.coins);
    }
}
