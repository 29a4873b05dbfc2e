/*
 * Shows the daily check-in popup. It observes check-in configuration from CoinViewModel and uses
 * it to fill a seven-day strip, a countdown line and two sign-in buttons, while a looping,
 * randomly generated winner broadcast runs on the shared Handler. A normal check-in posts
 * checkinType 0 and then opens a reward dialog, whose "double" choice plays a rewarded video and
 * calls Charge/MultipleDo. The red-packet path plays a rewarded video first and then posts
 * checkinType 1 with the ad code. The Handler also carries the 5-second auto check-in and the
 * delayed video request, and all of its tasks are cleared on close and in onDestroy. The static
 * isShowing flag is set in onCreate and cleared in onDestroy, so launch cannot stack a second
 * window.
 */
package com.ixrenix.app.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.mmkv.MMKV;

import app.sdk.data.model.CheckinConfig;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;
import app.main.core.R;
import com.ixrenix.app.util.HttpRequest;
import app.ads.core.launcher.AdLauncher;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.ui.roundlayout.RoundFrameLayout;

import org.json.JSONException;
import org.json.JSONObject;

import app.image.ApiUrls;
import app.image.CoinViewModel;

import app.ads3.AdHelper;
import app.ads3.AccountManager;
import app.ads3.HttpCallback;

import app.ads4.ScreenUtils2;
import util.StatusBarHelper;
import app.ads4.DurationFormatter;
import app.ads4.AdCacheUtil;
import app.ads4.ToastHelper;

import app.ads5.MetricsUtils;
import app.ads5.RewardDialogInfo;
import app.ads5.VideoResponseListener;
import app.ads5.UserManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 *@usage 签到弹窗Activity
 */
public class CheckinActivity2 extends AppCompatActivity {

    /**
     * 信息流广告容器
     */
    private RoundFrameLayout adContainer;
    //签到配置数据
    private CheckinConfig checkinInfo;
    //广播下次刷新的间隔（秒）
    private int broadcastIntervalSec = 0;
    //标识广播的文本视图
    private TextView broadcastView;
    //标识广播的任务
    private Runnable broadcastRunnable;
    //控制广播的定时器
    private Handler handler = new Handler();

    //数据是否为最新的
    private boolean isLatestData = false;

    //页面状态是否正在展现
    private static boolean isShowing;

    /**
     * Feed placement shown under the reward dialogs and cached when a video starts; showVideoAd
     * also passes it to doMultipleCharge, which uses it as that dialog's ad code.
     */
    private final String feedPlacement = "checkin_multiple_feed";

    /**
     * Placement of the rewarded video that doubles a normal check-in; doNormalCheckin preloads it
     * and showVideoAd plays it.
     */
    private final String rewardPlacement = "checkin_multiple_reward";

    /**
     * Filled in bindViews in day order, day N at index N-1; updateDayStates reads the three day
     * arrays by loop index, so their order must match.
     */
    private LottieAnimationView[] dayLottieViews;

    private ImageView[] dayBgViews;

    /**
     * One state label per day; its length of 7 caps how many days updateDayStates paints.
     */
    private TextView[] daySateViews;

    private Button normalSignButton;

    /**
     * Copied from the config in onCheckinInfoChanged before setupView, and read by both button
     * updates; it stays false until the first accepted config.
     */
    private boolean displayRedPacketBtn;

    /**
     * 更新布局数据，外部获取数据时候通知做数据的刷新
     *
     * @param days Int 连续签到天数
     */
    private void onDaysChanged(int days) {
        //在数据为空的条件下直接返回，不刷新页面
        if (checkinInfo == null) {
            // Returning here keeps fillCoinTexts and updateDayStates from dereferencing a null
            // config.
            return;
        }

        //填充天数
        fillCoinTexts();
        //更新天数
        updateDayStates(days);
    }

    //当前签到信息展示，倒计时功能
    private TextView checkinInfoView;


    private ImageButton redPacketButton;

    /**
     * The pending auto check-in task is kept so that a manual click or a later setupView can
     * cancel it before it fires.
     */
    private Runnable delayedSignRunnable;

    private ImageButton closeButton;



    /**
     * 关闭按钮的点击事件
     *
     * @param view View 关闭按钮
     */
    private void onCloseClick(View view) {
        // Clearing every callback stops the broadcast loop and any pending auto check-in or
        // delayed video request before the window closes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // This listener is attached only in setupView, after checkinInfo is set, so the report can
        // read the config.
        reportCheckinWindow(0, "关闭按钮点击");
        finish();
    }


    /**
     * 下次签到倒计时
     */
    private CountDownTimer countdownTimer;



    /**
     * Root of the visible content. It is set INVISIBLE, keeping its space, once a check-in starts,
     * so that only the next screen or dialog is seen.
     */
    private LinearLayout parentLayout;

    /**
     * 处理自动签到的逻辑
     */
    private void onAutoCheckin() {
        // Both the countdown and the remaining count are checked here.
        if (isCheckinAvailable()) {
            reportCheckinWindow(0, "红包签到点击");
            // scheduleCheckin starts the red-packet flow and hides the content.
            scheduleCheckin();
        } else {
            reportCheckinWindow(0, "赚取更多金币点击");
        }
    }



    /**
     * When check-in is not available the window simply closes. Otherwise the pending auto task is
     * cancelled so it cannot start the flow a second time, and the red-packet flow begins.
     */
    private void onRedPacketClick(View view) {
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (delayedSignRunnable != null) {
            handler.removeCallbacks(delayedSignRunnable);
        }
        if (isCheckinAvailable()) {
            reportCheckinWindow(0, "红包签到点击");

            scheduleCheckin();
        } else {
            reportCheckinWindow(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * The normal button shows only when the config's isIscheckin flag is set. With the red-packet
     * button shown, it becomes a text link below that button, including the general coin amount
     * when positive (30 gives "普通签到(30金币)"), and it disappears once check-in is unavailable.
     * Without the red-packet button, it becomes the main image button and pulses while check-in is
     * available.
     */
    private void updateNormalSignButton() {
        if (!checkinInfo.isIscheckin()) {
            normalSignButton.setVisibility(View.GONE);
        } else {
            if (displayRedPacketBtn) {
                //隐藏普通签
                if (!isCheckinAvailable()) {
                    normalSignButton.setVisibility(View.GONE);
                } else {
                    // The background is removed so that only the text shows under the red-packet
                    // button.
                    normalSignButton.setBackground(null);

                    int generalAmount = checkinInfo.getCheckinFromGeneral();
                    if (generalAmount > 0) {
                        normalSignButton.setText("普通签到(" + generalAmount + "金币)");
                    } else {
                        normalSignButton.setText("普通签到");
                    }
                    //显示按钮
                    normalSignButton.setVisibility(View.VISIBLE);

                    //根据展示红包按钮的文本调整按钮和文本的样式
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalSignButton.getLayoutParams();
                    // The cast requires the button's parent to be a RelativeLayout; the 2dp margin
                    // is used in the text-link layout and 18dp in the image-button layout.
                    layoutParams.topMargin = ScreenUtils2.dpToPx(this, 2);
                    normalSignButton.setLayoutParams(layoutParams);
                }
            } else {
                if (!isCheckinAvailable()) {
                    // In this state the click still reaches doNormalCheckin, which just closes the
                    // window because the red-packet button is hidden and check-in is unavailable.
                    normalSignButton.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    //添加动画
                    animScaleIn(normalSignButton);
                    normalSignButton.setBackgroundResource(R.drawable.normal_btn);
                }

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalSignButton.getLayoutParams();
                layoutParams.topMargin = ScreenUtils2.dpToPx(this, 18);
                normalSignButton.setLayoutParams(layoutParams);
                normalSignButton.setVisibility(View.VISIBLE);
                // Text is cleared so the button shows only its background drawable in this layout.
                normalSignButton.setText(null);
            }

            // Rebound on every setupView run, including the one after the countdown ends, so the
            // handler always sees current state.
            QfqFunctionUtil.setClickEvent(normalSignButton, () -> doNormalCheckin());
        }
    }

    private void updateRedPacketButton() {
        //根据是否展示红包按钮及当前签到状态更新红包按钮
        if (displayRedPacketBtn) {
            if (!isCheckinAvailable()) {
                // When unavailable the button keeps the "more" image, and a click on it closes the
                // window through onRedPacketClick.
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                //添加动画
                animScaleIn(redPacketButton);

                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);

            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }

        // The listener is set even when the button is hidden.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * 处理填充7天金币数量的业务逻辑
     */
    private void fillCoinTexts() {
        //每天的签到金币信息在getCheckinCoinList中
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            // Only a list of exactly seven amounts is used; any other size leaves the coin texts
            // as the layout has them.
            return;
        }
        // Days 1, 2, 4, 5 and 6 take list indices 0, 1, 3, 4 and 5; this method does not set the
        // day 3 and day 7 texts.
        setTextViewById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextViewById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setTextViewById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextViewById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextViewById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }


    /**
     * Does nothing while an instance is showing. The extra isLatestData=true makes the new window
     * trust the value CoinViewModel already holds, without a refresh request; the result returns
     * to the caller with requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(activity, CheckinActivity2.class);
        intent.putExtra("isLatestData", true);
        // No-animation start, paired with the zero transition in finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    //预加载签到信息流广告
    public static void preloadFeed(Activity activity) {
        // Uses the "checkin_feed" code, which setupView loads into the bottom container, not
        // feedPlacement.
        AdCacheUtil.loadFeed(activity, "checkin_feed");
    }

    // Prepares the check-in feed ad, so that it is ready when the check-in window opens.
    public static void showFeedAd(Activity activity) {
        // Only delegates to preloadFeed; nothing is displayed here.
        preloadFeed(activity);
    }

    /**
     * Ad and dialog calls made from callbacks take the activity through this reference; get()
     * returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Must run after setContentView and before showRandomWinner, which writes to broadcastView.
     */
    private void bindViews() {
        //绑定文本视图
        broadcastView = findViewById(R.id.broastTv);
        //关闭按钮类型的id
        closeButton = findViewById(R.id.iv_close);

        dayBgViews = new ImageView[]{findViewById(R.id.iv_day1_bg), findViewById(R.id.iv_day2_bg), findViewById(R.id.iv_day3_bg), findViewById(R.id.iv_day4_bg), findViewById(R.id.iv_day5_bg), findViewById(R.id.iv_day6_bg), findViewById(R.id.iv_day7_bg)};
        dayLottieViews = new LottieAnimationView[]{findViewById(R.id.lv_day1), findViewById(R.id.lv_day2), findViewById(R.id.lv_day3), findViewById(R.id.lv_day4), findViewById(R.id.lv_day5), findViewById(R.id.lv_day6), findViewById(R.id.lv_day7)};

        daySateViews = new TextView[]{findViewById(R.id.tv_day1_state), findViewById(R.id.tv_day2_state), findViewById(R.id.tv_day3_state), findViewById(R.id.tv_day4_state), findViewById(R.id.tv_day5_state), findViewById(R.id.tv_day6_state), findViewById(R.id.tv_day7_state)};

         //初始化隐藏
        checkinInfoView = findViewById(R.id.tv_check_in_info);
        // Stays hidden until updateCountdown decides whether check-in is blocked.
        checkinInfoView.setVisibility(View.GONE);

        redPacketButton = (findViewById(R.id.btn_red_packet));

        normalSignButton = findViewById(R.id.btn_normal);
        //广告容器
        adContainer = findViewById(R.id.ad_container);

        parentLayout = (findViewById(R.id.ll_parent));
    }

    /**
     * @usage 当前的checkinInfo发生变化的时候直接进行更新布局数据即可
     */
    private void onCheckinInfoChanged(CheckinConfig checkinConfig) {
        // When the window was not opened with fresh data, the first emission is skipped as stale;
        // LiveData delivers it at once if a value is already held. The next emission, from the
        // checkCheckin request in onCreate, is used.
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        // A null emission leaves the current config and views untouched.
        if (checkinConfig == null) {

            return;
        }
        checkinInfo = checkinConfig;
        //并未开启的状态也要关闭
        if (!checkinConfig.isCheckinIsOpen()) {
            // A config whose check-in is switched off closes the window.
            finish();
            return;
        }
        //是否展示红包签到按钮
        this.displayRedPacketBtn = checkinConfig.isDisplayRPBtn();
        //更新视图数据
        setupView();
    }

    /**
     * 返回当前是否可以签到
     *
     * @return true  可正常签到  false处于倒计时中或没有剩余次数
     */
    public boolean isCheckinAvailable() {
        // For example, countdown 0 with 2 remaining gives true; countdown 120, 0 remaining or a
        // null config gives false.
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }


    /**
     * Runs for each accepted config and again when the countdown finishes. The day strip is drawn
     * first, then the buttons and countdown; the auto check-in task is replaced, not added, so
     * repeated runs keep at most one pending.
     */
    private void setupView() {
        if (checkinInfo == null) {
            return;
        }

        //加载底盒广告
        AdLauncher.loadFeedByCode(activityRef.get(), adContainer, "checkin_feed", null);
        //根据当前的状态判断关闭类型
        closeButton.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        // The close button is visible only when the config's closeable value equals 1.
        closeButton.setOnClickListener(this::onCloseClick);
        //处理天数与状态的展示的绑定
        onDaysChanged(checkinInfo.getCheckinKeepDays());
        //处理红包签到
        updateRedPacketButton();
        //处理倒计时功能
        updateCountdown();
        //处理普通签到按钮
        updateNormalSignButton();
        //判断是否需要自动签到
        if (checkinInfo.isIsautocheckin()) {
            //移除已有的自动签到task
            if (delayedSignRunnable != null) {
                // Removing the old task first keeps two auto check-ins from being queued.
                handler.removeCallbacks(delayedSignRunnable);
            }
            //生成新的自动签到task
            delayedSignRunnable = () -> onAutoCheckin();

            //5秒后自动签到
            handler.postDelayed(delayedSignRunnable, 5000);
        }

        // The display event is reported on every setupView run, including the rerun after the
        // countdown ends.
        reportCheckinWindow(0, "签到弹窗展示");
        //预加载信息流广告
        AdCacheUtil.loadFeed(activityRef.get(), feedPlacement);
    }


    /**
     * 处理倒计时功能
     */
    private void updateCountdown() {
        // Three cases: when available, the line is hidden; when 0 remain, it shows the
        // come-back-tomorrow text with no timer; otherwise a timer counts down. For example,
        // countdown 90 gives a 90000 ms timer that ticks every 1000 ms.
        if (!isCheckinAvailable()) {
            checkinInfoView.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoView.setText("明日再来吧");
            } else {
                checkinInfoView.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (countdownTimer != null) {
                    // Any earlier timer is cancelled so only one timer updates the line.
                    countdownTimer.cancel();
                }
                //服务器返回数据，需要转换成毫秒单位，所以需要*1000
                countdownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    // Each tick shows the remaining whole seconds through DurationFormatter.
                    @Override
                    public void onTick(long millisUntilFinished) {
                        //每秒会调用一次，设置更新时间
                        checkinInfoView.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    // Setting the countdown to zero makes isCheckinAvailable true when check-ins
                    // remain. setupView then redraws the buttons, re-arms auto check-in if it is
                    // enabled and reports the display again.
                    @Override
                    public void onFinish() {
                        //完成时调用 把签到时间修改为0
                        checkinInfo.setCheckinCountdown(0);
                        //更新布局数据
                        setupView();
                    }
                }.start();
            }
        } else {
            checkinInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the view model's current config, not this.checkinInfo. It preloads the red-packet
     * video, posts requestRedPacketReward 2 s later and meanwhile opens VideoRewardActivity with a
     * top-reward text.
     */
    private void performCheckin() {
        //获取签到数据
        CheckinConfig checkinData = CoinViewModel.getInstance().getCheckinData().getValue();
        if (checkinData == null) {
            return;
        }
        //预加载激励视频
        AdCacheUtil.loadVideo(activityRef.get(), "checkin_RP_reward");

        // Queued on the shared Handler, so closing or destroying the window before 2 s drops it.
        handler.postDelayed(() -> requestRedPacketReward(), 2000);

        //展示的最高奖励文本
        String checkin_keep_days;
        //获取连续领取几天
        int day = checkinData.getCheckinKeepDays();
        switch (day) {
            case 4:
                checkin_keep_days = "最高5元";
                break;
            case 7:
                checkin_keep_days = "最高15元";
                break;
            // Other days take the coin-list entry at index day, the amount one position past the
            // current day. Day 2 with list [10,20,30,...] reads index 2 and shows 30 coins; a
            // missing entry or a non-positive one falls back to the fixed text.
            default:
                //先进行非空判断，再进行大小的判断
                int num = 0;
                if (checkinData.getCheckinCoinList() != null && checkinData.getCheckinCoinList().size() > day) {
                    num = checkinData.getCheckinCoinList().get(day);
                }

                if (num > 0) {
                    checkin_keep_days = String.format("最高%d金币", num);
                } else {
                    checkin_keep_days = "最高1元";
                }

                break;
        }
        //跳入展示页面
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", checkin_keep_days);
        //跳入下一个Activity页面
        startActivity(intent);

    }

    //上报签到弹窗统计
    private void reportCheckinWindow(int coin, String reportName) {
        // Reads checkinInfo without a null check, so every caller must run after a config has been
        // set. windows_type is derived from the countdown alone, not from the remaining count.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                    .params("checkin_times", checkinInfo.getCheckinTimes())
                    .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                    .params("account_coins", CoinViewModel.getInstance().getCoin())
                    .params("windows_type", checkinInfo.getCheckinCountdown() == 0 ? "可签到" : "不可签到");
        // A coin value of 0 and an empty event name are omitted from the report.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(reportName)) {
            statistics.params("checkin_event", reportName);
        }
        statistics.send();
    }


    /**
     * performCheckin goes through QfqFunctionUtil.throttle under the fixed key "doCheckInPacket"
     * with a 2000 ms window; the content is hidden on every call.
     */
    private void scheduleCheckin() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::performCheckin, 2000);
        //签到时将parentLayout隐藏起来
        if(parentLayout != null){
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 展示随机中奖播报，并按随机间隔循环刷新
     */
    private void showRandomWinner() {
        // Builds a broadcast line from six random lowercase letters, a number from 100 to 998 and
        // a picked prize amount, colors the amount and reschedules itself 2 to 5 s later. The loop
        // stops only when the Handler is cleared in onCloseClick or onDestroy.
        Random random = new Random();

        // Generate random letters for username
        StringBuilder usernameBuilder = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random()*26 lies in [0,26), so adding 'a' gives 'a' through 'z'.
            char letter = (char) (Math.random() * 26 + 'a');
            usernameBuilder.append(letter);
        }
        String randomUsername = usernameBuilder.toString();

        // Generate random numbers for username
        int randomNumber = random.nextInt(899) + 100;

        // Pick the prize amount by a random value in [0, 100)
        int randomNumberForRanking = random.nextInt(100);
        String prizeRanking;
        // The value is an int from 0 to 99, so the fractional limits act as integer cut-offs: 0–15
        // gives 6, 16–23 gives 5.25, 24–32 gives 4.12, 33–41 gives 3.88, 42–61 gives 2.16, 62–70
        // gives 2.24, 71–80 gives 1.88 and 81–99 gives 1.
        if (randomNumberForRanking <= 15) {
            prizeRanking = "6";
        } else if (randomNumberForRanking <= 23.75) {
            prizeRanking = "5.25";
        } else if (randomNumberForRanking <= 32.5) {
            prizeRanking = "4.12";
        } else if (randomNumberForRanking <= 41.25) {
            prizeRanking = "3.88";
        } else if (randomNumberForRanking <= 61.25) {
            prizeRanking = "2.16";
        } else if (randomNumberForRanking <= 70.0) {
            prizeRanking = "2.24";
        } else if (randomNumberForRanking <= 80.0) {
            prizeRanking = "1.88";
        } else {
            prizeRanking = "1";
        }

        String content = "趣友" + randomUsername + randomNumber + " 获得" + prizeRanking + "元红包";

        // Create a SpannableStringBuilder and set the color for the prize amount
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount starts at index 14: 2 prefix chars, 6 letters, 3 digits and the 3 chars of "
        // 获得". The number is always three digits, so the offset holds; "5.25" colors 14 to 18.
        builder.setSpan(colorSpan, 14, 14 + prizeRanking.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastView.setText(builder);

            // Generate new interval for next call
        broadcastIntervalSec = random.nextInt(4) + 2; // Random seconds between 2 and 5

        if (broadcastRunnable != null) {
            handler.removeCallbacks(broadcastRunnable);
        }
        // Replacing any pending copy first keeps exactly one loop running.
        broadcastRunnable=this::showRandomWinner;
        handler.postDelayed(broadcastRunnable, broadcastIntervalSec * 1000);
    }


    /**
     * 更新天数状态
     *
     * @param days 活动天数
     */
    private void updateDayStates(int days) {
        //今日剩余签到次数是否已用完
        boolean buttonEnabled = checkinInfo.getCheckinRemain() == 0;
        //最多处理到视图数量
        int totalDays = days > daySateViews.length ? daySateViews.length : days;
        // The loop covers min(days, 7) days. With days=3 and 2 remaining, days 1 and 2 are grayed
        // as claimed, and day 3 turns green with "可领2次" and a looping Lottie; with 0 remaining,
        // day 3 is grayed as well. Days after `days` are not touched.
        for (int i = 0; i < totalDays; i++) {
            int index = i + 1;
            //第7天使用大图样式
            boolean is7Days = index == 7;
            TextView stateView = daySateViews[i];
            if (index == days && !buttonEnabled) {
                //更新背景图和设置当前的状态文本是需要领取
                stateView.setBackgroundResource(is7Days ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                stateView.setText("可领" + checkinInfo.getCheckinRemain() + "次");

                //更新Lottie动画为循环状态
                LottieAnimationView lottieView = dayLottieViews[i];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                // The infinite repeat is set right after playback starts, so the animation keeps
                // looping.
                lottieView.setRepeatCount(ValueAnimator.INFINITE);
            } else {
                int bgResId;

                // Day 3 uses its own gray background; day 7 uses the large gray one.
                if (index == 3) {
                    bgResId = R.drawable.five_gray;
                } else {
                    bgResId = is7Days ? R.drawable.ten_gray : R.drawable.tian_dark;
                }
                //背景变成灰色
                dayBgViews[i].setBackgroundResource(bgResId);
                //设置领取状态文本变成灰色
                stateView.setBackgroundResource(is7Days ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);

                stateView.setText("已领取");
            }
        }
    }

    /**
     * Posts checkinType 1. When the ad code is non-empty, it also sends the code, adtype 4 and the
     * type-4 show count. Both outcomes close the window; on success the reward dialog opens first,
     * with the earned coins and the view model's coin/cash summary.
     */
    private void requestCheckin(String adcode) {
        HttpRequest req = HttpRequest.createPostWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 1);
        //传递激励视频签到信息
        if (!TextUtils.isEmpty(adcode)) {
            req.addParam("adcode", adcode);
            req.addParam("adtype", 4);
            req.addParam("tadc", AdHelper.getShowCount(4));

        }

        req.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as a failure: a toast appears, then the window closes below.
                if (data != null) {
                    int coins = data.optInt("coin");
                    reportCheckinWindow(coins, "签到成功");
                    //显示奖励弹窗
                    RewardDialogActivity.launch(activityRef.get(),
                            new RewardDialogInfo().setRewardCountValue(coins).setAdCode(feedPlacement).setCoinDesc(String.format("%d≈%.2f元", CoinViewModel.getInstance().getCoin(), CoinViewModel.getInstance().getCash())).setNoCache(true));

                } else {
                    ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

            @Override
            public void onFailure(String message) {
                // An empty failure message is replaced with the default text before the toast.
                if (TextUtils.isEmpty(message)) {
                    message = "签到失败，请稍后再试";
                }
                ToastHelper.showToast(getApplicationContext(), message);
                finish();
            }
        });
    }

    /**
     * 普通签到
     */
    private void doNormalCheckin() {
        //不展示红包按钮且当前不可签到时直接关闭
        if (!displayRedPacketBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        //取消延迟的任务
        if (delayedSignRunnable != null) {
            handler.removeCallbacks(delayedSignRunnable);
        }
        //记录已进行普通签到
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        //上传普通签到点击数
        reportCheckinWindow(0, "普通签到点击");
        //预加载翻倍奖励的激励视频
        AdCacheUtil.loadVideo(activityRef.get(), rewardPlacement);

        //调用签到接口
        HttpRequest.createPostWithUrl(ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType", 0).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coins = data.optInt("coin");
                    //获取签到数据中mutiple的值
                    JSONObject mutiple = data.optJSONObject("mutiple");
                    //获取签到奖励倍数
                    int mutipleReward = mutiple.optInt("mutiple");
                    //获取签到的key值
                    String key = mutiple.optString("key");

                    reportCheckinWindow(coins, "签到成功");

                    //显示翻倍弹窗激励
                    RewardDialogActivity.launchWithCallback(activityRef.get(),
                            new RewardDialogInfo().setTitle("获得奖励").setRewardCountValue(coins).setAdCode(feedPlacement).setCoinDesc(String.format("%d≈%.2f元", CoinViewModel.getInstance().getCoin(), CoinViewModel.getInstance().getCash())).setMultipleText("奖励翻倍").setMultipleCount(mutipleReward).setClickData("double").setTopClose(true).setNoCache(true), getSimpleClassName(), (tag) -> {
                        //只有点击翻倍的时候，才需要继续弹出激励
                        if ("double".equals(tag)) {
                            //翻倍奖励-激励视频
                            showVideoAd(key, rewardPlacement, feedPlacement);
                            // The report goes out after the doubling video has been requested.
                            reportCheckinWindow(coins,"普通签到-翻倍奖励点击");
                        } else {
                            // Any tag other than "double", such as closing the dialog, ends the
                            // window.
                            finish();
                        }
                    });
                    //重置签到信息流缓存标记
                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                    //弹窗展示时将parentLayout隐藏起来
                    if(parentLayout != null){
                        // The window stays open but hidden behind the dialog until its callback or
                        // the video flow finishes it.
                        parentLayout.setVisibility(View.INVISIBLE);
                    }
                } else {
                    ToastHelper.showToast(getApplicationContext(), "签到失败，请稍后再试");
                    finish();
                }
            }

            // Only delegates to the base callback.
            @Override
            public void onFinish(boolean isSuc) {
                super.onFinish(isSuc);
            }

            @Override
            public void onFailure(String message) {
                if (TextUtils.isEmpty(message)) {
                    message = "签到失败，请稍后再试";
                }
                ToastHelper.showToast(getApplicationContext(), message);
                finish();
            }
        });

    }

    //激励视频
    private void requestRedPacketReward() {
        // Plays the "checkin_RP_reward" video that performCheckin preloaded. A rewarded result
        // passes the listener's tag to requestCheckin as the ad code; any other result closes the
        // window.
        AdLauncher.loadRewardedVideo(activityRef.get(),
                new UserManager().setTitle("checkin_RP_reward").setActive(false),
                new VideoResponseListener() {
                    @Override
                    public void onResponse(boolean rewarded, String tag) {
                        //获得奖励后进行签到
                        if (rewarded) {
                            requestCheckin(tag);
                        } else {
                            finish();
                        }
                    }


                    @Override
                    public void onVideoShow() {
                        //缓存一条信息流广告
                        AdCacheUtil.loadFeed(activityRef.get(), feedPlacement);
                    }

                    @Override
                    public void onVideoSkip() {
                        // A skip is reported through MetricsUtils with this listener.
                        MetricsUtils.reportTo(this);
                    }
                });
    }






    //倍率充值请求
    private void doMultipleCharge(String code, String key) {
        // Sends the doubling key from the normal check-in response as "code" to Charge/MultipleDo.
        // Success requires status 0, a model object and model.coin > 0: status 0 with coin 60
        // shows a 60-coin dialog, while status 0 with coin 0 just closes. Every path ends in
        // finish.
        JSONObject params = new JSONObject();
        try {
            params.put("code", code);
        } catch (JSONException e) {
            // A JSON error is only printed, and the request is still sent.
            e.printStackTrace();
        }
        AccountManager.getInstance().post(ApiUrls.getWebServiceUrl(), "Charge/MultipleDo", params, new HttpCallback.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    finish();
                    return;
                }
                //如果获取的状态值为0 表示激励翻倍请求成功，反之则失败
                int status = response.optInt("status");



                //实际增加的金币
                JSONObject rewardResult = response.optJSONObject("model");
                int coin = 0;
                if (rewardResult != null) {
                    coin = rewardResult.optInt("coin");
                }
                if (status == 0 && rewardResult != null && coin > 0) {
                    //领取成功
                    try {
                        //使用封装服务端返回的扩展字段
                        JSONObject ext = response.optJSONObject("ext");
                        Activity currentActivity = activityRef.get();
                        // ext.getInt throws when coin is missing, and a missing ext also throws
                        // here; the catch below swallows either, so no dialog appears.
                        RewardDialogInfo rewardDialogInfo = new RewardDialogInfo().setTitle("获得奖励").setRewardCountValue(coin).setAdCode(key).setCoinDesc(String.format("%d≈%.2f元", ext.getInt("coin"), ext.optDouble("cash"))).setNoCache(true);
                        RewardDialogActivity.launch(currentActivity, rewardDialogInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }finally {
                        // finally closes the window whether the dialog launched or an exception
                        // was caught.
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onErrorResponse(String errorMsg) {
                finish();
            }
        });
    }


    //开启缩放和透明度改变动画，循环周期为500毫秒
    public static void animScaleIn(View view) {
        // Scales from 1.0 to 1.1 about the view's center over 500 ms, reversing forever; the
        // fill-after flags keep the last frame.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        //透明度动画在1和0.9之间循环
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.9f);
        alphaAnimation.setDuration(500);
        // The setRepeatCount call two lines down replaces this value, so the alpha pulse also
        // repeats forever.
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        // true makes both animations share the set's interpolator, so scale and alpha pulse in
        // step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        // With a null view the set is built but never started.
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //设置状态栏为透明
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // The reference must exist before bindViews and any ad call that reads activityRef.
        activityRef = new WeakReference<>(this);
        bindViews();
        // The broadcast starts at once, before any config arrives.
        showRandomWinner();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra keeps the default false, which triggers the refresh below.
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        //签到数据需要请求
        if (!isLatestData) {
            // Asks the view model to refresh. The result arrives through the observer below, which
            // onCheckinInfoChanged accepts as the second emission.
            CoinViewModel.getInstance().checkCheckin(null, 0);
        }

        //监听签到数据配置
        CoinViewModel.getInstance().getCheckinData().observe(this, (checkinInfo) -> onCheckinInfoChanged(checkinInfo));
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish to suppress the exit animation, matching the no-animation
        // launch flag.
        overridePendingTransition(0, 0);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁定时器
        if (handler != null) {
            // Clears every queued task so that no broadcast, auto check-in or delayed video
            // request runs on a destroyed activity.
            handler.removeCallbacksAndMessages(null);
        }

        if (countdownTimer != null) {
            // The countdown timer does not run on this Handler, so it is cancelled separately.
            countdownTimer.cancel();
        }
        // Cleared so that a later launch call can open the window again.
        isShowing = false;
    }

    /**
     * Used as the caller tag in launchWithCallback.
     */
    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    /**
     * 展示激励视频，获得奖励后进行翻倍领取
     */
    private void showVideoAd(String key, String rewardCode, String feedCode) {
        // Plays the doubling video. A rewarded result calls doMultipleCharge with the key and with
        // feedCode as the dialog's ad code; any other result closes the window.
        AdLauncher.loadRewardedVideo(activityRef.get(),
                new UserManager().setTitle(rewardCode).setActive(false),
                new VideoResponseListener() {
                    @Override
                    public void onResponse(boolean rewarded, String tag) {
                        //获得奖励后进行翻倍领取
                        if (rewarded) {
                            doMultipleCharge(key, feedCode);
                        } else {
                            finish();
                        }
                    }


                    @Override
                    public void onVideoShow() {
                        //缓存一条信息流广告
                        AdCacheUtil.loadFeed(activityRef.get(), feedCode);
                    }

                    @Override
                    public void onVideoSkip() {
                        MetricsUtils.reportTo(this);
                    }
                });
    }

    //设置指定TextView的文本并返回该组件
    private TextView setTextViewById(@IdRes int id, CharSequence text) {
        // The id must exist in the current layout, or setText below fails on null.
        TextView textView = findViewById(id);
        textView.setText(text);
        return textView;
    }


}
