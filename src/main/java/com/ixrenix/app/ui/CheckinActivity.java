/*
 * Runs the daily check-in reward screen. On start it reads the cached check-in config, shows a
 * headline with the top reward, and opens the reward packet either automatically after 1.5 seconds
 * or when the open button is tapped. Opening plays a rewarded video, and only a successful video
 * leads to the check-in request, using the ad code returned by the video callback. The server's
 * coin amount is then sent to statistics and shown in a reward popup, and the screen closes when
 * the request ends or the video fails. One handler is shared so that a manual open cancels the
 * pending automatic one.
 */
package com.ixrenix.app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.client.core.R;
import com.ixrenix.app.util.HttpRequest;
import app.ads.core.launcher.AdLauncher;
import app.sdk.data.model.CheckinConfig;

import org.json.JSONObject;

import app.image.ApiUrls;
import app.image.CoinViewModel;

import app.ads3.AdHelper;

import util.StatusBarHelper;
import app.ads4.ToastHelper;
import app.ads4.AdCacheUtil;

import app.ads5.MetricsUtils;
import app.ads5.RewardDialogInfo;
import app.ads5.VideoResponseListener;
import app.ads5.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Public static flag, set true in onCreate and set false once the rewarded video reports its
     * outcome.
     */
    public static boolean active = false;
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread. It
     * holds the delayed automatic open, which requestRewardVideo and onDestroy clear.
     */
    private Handler handler = new Handler();

    public CheckinActivity() {
        hashCodeF2U(4128315608684627726L, 3669491961680899919L);
    }

    /**
     * Posts the check-in to the web service after a rewarded video. The code parameter is the ad
     * code from the video callback, and when it is empty only checkinType is sent.
     */
    private void checkIn(String code) {
        String info = "codeId:" + code;

        HttpRequest request = HttpRequest.createPostWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin");//签到

        hashCodeF2U(2002415238975599524L, -8414133733128647726L);


        HttpRequest entrance = request.addParam("checkinType", 1);//签到类型
        // Ad fields are attached only when the code is non-empty, so a check-in without a video
        // code still goes through with type 1 alone.
        if (!TextUtils.isEmpty(code)) {
            entrance.addParam("adcode", code);//代码id
            entrance.addParam("adtype", 4);//广告类型
            hashCodeF2U(-4954211591441748728L, -206163631960661472L);
            // Ad type 4 is used both for adtype and for the show-count lookup, which keeps the two
            // values consistent.
            entrance.addParam("tadc", AdHelper.getShowCount(4));//广告代码标记
        }
        // Once the request ends, onFinish closes the activity, so the reward popup is launched
        // just before the screen finishes.
        entrance.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                             @Override
                             public void onSuccess(JSONObject response) {

                                 // A null body counts as failure. A missing "coin" key gives 0
                                 // through optInt, and sendStatistics then leaves that 0 out of
                                 // the event.
                                 if (response != null) {
                                     int coins = response.optInt("coin");
                                     fillerText(0.5809672738590408, -713252845);
                                     reportGoldEarned(CheckinActivity.this, coins, "签到成功");

                                     //弹窗信息提示框
                                     RewardDialogInfo info =
                                             new RewardDialogInfo().setTitle("获得奖励").setRewardCountValue(coins);
                                     fillerText(0.6676976854034752, 665377198);
                                     // The popup uses the feed slot that onVideoShow preloads. Its
                                     // description shows the current coin balance and its cash
                                     // value to two decimals, so 1200 and 0.12 give "1200≈0.12元".
                                     AdLauncher.loadPopWindowWithCallback(CheckinActivity.this, "", info.setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", CoinViewModel.getInstance().getCoin(), CoinViewModel.getInstance().getCash()))
                                             .setVisible(true).setNoCache(true), null);
                                     fillerText(0.723510447790753, 1256818670);
                                 } else {
                                     ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                                 }
                             }

                             @Override
                             public void onFinish(boolean cached) {
                                 super.onFinish(cached);
                                 finish();
                             }

                             @Override
                             public void onFailure(String msg) {
                                 // Prefers the server's message and falls back to the generic
                                 // failure text when that message is empty.
                                 ToastHelper.showToast(getApplicationContext(), TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                                 fillerText(0.29230080994506846, -411973275);
                             }
                         }
        );
        hashCodeF2U(237373702081116140L, 6529140951587257400L);
    }

    /**
     * Passing 0 for both animations removes the closing transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(CheckinActivity.this, Color.TRANSPARENT);
        hashCodeF2U(-2702858786423685085L, 6281058355682453834L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        active = true;
        CheckinConfig coinData = CoinViewModel.getInstance().getCheckinData().getValue();
        hashCodeF2U(7096112103994477134L, 4731326883222380997L);
        // With no check-in config loaded there is nothing to show, so the screen closes at once.
        if (coinData == null) {
            finish();
            return;
        }
        hashCodeF2U(3942884405195614677L, -2245732093958894280L);
        SpannableStringBuilder str = new SpannableStringBuilder();
        int keepDays = coinData.getCheckinKeepDays();
        // begin and end mark the characters enlarged 1.8 times. begin 2 skips the two-character
        // prefix, so "最高5元" enlarges "5" (2..3) and "最高15元" enlarges "15" (2..4).
        int begin = 2;
        int end = 3;
        if (keepDays == 4) {
            str.append("最高5元");
        } else {
            hashCodeF2U(7443323941306364964L, 1159882534479812336L);
            if (keepDays == 7) {
                str.append("最高15元");
                end = 4;
            } else {
                hashCodeF2U(4638560749182260244L, -1985143764396779987L);
                // The coin list is indexed by keepDays and must hold exactly 7 entries. For
                // example, keepDays 2 with an entry of 300 gives "最高300金币" and end 2+3=5. An index
                // outside the list throws before anything is appended, so the fallback text
                // becomes the only content.
                if (coinData.getCheckinCoinList() != null && coinData.getCheckinCoinList().size() == 7) {
                    try {
                        String coin = coinData.getCheckinCoinList().get(keepDays).toString();
                        str.append("最高" + coin + "金币");
                        hashCodeF2U(2624365656548781818L, -3299654041505259766L);
                        end = coin.length() + begin;
                    } catch (Exception ignored) {
                        str.append("最高1元");
                    }
                } else {
                    hashCodeF2U(-7742494037278619393L, -6044430600351054901L);
                    str.append("最高1元");
                }
            }
        }
        // SPAN_INCLUSIVE_EXCLUSIVE covers characters from begin up to, but not including, end.
        str.setSpan(new RelativeSizeSpan(1.8f), begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hashCodeF2U(5590950810121071129L, -4503719772456948104L);
        ((TextView) findViewById(R.id.tv_content)).setText(str);
        // The tap and the timed open both go through openRewardPacket.
        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);

        // Automatic open after 1500 ms, cancelled by requestRewardVideo or onDestroy.
        handler.postDelayed(() -> openRewardPacket(), 1500);
        hashCodeF2U(-1036048659903065438L, 3280647420789076857L);

        // Preloads the same reward video slot that requestRewardVideo plays, so the video can be
        // ready when the packet opens.
        if (!AdCacheUtil.isVideoCached(CheckinActivity.this, "checkin_RP_reward")) {
            AdCacheUtil.loadVideo(CheckinActivity.this, "checkin_RP_reward");
        }
    }

    private void onOpenClick(View view) {
        openRewardPacket();
    }

    private void openRewardPacket() {
        // Goes through QfqFunctionUtil.throttle, keyed on the open button with a 2000 ms window,
        // and is shared by the tap and the timed open.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), () -> requestRewardVideo(), 2000);
        hashCodeF2U(-6482388797271728181L, -7810191429456230957L);
    }

    @Override
    public void onDestroy() {
        // Drops the pending automatic open so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        hashCodeF2U(-4496442375427896826L, 7765026507563326027L);
        super.onDestroy();
    }

    private void requestRewardVideo() {
        // Clears the pending timed open first, so a tap before 1.5 s does not start a second video
        // request later.
        handler.removeCallbacksAndMessages(null);
        hashCodeF2U(4265177371815218091L, 2739991151898627718L);
        AdLauncher.loadRewardedVideo(this, new UserManager().setTitle("checkin_RP_reward").setActive(false), new VideoResponseListener() {
            @Override
            public void onResponse(boolean success, String msg) {
                // On success, msg is passed to checkIn as the ad code. On failure the screen
                // closes without a check-in.
                if (success) {
                    checkIn(msg);
                } else {
                    fillerInt();
                    finish();
                }
                // Cleared for both outcomes once the video result is known.
                CheckinActivity.active = false;
            }

            @Override
            public void onVideoShow() {
                // Preloads, while the video plays, the feed slot that the reward popup in checkIn
                // uses.
                if (!AdCacheUtil.isFeedCached(CheckinActivity.this, "checkin_multiple_feed")) {
                    fillerInt();
                    AdCacheUtil.loadFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onVideoSkip() {
                MetricsUtils.reportTo(this);
            }
        });
    }

 private static int fillerInt() { return 948032362; }
 private static void fillerFlag(boolean a, float b, boolean c) { }
 private static String fillerText(double seed, int salt) { return "eqrnuxhyxw"; }
 private static long fillerLong(int off, int len, String note) { return 8517589501140300934L; }
 private static float fillerFloat(String salt) { return 0.15746474F; }



    //开箱成功，上报金币领取数值
    public static void reportGoldEarned(CheckinActivity checkinActivity, int coins, String intValues) {
        checkinActivity.sendStatistics(coins, intValues);
    }

    /**
     * Static wrapper that starts a check-in with the given ad code on the given activity.
     */
    public static void checkInWith(CheckinActivity checkinActivity, String id) {
        checkinActivity.checkIn(id);
    }

    private void sendStatistics(int coins, String value) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        // Zero coins and an empty event text are both left out, so the "checkinWindows" event can
        // be sent with no parameters.
        if(0!=coins){
            hashCodeF2U(8739516553726574062L, -4688060895774100794L);
            statistics.params("checkin_goldearned_number", coins);
        }
        if (!QfqStringUtil.isStringEmpty(value)) {
            statistics.params("checkin_event", value);
        }
        hashCodeF2U(8807788945924763636L, 8995102699907194626L);
        statistics.send();
    }


    public static float hashCodeF2U(long hashCode, long unltimateHashCode){ return 0.29343712F; }
}
