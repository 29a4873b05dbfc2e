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

import com.client.app.login.LoginManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.image.CoinViewModel;
import com.ixrenix.app.R;
import app.sdk.data.model.CheckinConfig;
import com.ixrenix.app.util.HttpRequest;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;
import model.PaintResult;
import server.CheckinEndpoints;
import server.GameServer;
import torrenor.evfrlbc3.vxeun1.checkin.NewcomerRewardDialog;

/**
 * The coin balance and user, and the check-in rules, against the server stand-in. (The window tests
 * are in src/test/pending: opening CheckinActivity2 spins the main looper under Robolectric.)
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinJobsTest {

    private Activity home;

    @Before
    public void setUp() {
        GameServer.start();
        CheckinEndpoints.reset();
        GameServer.state.coins = 0;
        // Behind the login: what LoginManager does when the WeChat login succeeds.
        LoginManager.getInstance().notifyInitResult(true, null);
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    @Test
    public void theUserAndBalanceAreWhatTheServerSays() throws Exception {
        GameServer.state.coins = 12000;
        GameServer.state.nickname = "养鸡的人";
        LoginManager.getInstance().fetchUserInfo(home);
        await("user", () -> CoinViewModel.getInstance().getUser() != null
                && "养鸡的人".equals(CoinViewModel.getInstance().getUser().nickname));
        CoinViewModel.getInstance().loadExtInfo();
        await("balance", () -> CoinViewModel.getInstance().getCoin() == 12000);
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
        CheckinConfig config = new CheckinConfig();
        config.setCheckinIsOpen(true);
        config.setCheckinKeepDays(3);
        config.setCheckinRemain(1);
        config.setCheckinCountdown(0);
        PaintResult info = PaintResult.ofCheckin(config);
        assertTrue(info.isAvailable());
        assertEquals(3, info.currentDay);
        config.setCheckinCountdown(60);
        assertFalse(PaintResult.ofCheckin(config).isAvailable());
        assertFalse(PaintResult.ofCheckin(config).canCheckIn());
        config.setCheckinCountdown(0);
        config.setCheckinRemain(0);
        assertTrue(PaintResult.ofCheckin(config).isClaimed());
        assertNull(PaintResult.ofCheckin(null));
        config.setFirstStatus(1);
        config.setFirstReward(25000);
        assertTrue(PaintResult.ofNewcomer(config).available);
        assertEquals(25000, PaintResult.ofNewcomer(config).amount);
    }

    @Test
    public void aMultipleKeyPaysOnce() throws Exception {
        CheckinEndpoints.coin.newcomerDone = true;
        AtomicReference<JSONObject> first = new AtomicReference<>();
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
        assertEquals(50 + 50 * CheckinEndpoints.MULTIPLE, GameServer.state.coins);
    }
}
