package app.modules.newcomer.checkin.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import com.reward.app.R;
import torrenor.evfrlbc3.vxeun1.newcomer.checkin.NewcomerCheckInActivity;
import torrenor.evfrlbc3.vxeun1.checkin.VideoRewardActivity;
import com.app.newcomer.manager.AppContext;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import callback.AdCallbacks;

import app.util3.ApiRequestBuilder;
import app.util3.ScreenUtils2;
import app.util3.ToastUtil;

import app.ad.AdPopupInfo;
import app.ad.RewardPopup;

import sdk.service.NetworkService;
import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends NewcomerCheckInActivity {
    private Button normalCheckInButton;
    private ImageButton redPacketButton;
    private Runnable refreshRunnable;
    private int refreshIntervalSec;


    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        // The pulse scales 1 → 1.1 around the center and fades 1 → 0.9, 500 ms each way, reversing
        // forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        // Clear first so that repeated calls replace the pulse instead of layering it.
        view.clearAnimation();
        view.startAnimation(animationSet);
    }


    private void handleMultipleCheckIn(final String logId) {
        // Multiple mode submits the doubling at once. Otherwise the doubling is submitted only
        // after a successful ad, and a failed ad closes the dialog.
        if (checkInInfo.isMultipleMode()) {
            if (!AppContext.getInstance().getFeedState().feedShown) {
                ServiceManager.getVideoCacheService().trackFeed(activityRef.get(), "checkin_multiple_feed");
            }
            submitMultipleCheckIn(logId, "checkin_multiple_feed");
            return;
        }
        boolean fullscreen = checkInInfo.isFullscreen();
        final String scene = fullscreen ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        ServiceManager.getAdService().pauseAd(new RewardPopup(activityRef.get()).setRewardFlag(fullscreen).setPrimaryText(scene), new AdCallbacks.AdShowListener() {
            @Override
            public void onResponse(boolean success, String type) {
                if (success) {
                    submitMultipleCheckIn(logId, "checkin_multiple_feed");
                } else {
                    ToastUtil.showToast("无效视频, 请稍后再试");
                    finish();
                }
            }

            @Override
            public void onVideoShow(String adType) {
                ServiceManager.getVideoCacheService().trackFeed(activityRef.get(), "checkin_multiple_feed");
            }
        });
    }

    private void doCheckInPacket() {
        // In multiple mode the check-in goes straight to requestCheckIn with no ad.
        if (checkInInfo.isMultipleMode()) {
            if (!AppContext.getInstance().getFeedState().feedShown) {
                ServiceManager.getVideoCacheService().trackFeed(activityRef.get(), "checkin_multiple_feed");
            }
            requestCheckIn(false, false, null);
            return;
        }
        boolean fullscreen = checkInInfo.isFullscreen();
        String tag = fullscreen ? "checkin_RP_fullscreen" : "checkin_RP_reward";
        if (fullscreen) {
            ServiceManager.getVideoCacheService().trackFullscreen(activityRef.get(), tag);
        } else {
            ServiceManager.getVideoCacheService().trackReward(activityRef.get(), tag);
        }
        // The ad is requested 2 s after the track call. The VideoRewardActivity below starts
        // immediately with the reward label.
        handler.postDelayed(() -> showRedPacketAd(fullscreen, tag), 2000);
        String rewardEnable;
        switch (checkInInfo.currentDay) {
            case 4:
                rewardEnable = "最高5元";
                break;
            case 7:
                rewardEnable = "最高15元";
                break;
            default:
                // currentDay is 1-based, so day N reads rewardCoins[N-1]. Days 4 and 7 use fixed
                // labels instead.
                int rewardCoin = checkInInfo.rewardCoins.get(checkInInfo.currentDay - 1);
                rewardEnable = rewardCoin > 0 ? String.format("最高%d金币", rewardCoin) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", rewardEnable);
        startActivity(intent);
    }

    private void initCheckInState() {
        updateRedPacketButton();
        updateNormalCheckInButton();
    }

    public static void start(Activity babyActivity, boolean isLatestData) {
        // Only one instance is opened at a time, while active is set.
        if (isActive)
            return;
        Intent intent = new Intent(babyActivity, CheckInDialog.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        babyActivity.startActivity(intent);
    }

    private void onRedPacketClick() {
        handleRedPacketCheckIn(false);
    }

    private void updateRedPacketButton() {
        if (!checkInInfo.showRedPacket) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (checkInInfo.isRewardReady()) {
            //红包互动
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            if (checkInInfo.needCountdown) {
                if (pendingTask != null) {
                    handler.removeCallbacks(pendingTask);
                }
                retryCount = 5;
                handler.post(this.pendingTask = () -> tickRedPacketCountdown());
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    private void onRewardResult(String logId) {
        finish();
    }


    private void startThrottledCheckIn() {
        // Calls sharing the "doCheckInPacket" key within 2000 ms are throttled, so rapid taps
        // don't start several ads.
        QfqFunctionUtil.throttle("doCheckInPacket", () -> doCheckInPacket(), 2000L);
    }


    private void handleNormalCheckIn(boolean paused) {
        // While the activity is paused, a click is dropped. A timeout click (paused == true) is
        // remembered in paused2 so onResume can replay it.
        if (this.paused) {
            if (paused) {
                paused2 = true;
            }
            return;
        }
        paused2 = false;
        // Stop the countdown so that a manual click and the timeout cannot both fire.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        if (!checkInInfo.isRewardReady()) {
            finish();
            return;
        }
        if (!AppContext.getInstance().getFeedState().resultFeedShown) {
            ServiceManager.getVideoCacheService().trackFeed(activityRef.get(), "checkin_result_feed");
        }
        reportStatistics(0, paused ? "普通签到超时点击" : "普通签到点击");
        autoCheckIn();
    }

    private void handleRedPacketCheckIn(boolean paused) {
        if (this.paused) {
            if (paused) {
                paused2 = true;
            }
            return;
        }
        // Same pause and replay rules as handleNormalCheckIn.
        paused2 = false;
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }

        if (checkInInfo.isRewardReady()) {
            reportStatistics(0, "红包签到点击");
            startThrottledCheckIn();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    private void onNormalButtonClick() {
        handleNormalCheckIn(false);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }


    private void tickNormalCountdown() {
        // Started through handler.post, this runs at once and then every second, so about 5 s pass
        // from retryCount = 5 until the timeout click. It fires at the next tick once adShown is
        // set.
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            handleNormalCheckIn(true);
        }
    }

    // 随机生成中奖播报并定时刷新
    private void refreshRandomWinners() {
        final Random random = new Random();
        String fakeName = "";
        for (int i = 0; i < 6; i++) {
            fakeName += (char) (Math.random() * 26 + 97);
        }
        // nextInt(899) gives 0..898, so the id is always three digits (100..998), which keeps the
        // span offset below fixed.
        int fakeId = random.nextInt(899) + 100;
        int rate = random.nextInt(100);
        String fakeAmount;
        // rate is an int from 0 to 99, so the fractional thresholds act as whole-number buckets:
        // 0–15 → 6, 16–23 → 5.25, 24–32 → 4.12, 33–41 → 3.88, 42–61 → 2.16, 62–70 → 2.24, 71–80 →
        // 1.88, 81–99 → 1.
        if (rate <= 15) {
            fakeAmount = "6";
        } else if (rate <= 15 + 8.75) {
            fakeAmount = "5.25";
        } else if (rate <= 15 + 8.75 + 8.75) {
            fakeAmount = "4.12";
        } else if (rate <= 15 + 8.75 + 8.75 + 8.75) {
            fakeAmount = "3.88";
        } else if (rate <= 15 + 8.75 + 8.75 + 8.75 + 20) {
            fakeAmount = "2.16";
        } else if (rate <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75) {
            fakeAmount = "2.24";
        } else if (rate <= 15 + 8.75 + 8.75 + 8.75 + 20 + 8.75 + 10) {
            fakeAmount = "1.88";
        } else {
            fakeAmount = "1";
        }
        final String contentStr = "趣友" + fakeName + fakeId + " 获得" + fakeAmount + "\u5143\u7ea2\u5305";
        SpannableStringBuilder msg = new SpannableStringBuilder(contentStr);
        // 14 is where the amount starts: "趣友" (2) + six letters + a three-digit id (3) + " 获得" (3)
        // = 14. This only holds while the name stays 6 characters and the id stays in 100..998.
        msg.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14 + fakeAmount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.broastTv, msg);
        // The next refresh comes after 2 to 5 seconds.
        refreshIntervalSec = random.nextInt(4) + 2;
        // Drop any pending refresh so that repeated refreshUi calls don't stack parallel refresh
        // loops.
        if (refreshRunnable != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        handler.postDelayed(refreshRunnable = () -> refreshRandomWinners(), refreshIntervalSec * 1000);

    }

    private void showRedPacketAd(boolean fullscreen, String tag) {
        ServiceManager.getAdService().pauseAd(new RewardPopup(activityRef.get())
                        .setRewardFlag(fullscreen).setPrimaryText(tag).setVisible(false),
                new AdCallbacks.AdShowListener() {

                    @Override
                    public void onResponse(boolean success, String type) {
                        if (success) {
                            requestCheckIn(false, false, type);
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onVideoShow(String adType) {
                        ServiceManager.getVideoCacheService().trackFeed(activityRef.get(), "checkin_multiple_feed");
                    }
                });
    }

    private void updateNormalCheckInButton() {
        // Hidden when disabled, or when the red packet is shown but the reward is not ready yet
        // (the red packet button then offers "more coins").
        if (!checkInInfo.showNormalButton || (checkInInfo.showRedPacket && !checkInInfo.isRewardReady())) {
            normalCheckInButton.setVisibility(View.GONE);
            return;
        }
        // Beside a ready red packet this is a plain text link with no background, pulse or
        // countdown.
        if (checkInInfo.showRedPacket) {
            normalCheckInButton.setBackground(null);
            if (checkInInfo.normalCoins > 0) {
                normalCheckInButton.setText(String.format("普通签到(%d金币)", checkInInfo.normalCoins));
            } else {
                normalCheckInButton.setText("普通签到");
            }
        } else {
            if (!checkInInfo.isRewardReady()) {
                //点击去赚取更多金币
                normalCheckInButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                //普通互动
                animScaleIn(normalCheckInButton);
                normalCheckInButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkInInfo.needCountdown) {
                    if (pendingTask != null) {
                        handler.removeCallbacks(pendingTask);
                    }
                    retryCount = 5;
                    handler.post(this.pendingTask = () -> tickNormalCountdown());
                }
            }
            normalCheckInButton.setText(null);
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) normalCheckInButton.getLayoutParams();
        // Sits 2 dp under the red packet button, or 18 dp when it stands alone.
        layoutParams.topMargin = ScreenUtils2.dpToPx(this, checkInInfo.showRedPacket ? 2 : 18);
        normalCheckInButton.setLayoutParams(layoutParams);
        normalCheckInButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalCheckInButton, () -> onNormalButtonClick());
    }

    /**
     * Same 5-tick countdown as tickNormalCountdown. It shares retryCount and pendingTask, which
     * stays consistent because the normal countdown only starts when the red packet is hidden.
     */
    private void tickRedPacketCountdown() {
        if (retryCount > 0 && !adShown) {
            retryCount--;
            handler.postDelayed(pendingTask, 1000L);
        } else {
            handleRedPacketCheckIn(true);
        }
    }

    private void submitMultipleCheckIn(String logId, final String scene) {
        String baseUrl = ServiceManager.getPlatformService().getBaseUrl();
        ApiRequestBuilder.getTo(baseUrl, "Charge/MultipleDo").addParam("code", logId).send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                ToastUtil.showToast(message);
                finish();
            }

            @Override
            public void onSuccess(JSONObject result) {
                // A null result counts as 0 coins and ends in the failure toast.
                final int coin = result != null ? result.optInt("coin") : 0;
                if (coin > 0) {
                    String coinStr;
                    String unit;
                    // Above 10000 coins the amount is shown in 元 at 10000 coins per 元 with one
                    // decimal, e.g. 15000 → "1.5" 元. Exactly 10000 stays "10000" 金币.
                    if (coin > 10000) {
                        coinStr = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                        unit = "元";
                    } else {
                        coinStr = String.format(Locale.getDefault(), "%d", coin);
                        unit = "金币";
                    }
                    CheckinResultActivity.startWithCallback(activityRef.get(), new AdPopupInfo().setTitle("获得奖励").setRewardCount(coinStr).setRewardUnit(unit).setNoIntercept(scene).setText1("奖励到账中").setText2("收下奖励").setTime(1).setNoCache(true),
                            getClassName(), type -> finish());
                } else {
                    ToastUtil.showToast("奖励失败, 请稍后再试");
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Every exit path goes through finish, so releaseLock runs however the dialog closes.
        releaseLock();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replay a countdown timeout that arrived while paused, routed to whichever button is the
        // active one.
        if (!paused && paused2) {
            if (checkInInfo.showRedPacket) {
                handleRedPacketCheckIn(true);
            } else {
                handleNormalCheckIn(true);
            }
        }
    }

    @Override
    public void refreshUi() {
        // Views must be bound before initCheckInState, which uses both buttons.
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalCheckInButton = findViewById(R.id.btn_normal);
        refreshRandomWinners();
        initCheckInState();
    }

    @Override
    public void renderContent() {
    }

    @Override
    public void renderDay(int index, int coins) {
        // index is 1-based (1..7). Day 7 uses the big assets, and days 3 and 7 have no coin text
        // view.
        View dayView = dayViews[index - 1];
        final boolean big = (index == 7);
        // 颜色
        TextView tv_day_title = (TextView) dayView.findViewById(R.id.tv_day_title);
        ImageView iv_day_bg = (ImageView) dayView.findViewById(R.id.iv_day_bg);
        // 金额
        if (index != 3 && index != 7) {
            TextView tv_day_coin = (TextView) dayView.findViewById(R.id.tv_day_coin);
            tv_day_coin.setText(String.valueOf(coins));
        }
        // The current day is highlighted only while red packets remain. Later days show orange
        // "第N天", and earlier days (or today with none left) show gray "已领取".
        if (index == checkInInfo.currentDay && checkInInfo.redPacketLeft > 0) {
            // 颜色
            tv_day_title.setBackgroundResource(big ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big
                    : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tv_day_title.setText("可领" + checkInInfo.redPacketLeft + "次");
            // 动画
            LottieAnimationView lv_day = dayView.findViewById(R.id.lv_day);
            // Start the Lottie only once, so re-rendering doesn't restart a running loop.
            if (!lv_day.isAnimating()) {
                lv_day.setVisibility(View.VISIBLE);
                lv_day.playAnimation();
                lv_day.setRepeatCount(LottieDrawable.INFINITE); // 循环
            }
            // 背景图
            iv_day_bg.setImageResource(big ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red
                    : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // 颜色
            if (index > checkInInfo.currentDay) {
                tv_day_title.setText(String.format("第%d天", index));
                tv_day_title.setBackgroundResource(big ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                iv_day_bg.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            } else {
                tv_day_title.setText("已领取");
                tv_day_title.setBackgroundResource(big ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big
                        : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                iv_day_bg.setImageResource(index == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : index == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }

    }


    @Override
    public void bindDayViews() {
        super.bindDayViews();
        final TextView info = (TextView) findViewById(R.id.tv_check_in_info);
        long remainSeconds = checkInInfo.remainSeconds;
        // The info line shows either "come back tomorrow" when no red packets remain, or a
        // countdown while a wait remains.
        if (remainSeconds > 0 || checkInInfo.redPacketLeft <= 0) {
            info.setVisibility(View.VISIBLE);
            if (checkInInfo.redPacketLeft <= 0) {
                info.setText("明日再来吧");
            } else {
                // 防止之前未取消的倒计时更新界面
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The extra 300 ms absorbs tick scheduling delay so the truncated seconds don't
                // drop one early. For example, 60 s runs from 60300 ms and shows 60, 59, … 1
                // before onFinish.
                countDownTimer = new CountDownTimer(remainSeconds * 1000 + 300L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        info.setText("距离下次签到：" + formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zero the wait so that initCheckInState sees the reward as available
                        // again.
                        checkInInfo.remainSeconds = 0L;
                        initCheckInState();
                    }
                }.start();
            }
        } else {
            info.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckInResult(boolean even, final JSONObject result) {
        View parent_layout = findViewById(R.id.ll_parent);
        // Hide the dialog body so only the result screen shows.
        parent_layout.setVisibility(View.INVISIBLE);
        // result is dereferenced without a check, so callers must pass a non-null object.
        final int coin = result.optInt("coin");
        if (!even) {
            CheckinResultActivity.startWithCallback(activityRef.get(),
                    new AdPopupInfo().setTitle("获得奖励").setRewardCountInt(coin).setNoIntercept("checkin_multiple_feed").setText1("奖励到账中").setText2("收下奖励")
                            .setTime(1).setNoCache(true), getClassName(), type -> onRewardResult(type));
        } else {
            // The key is spelled "mutiple" as the response carries it. If the object is missing,
            // key becomes "" and amount 0.
            final JSONObject mutiple = result.optJSONObject("mutiple");
            final String key = mutiple != null ? mutiple.optString("key") : "";
            final int amount = mutiple != null ? mutiple.optInt("mutiple") : 0;
            CheckinResultActivity.startWithCallback(activityRef.get(),
                    new AdPopupInfo().setTitle("获得奖励").setRewardCountInt(coin).setNoIntercept("checkin_result_feed")
                            .setMultipleText("奖励翻倍").setText1("奖励到账中").setText2("收下奖励").setTime(1).setMultipleCount(amount).setTopData("double").setUseTopClose(true).setNoCache(true),
                    getClassName(), type -> onDoubleRewardResult(key, coin, type));
        }
    }

    private void onDoubleRewardResult(String key, int coin, String type) {
        // "double" is the tag set through setTopData on the doubling popup. Any other result
        // closes the dialog.
        if ("double".equals(type)) {
            handleMultipleCheckIn(key);
            reportStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }
}
