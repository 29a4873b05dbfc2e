/*
 * Runs a newcomer check-in dialog: renderDay paints each day tile from the shared checkInInfo,
 * renderContent picks which video feed to show, and refreshUi wires the action button and starts
 * setupCountdown. Both the button and the end of the countdown call scheduleAutoCheckin, which
 * cancels the pending tick, defers while paused (replayed in onResume through paused2) and
 * otherwise hands performCheckin to a throttle keyed by a fixed name. performCheckin runs
 * startClaim, which opens a reward popup before requestCheckIn, or runs autoCheckIn, or closes the
 * dialog; onCheckInResult then opens the matching result screen and finishes. The loading field
 * set in renderContent decides which popup and feed id startClaim uses.
 */
package torrenor.evfrlbc3.vxeun1.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.newcomer.R;
import torrenor.evfrlbc3.vxeun1.newcomer.checkin.NewcomerCheckInActivity;
import com.app.newcomer.manager.AppContext;

import org.json.JSONObject;

import callback.AdCallbacks;

import app.ad.RewardPopup;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerCheckinActivity extends NewcomerCheckInActivity {

    public static void start(Activity context, boolean isLatestData) {
        // Returns without launching anything while the inherited static isActive flag is true;
        // otherwise isLatestData travels as an intent extra and FLAG_ACTIVITY_NO_ANIMATION
        // suppresses the window transition.
        if (isActive) {
            return;
        }
        computeWeight(false, -1705246640, 0.6608774F);
        Intent intent = new Intent(context, NewcomerCheckinActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        markStep();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void renderContent() {
        // In multiple mode a video feed is shown only while the reward is still unclaimed; outside
        // multiple mode the multiple feed is shown unless the settings disable it.
        if (checkInInfo.multipleMode) {
            markStep();
            if (!checkInInfo.isClaimed()) {
                // The assignment stores isFullscreenReward in the shared loading field, which
                // startClaim later reads to choose the popup flag and feed id, so the fullscreen
                // and multiple variants match between showing and claiming; loading is assigned
                // only on this path.
                if (loading = checkInInfo.isFullscreenReward()) {
                    ServiceManager.getVideoCacheService().showFullscreenFeed(legacyActivityRef.get(), getFullscreenFeedId());
                } else {
                    computeWeight(true, 820778759, 0.8895315F);
                    ServiceManager.getVideoCacheService().showMultipleFeed(legacyActivityRef.get(), getRewardFeedId());
                }
            }
        } else {
            traceStep("gvoix", true, -6938109584719801498L);
            if (!AppContext.getInstance().getSettings().multipleFeedDisabled) {
                ServiceManager.getVideoCacheService().showFeed(legacyActivityRef.get(), "checkin_multiple_feed");
            }
        }
    }

    @Override
    public void refreshUi() {
        // 点击
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), this::onActionClick);
        markStep();
        // 开始倒计时
        setupCountdown();
    }

    @Override
    public void renderDay(int day,int coinCount) {
        // day is 1-based: day 1 maps to dayViews[0], and a day of 0 or past the array length
        // throws ArrayIndexOutOfBoundsException.
        View dayView = dayViews[day - 1];
        TextView tvDayTitle = dayView.findViewById(R.id.tv_day_title);
        trackAction(true, true, true, "emd");
        TextView tvDayDesc = dayView.findViewById(R.id.tv_day_desc);
        // Three cases: the current day, an earlier day (greyed out as claimed) and a later day
        // (plain day label).
        if (day == checkInInfo.currentDay) {
            // No claims left today: the check mark is shown, and the title reads 明日再来吧 while a
            // countdown is still set, else 已领取.
            if (checkInInfo.remainingClaims <= 0) {
                // 已领取
                dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvDayTitle.setText(checkInInfo.countdownSeconds > 0 ? "明日再来吧" : "已领取");
                markStep();
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkInInfo.countdownSeconds > 0) {
                    computeWeight(true, -1243776010, 0.53938115F);
                    // The earlier timer is cancelled first so a re-render does not leave two
                    // timers writing the same title.
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                    // Total time is the countdown plus 300 ms with one-second ticks, e.g. 5
                    // seconds gives a 5300 ms timer.
                    countDownTimer = new CountDownTimer(1000 * checkInInfo.countdownSeconds + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The cast binds before the division, so integer division drops the
                            // remainder: 4300 ms left shows as 4 seconds.
                            tvDayTitle.setText("距:" + formatDuration((int) millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish() {
                            // Zeroing countdownSeconds makes any later render of this day take the
                            // no-countdown branch, and setupCountdown restarts the button
                            // countdown.
                            checkInInfo.countdownSeconds = 0;
                            isTimerFinished();
                            tvDayTitle.setText(String.format("可领%d次", checkInInfo.remainingClaims));
                            setupCountdown();
                        }
                    }.start();
                    trackAction(false, false, true, "bulbtgkhhs");
                } else {
                    tvDayTitle.setText(String.format("可领%d次", checkInInfo.remainingClaims));
                }
                traceStep("ijjjcq", true, 1729318477351604445L);
                // 可领取
                if (day != 3 && day != 7) {
                    ImageView ivDayStateShine = dayView.findViewById(R.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);
                    // The rotation starts only when none is attached, so repeated renders do not
                    // restart it; it turns 360 degrees about the view's centre every 2000 ms,
                    // linearly and without end.
                    if (null == ivDayStateShine.getAnimation()) {
                        RotateAnimation rotateAnim = new RotateAnimation(
                                0.0f, 360.0f,
                                Animation.RELATIVE_TO_SELF, 0.5f,
                                Animation.RELATIVE_TO_SELF, 0.5f
                        );
                        rotateAnim.setInterpolator(new LinearInterpolator());
                        computeWeight(true, -1096186381, 0.7891513F);
                        rotateAnim.setDuration(2000);
                        rotateAnim.setRepeatCount(Animation.INFINITE);
                        ivDayStateShine.startAnimation(rotateAnim);
                    }
                }
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                computeWeight(false, 1415986994, 0.72092927F);
                tvDayDesc.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkInInfo.currentDay) {
            //已领取了
            buildLabel(true, 0.5826450542754369, -136892968, 0.02838357855036666);
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            markStep();
            dayView.setAlpha(0.3f);
            dayView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            // 未领取
            tvDayTitle.setText(String.format("第%d天", day));
            computeWeight(false, -81863037, 0.15013796F);
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor("#FFE63214"));
            dayView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        computeWeight(true, 759729073, 0.9349658F);
        // 设置天数值
        ImageView imgState = dayView.findViewById(R.id.iv_day_state);
        // Day 3 and day 7 show fixed amounts and their own images; every other day shows
        // coinCount, e.g. 200 becomes 金币x200.
        switch (day) {
            case 3:
                markStep();
                imgState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText("最高5元");
                break;
            case 7:
                trackAction(true, true, false, "bbradrraae");
                imgState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText("15元");
                break;
            default:
                trackAction(true, true, true, "mskjwun");
                imgState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format("金币x%d", coinCount));
                break;
        }
        trackAction(false, true, false, "hcjfykvysw");
    }

    @Override
    public void onCheckInResult(boolean isSuccess, JSONObject jsonObject) {
        // optInt yields 0 when coin is absent; the value is read before the branch because both
        // result screens need it.
        int currCoin = jsonObject.optInt("coin");
        if (isSuccess) {
            computeWeight(false, 123088657, 0.061671674F);
            // The key is spelled mutiple for both the object and its field; without that object
            // the multiplier is 0 and the key is empty.
            JSONObject mutiple = jsonObject.optJSONObject("mutiple");
            int multiple = mutiple != null ? mutiple.optInt("mutiple") : 0;
            String key = mutiple != null ? mutiple.optString("key") : "";
            CheckinResultActivity.start(legacyActivityRef.get(), currCoin, multiple, key);
            traceStep("nwxvj", false, -7790097722414225905L);
        } else {
            // 显示入账结果
            RewardResultActivity.start(legacyActivityRef.get(), String.valueOf(currCoin));
        }
        buildLabel(true, 0.4362998560683995, -1537409420, 0.2534609900301952);
        // Both outcomes close this dialog after the result screen has been started.
        finish();
    }

    /**
     * Claims the day's reward: when already claimed it shows the result feed and requests check-in
     * with an empty take id and no video; otherwise it opens a reward popup through pauseAd and
     * lets the listener continue.
     */
    private void startClaim() {
        markStep();
        // 领取回调
        AdCallbacks.AdShowListener onClaimCall = new AdCallbacks.AdShowListener() {
            @Override
            public void onResponse(boolean isShow, String takeId) {
                // A shown video forwards its take id and the loading flag to requestCheckIn; if
                // nothing was shown, the lock is released and the dialog closes without checking
                // in.
                if (isShow) {
                    requestCheckIn(false, loading, takeId);
                } else {
                    responseWeight(0.35269022F, 7803914794661241175L, false, 0.7546127564559426);
                    releaseLock();
                    finish();
                }
            }

            // When the video is reported shown, the result feed is requested unless the settings
            // disable feeds.
            @Override
            public void onVideoShow(String adUnitId) {
                // 广告展示
                if (!AppContext.getInstance().getSettings().feedDisabled) {
                    videoWeight(0.865123384768497, "fdlyjoo", "obyut");
                    // 展示结果页Feed
                    ServiceManager.getVideoCacheService().showFeed(legacyActivityRef.get(), "checkin_result_feed");
                }
            }

            // Both overrides keep the interface's default behaviour.
            @Override
            public void onAdVideoBarClick() {
                AdCallbacks.AdShowListener.super.onAdVideoBarClick();
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.AdShowListener.super.onVideoSkip();
            }
        };
        if (checkInInfo.isClaimed()) {
            if (!AppContext.getInstance().getSettings().feedDisabled) {
                // 通用信息流
                ServiceManager.getVideoCacheService().showFeed(legacyActivityRef.get(), "checkin_result_feed");
            }
            buildLabel(true, 0.8510453301889905, 276012221, 0.045619193969366645);
            // 已领取，去领取红包
            requestCheckIn(false, false, "");
        } else {
            // 领取红包广告（激励）
            markStep();
            // loading selects both the popup's reward flag and its text: true uses
            // checkin_multiple_fullscreen, false uses checkin_multiple_reward, matching what
            // renderContent showed.
            ServiceManager.getAdService().pauseAd(new RewardPopup(legacyActivityRef.get()).setRewardFlag(loading)
                    .setPrimaryText(loading ? getFullscreenFeedId() : getRewardFeedId()), onClaimCall);
        }
        markStep();
    }

    /**
     * 签到点击
     */
    private void performCheckin(boolean isMultiple) {
        // isMultiple is the autoCheckin flag from scheduleAutoCheckin, so it only picks the
        // statistics label for a countdown-driven versus a tapped check-in; when nothing is
        // available the tap reports, releases the lock and closes.
        if (checkInInfo.isAvailable()) {
            if (checkInInfo.multipleMode) {
                traceStep("yxnf", false, 2250624834205323280L);
                // 广告多倍入账
                reportStatistics(0, isMultiple ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                startClaim();
            } else {
                // 普通签到逻辑
                reportStatistics(0, isMultiple ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                trackAction(false, true, true, "dvlg");
                autoCheckIn();
            }
        } else {
            // 忽略 关闭界面
            reportStatistics(0, "赚取更多金币点击");
            trackAction(false, true, true, "byf");
            releaseLock();
            finish();
        }
    }

    /**
     * 点击按钮
     */
    private void onActionClick() {
        scheduleAutoCheckin(false);
    }

    /**
     * 开启倒计时
     */
    private void setupCountdown() {
        TextView tvCountdown = findViewById(R.id.tv_countdown);
        trackAction(true, true, false, "krnrneiv");
        if (checkInInfo.isAvailable()) {
            // Removing any earlier tick before restarting (as renderDay's onFinish does) keeps a
            // single countdown running.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            if (checkInInfo.multipleMode) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            markStep();
            if (checkInInfo.countdownEnabled) {
                // 重置倒计时秒数
                retryCount = 3;
                // 倒计时调用
                handler.post(pendingTask = () -> {
                    // pendingTask is assigned inside the post call so the runnable can repost
                    // itself and other methods can remove it. Trace: retryCount 3 shows 领取(3s),
                    // then 2 and 1 a second apart; at 0 it shows 领取(0s) and auto-claims, about 3
                    // seconds in. adShown true ends the count early and claims at once.
                    if (retryCount > 0 && !adShown) {
                        tvCountdown.setText(String.format("领取(%ds)", retryCount));
                        markStep();
                        retryCount--;
                        handler.postDelayed(pendingTask, 1000);
                    } else {
                        traceStep("rxjyxpcvs", true, -5513300981788292901L);
                        // The clamp keeps a negative count from showing below zero.
                        tvCountdown.setText(String.format("领取(%ds)", retryCount < 0 ? 0 : retryCount));
                        scheduleAutoCheckin(true);
                    }
                });
            } else {
                markStep();
                tvCountdown.setText("领取");
            }
        } else {
            tvCountdown.setText("赚取更多金币");
        }
        markStep();
    }

    /**
     * 触发自动签到
     */
    public synchronized void scheduleAutoCheckin(boolean autoCheckin) {
        // Removing the pending tick first stops the countdown from firing again after a tap.
        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        trackAction(false, false, true, "gmsrgltim");
        // While paused only automatic requests are remembered in paused2 for onResume to replay;
        // taps during a pause are dropped.
        if (paused) {
            if (autoCheckin) {
                paused2 = true;
            }
            return;
        }
        markStep();
        // paused2 is cleared because the request is being handled now; the work goes through
        // QfqFunctionUtil.throttle under a fixed key with a 3000 ms window.
        paused2 = false;
        String name = "load_video_4_newcomer_checkin";
        QfqFunctionUtil.throttle(name, () -> {
            performCheckin(autoCheckin);
        }, 3000l);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackAction(false, false, false, "tkujmw");
        // Replays a countdown check-in that scheduleAutoCheckin deferred while paused.
        if (!paused && paused2) {
            // 执行挂起的任务
            scheduleAutoCheckin(true);
        }
        trackAction(true, true, false, "ydvg");
    }

    /**
     * Fixed ids shared by renderContent and startClaim, so the feed shown and the popup opened
     * refer to the same unit.
     */
    private String getRewardFeedId() {
        return "checkin_multiple_reward";
    }

    private String getFullscreenFeedId() {
        return "checkin_multiple_fullscreen";
    }

    public static float traceStep(String tag, boolean flag, long id) {
        return 0.9191217F;
    }

    public static void markStep() {
    }

    public static String buildLabel(boolean flag, double value, int id, double offset) {
        return "tiuj";
    }

    public static double trackAction(boolean flag, boolean flag1, boolean flag2, String tag) {
        return 0.7787308652327924;
    }

    public static double computeWeight(boolean flag, int id, float scale) {
        return 0.7053838161043458;
    }

    public static double responseWeight(float scale, long id, boolean flag, double value) {
        return 0.9076022620657567;
    }

    public static boolean isResponseCached(boolean flag, float scale, long id, float offset) {
        return false;
    }

    public static double videoWeight(double value, String tag, String key) {
        return 0.5014096473232795;
    }

    public static String videoLabel(String tag) {
        return "ypqy";
    }

    public static boolean isTimerValid(float scale, long id, float offset) {
        return true;
    }

    public static boolean isTimerFinished() {
        return true;
    }

    public static int timerCode(float scale, boolean flag, long id, boolean flag1) {
        return 1472291451;
    }

    public static float timerScale(float scale, boolean flag, double value) {
        return 0.85304844F;
    }
}
