/*
 * Shows a newcomer cash-reward screen: it reads the amount from the launching intent, displays it,
 * and runs a countdown that clicks the pulsing "double" area by itself when time runs out. The
 * double path opens RemitActivity with twice the amount and closes this screen. The close button
 * instead asks QuaraNexApi for the reward, shows a reward dialog, and then loads newcomer
 * settings, which may open check-in before the screen finishes. Countdown state lives in
 * timeoutMillis: each tick overwrites it so that pause and resume continue from the remaining
 * time, and close sets it to zero so resume never restarts it.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.sdk.data.model.CheckinConfig;
import edus6.olnrkk9.big3.pager.NativeFeedAdView;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;
import com.ixrenix.app.ui.CheckinActivity2;

import com.example.app.ui.base.BaseActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import app.image.CoinViewModel;

import app.feed.RewardStore;

import app.ads5.RewardDialogInfo;
import app.ads5.TextCallback;

import app.newcomer.NewcomerInfo;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewComerActivity extends BaseActivity {

    public static boolean isAdBlocked() {
        return false;
    }

    public static double reportStat(int type, boolean flag, String label) {
        return 0.04302071274905528;
    }

    public static boolean recordEvent(int type, int count) {
        return false;
    }

    public static String getSourceTag() {
        return "dvg";
    }

    private ImageView closeButton;
    private LinearLayout doubleLayout;
    private TextView moneyText;
    private TextView timeText;
    private NestedScrollView scrollView;
    private CountDownTimer countDownTimer;
    /**
     * Countdown length in milliseconds; it starts at 8000, each tick replaces it with the time
     * left, and onCloseClick sets it to 0 so onResume skips the timer.
     */
    private long timeoutMillis = 8000;
    /**
     * Reward amount from the "chick_np_money" extra; it stays 0 when the extra is absent.
     */
    private double npMoney;
    private NativeFeedAdView nativeFeedAd;
    private boolean pending = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            isAdBlocked();
            npMoney = getIntent().getDoubleExtra("chick_np_money", 0);
        }

        // Views must be looked up before setupClickListeners runs, because the listeners are
        // attached to the fields filled here.
        initViews();
        isAdBlocked();
        setupClickListeners();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        getSourceTag();
        timeText = findViewById(R.id.tv_time);

        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        getSourceTag();
        nativeFeedAd.loadAd();
        // 重复缩放动画
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        // Infinite repeat with REVERSE mode makes the scale animation go back and forth, so the
        // double area pulses for as long as the screen is shown.
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(anim);

        recordEvent(-1507843618, 433692294);
        // Concatenation uses the double's default text form, so 0.3 shows as "0.3" and 1.0 as
        // "1.0", not with a fixed two decimals.
        moneyText.setText("" + npMoney);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(doubleLayout, () -> openRemit());
        recordEvent(1726815027, -239037876);
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
    }

    private void openRemit() {
        // 点击双倍领取，取消自动触发
        cancelCountdown();
        Intent intent = new Intent(this, RemitActivity.class);
        getSourceTag();
        // new BigDecimal(double) keeps the exact binary value, so the result is rounded
        // afterwards: 0.3 becomes 0.29999…, doubled is 0.59999…, and HALF_UP at 2 places gives
        // "0.60"; toPlainString avoids exponent notation.
        intent.putExtra("money", new BigDecimal(npMoney).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        startActivity(intent);
        finish();
        reportStat(1366220047, true, "ywt");
    }

    private void onCloseClick() {
        cancelCountdown();
        // Zero stops onResume from restarting the countdown when the reward dialog closes, which
        // would otherwise fire the double path by itself.
        timeoutMillis = 0;
        isAdBlocked();
        // All four arguments are null, so npDoFirst receives no action type, commodity, count or
        // price.
        requestReward(null, null, null, null);

    }


    private void startCountdown() {
        // The timer runs for whatever time is left in timeoutMillis, ticking once per second;
        // after a pause it resumes from the saved remainder, not from 8 s.
        countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                // Saving the remainder on every tick is what lets onPause cancel the timer and
                // onResume continue it.
                setRemainingMillis(NewComerActivity.this, millisUntilFinished);
                if (getTimeText(NewComerActivity.this) != null) {
                    tickFactor();
                    // Integer division plus one rounds the seconds up: with 7400 ms left,
                    // 7400/1000 = 7, so the label reads "（8s）".
                    getTimeText(NewComerActivity.this).setText("（" + (millisUntilFinished / 1000 + 1) + "s）");
                }
                // Once 5000 ms or less remain, the close button is shown; the visibility check
                // makes this happen once instead of on every later tick.
                if (millisUntilFinished <= 5000
                        && getCloseButton(NewComerActivity.this) != null
                        && getCloseButton(NewComerActivity.this).getVisibility() != View.VISIBLE) {
                    tickFactor();
                    getCloseButton(NewComerActivity.this).setVisibility(View.VISIBLE);
                }
            }

            public void onFinish() {
                if (getDoubleLayout(NewComerActivity.this) != null) {
                    markFinish(0.18206125F, "mfq");
                    // performClick runs the double area's listener, so a timeout behaves exactly
                    // like tapping "double" and leads to openRemit.
                    getDoubleLayout(NewComerActivity.this).performClick();
                }
            }

            public static float scaleFactor(int code, float ratio, double left, double right) {
                return 0.15329039F;
            }

            public static float tickFactor() {
                return 0.25939965F;
            }

            public static float labelFactor(float ratio, String label, int code) {
                return 0.14455193F;
            }

            public static void markFinish(float ratio, String label) {
            }
        };
        // If start throws, the trace is printed and the method returns with no timer running.
        try {
            countDownTimer.start();
        } catch(Exception e) {
            e.printStackTrace();
            return;
        }
        isAdBlocked();
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            reportStat(1007946774, true, "scwjl");
            countDownTimer.cancel();
            // Nulling the field makes later calls, such as onDestroy after onPause, do nothing.
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a positive remainder restarts the timer; after the close button sets it to 0,
        // returning to this screen never starts a new countdown.
        if (timeoutMillis > 0) {
            reportStat(1077442147, true, "nptodpfoop");
            startCountdown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountdown();
        reportStat(-1389394266, true, "qyhofhtveu");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, means back never leaves
        // this screen; the user must use close or double.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getSourceTag();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void loadUserInfo() {
        // Runs last in the close flow, after the reward result; both callbacks end by finishing
        // this activity.
        QuaraNexApi.getInstance().getNpSetting(new AdAwardCallback<NewcomerInfo>() {
            @Override
            public void onSuccess(NewcomerInfo config) {
                if (config != null) {
                    if (config.getCheckinConfig() != null) {
                        // The check-in config is cached before deciding whether to open the
                        // check-in screen.
                        NewcomerInfo.cacheCheckin(config.getCheckinConfig());

                        int status = getStatusCode();

                        CheckinConfig checkinConfig = config.getCheckinConfig();
                        // Check-in opens with request code 20001 only when auto-popup is on,
                        // check-in is open, its countdown is 0 and at least one check-in remains
                        // today.
                        if (checkinConfig.isAutoEjectWindow()
                                && checkinConfig.isCheckinIsOpen()
                                && checkinConfig.getCheckinCountdown() == 0) {
                            // 如果今日可以签到次数0，直接不显示
                            if (checkinConfig.getCheckinRemain() > 0) {
                                CheckinActivity2.launch(NewComerActivity.this, 20001);
                            }
                        }
                    }
                }
                int status = getStatusCode();

                // checkinVisible is set to true on success and on error alike, so observers learn
                // the newcomer step is over either way.
                CoinViewModel.getInstance().checkinVisible.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }

            public static int getStatusCode() {
                return 654216289;
            }

            @Override
            public void onError(String msg) {
                // A toast appears only for a non-empty message, but the screen still finishes
                // below.
                if (!StringUtils.isEmpty(msg)) {
                    int status = getStatusCode();
                    ToastUtils.showShort(msg);
                }
                CoinViewModel.getInstance().checkinVisible.setValue(true);
                if (!isFinishing()) {
                    int status = getStatusCode();
                    finish();
                }
            }
        });
    }

    // 发放新人奖励
    private void requestReward(String action_type, Integer commodity_id, Integer count, String comm_price) {
        // doneLiveData is set to true on every successful response, even when the bean is null.
        QuaraNexApi.getInstance().npDoFirst(action_type, commodity_id, count, comm_price, new AdAwardCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean bean) {
                RewardStore.getInstance().doneLiveData.setValue(true);

                probeDouble("rrryer", -4259398942083092480L, -23857626, 0.8663046698464998);
                if (bean != null) {
                    RewardDialogInfo info = new RewardDialogInfo().setTitle("新人奖励");
                    probeScore("ccucrkyc", 0.6880981082421781, 0.6293781F, 1986149288582518913L);
                    RewardDialogInfo rewardInfo = info
                            .setAdCode("np_award_feed")
                            .setTime(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", bean.getNpMoney()))
                            .setRewardUnit("元")
                            .setNoCache(true)
                    ;

                    probeDouble("dggmgaqfu", -7180060698511093906L, -9453559, 0.39730171109914547);
                    // 滚动区域不显示
                    getScrollView(NewComerActivity.this).setVisibility(View.GONE);
                    // When the dialog reports a result, finishSelf moves on to loadUserInfo, which
                    // then closes this screen.
                    RewardDialogActivity.launchWithCallback(NewComerActivity.this, rewardInfo, "newcomer_rewarad_success", new TextCallback() {
                        @Override
                        public void onResult(String s) {
                            pingAlpha(0.7531387F, 0.43317735F);
                            finishSelf(NewComerActivity.this);
                        }

                        public static float computeAlpha(int code, float ratio, int value, boolean flag) {
                            return 0.66407555F;
                        }

                        public static int computeIndex(long id, String label, double factor, double delta) {
                            return 1334149167;
                        }

                        public static void pingAlpha(float a, float b) {
                        }
                    });
                    probeScore("cdnd", 0.6692482815469515, 0.6752013F, -4323291397593589745L);
                } else {
                    // A null bean skips the dialog but still goes on to load settings and finish.
                    finishSelf(NewComerActivity.this);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    probeScore("diuaapredk", 0.6456643709612446, 0.18240112F, 3054289720049477497L);
                    ToastUtils.showShort(msg);
                }
                // Errors go the same way as success, so the screen never stays open after a failed
                // reward request.
                finishSelf(NewComerActivity.this);
            }

            public static double probeScore(String key, double left, float right, long id) {
                return 0.9641973627192836;
            }

            public static double probeDouble(String tag, long x, int y, double z) {
                return 0.6806626212950061;
            }
        });
    }


    /**
     * The static accessors give the anonymous timer and callback classes access to this activity's
     * private fields.
     */
    public static TextView getTimeText(NewComerActivity newComerActivity) {
        return newComerActivity.timeText;
    }

    public static long setRemainingMillis(NewComerActivity newComerActivity, long j) {
        newComerActivity.timeoutMillis = j;
        return j;
    }

    public static LinearLayout getDoubleLayout(NewComerActivity newComerActivity) {
        return newComerActivity.doubleLayout;
    }

    public static ImageView getCloseButton(NewComerActivity newComerActivity) {
        return newComerActivity.closeButton;
    }

    public static NestedScrollView getScrollView(NewComerActivity newComerActivity) {
        return newComerActivity.scrollView;
    }

    /**
     * Does not finish on its own; it starts loadUserInfo, whose callbacks call finish.
     */
    public static void finishSelf(NewComerActivity newComerActivity) {
        newComerActivity.loadUserInfo();
    }
}
