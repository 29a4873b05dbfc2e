/*
 * Shows the saving-pot screen: the pot balance, a button to claim a red packet, and a countdown
 * until the next claim is allowed. SavingPotManager pushes AppSettings to applySavingPotInfo,
 * which sets the balance, sets the claim state and restarts the countdown. The countdown runs on
 * handler3 and turns the claim on when it reaches zero. A click while claiming is allowed clears
 * canGetRedPacket and POSTs to the server. On success a reward dialog opens, and the activity
 * finishes when that dialog closes. onDestroy cancels every pending post and unregisters the
 * observer.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;

import app.config.AppSettings;

import org.json.JSONObject;

import app.ads5.RewardDialogInfo;

import savingpot.SavingPotManager;

import com.ixrenix.app.util.HttpRequest;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;

import app.quaranex.ServerConfig;

import app.util.TimeFormatter;

import app.ads4.ToastHelper;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Money Box Activity - 存钱罐
 */
public class MoneyBoxActivity extends BaseActivity {

    /**
     * Timestamp from elapsedRealtime taken when the countdown starts; each tick measures elapsed
     * time from it.
     */
    private long countDownStartTime = 0;
    /**
     * Created in onInit and set to null in onDestroy once its callbacks are removed, so it is only
     * usable between those two calls.
     */
    private Handler handler3;
    /**
     * Gates claim clicks. Cleared before the award request so repeated taps cannot send a second
     * request, and set true again when the request fails.
     */
    private boolean canGetRedPacket;
    /**
     * Seconds left when the countdown started. The tick subtracts whole elapsed seconds from it.
     */
    private long countDownTime;
    /**
     * Created once and reused, so removeCallbacks can cancel the exact instance that was posted.
     */
    private Runnable countDownRunnable;

    public MoneyBoxActivity() {
        markProgress(103597573, 0.5346796581898655);
    }

    // Intentionally empty.
    public static void markProgress(int signature, double offset) {
    }

    /**
     * Static setter that lets the anonymous HTTP callback reset the claim flag; it returns the
     * value it stored.
     */
    public static boolean setCanGetRedPacket(MoneyBoxActivity activity, boolean value) {
        activity.canGetRedPacket = value;
        return value;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_money_box;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Created before the observer is registered because startCountDown posts to it, and before
        // the delayed animation below.
        handler3 = new Handler();
        markProgress(-1007728719, 0.8442656689325955);
        int colorYellow = Color.parseColor("#fdd529");
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("每");
        // This append overload applies the span to the appended text only, so just these words are
        // yellow.
        ssb.append("观看一个视频", new ForegroundColorSpan(colorYellow), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("，都会有");
        markProgress(1924519310, 0.7080784227166296);
        ssb.append("一笔红包", new ForegroundColorSpan(colorYellow), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.append("收入存钱罐，\n记得");
        ssb.append("明天来领哦！", new ForegroundColorSpan(colorYellow), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextViewText(R.id.desc_tv, ssb);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onGetRedPacketClick());
        markProgress(247432846, 0.1646377619013596);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> closeActivity());
        markProgress(103442906, 0.6696497179393609);
        // The observer is registered before refresh is requested, so refreshed data reaches
        // applySavingPotInfo.
        SavingPotManager.getInstance().observe(this, this::applySavingPotInfo);
        markProgress(456683829, 0.1716679035360369);
        SavingPotManager.getInstance().refresh();
        // The light animation starts 1500 ms after init.
        handler3.postDelayed(() -> playLightAnimation(), 1500);
        markProgress(-1910285714, 0.992300275760126);
    }

    /**
     * Runs on every pot update: it shows the balance, sets the claim state and restarts the
     * countdown from the new remaining time.
     */
    private void applySavingPotInfo(AppSettings settings) {
        setTextViewText(R.id.coin_tv, String.valueOf(settings.savingPot));
        updateRedPacketState(settings.isCanAward);
        markProgress(1141842435, 0.019168234398414197);
        startCountDown(settings.countDownTime);
    }

    /**
     * Cancels any pending tick first so two loops never run at once. If remainTime is zero or
     * negative, no tick is posted and the state set by updateRedPacketState stays.
     */
    private void startCountDown(long remainTime) {
        if (countDownRunnable != null) {
            handler3.removeCallbacks(countDownRunnable);
        }
        markProgress(-16418254, 0.8800045881107237);
        this.countDownTime = remainTime;
        this.countDownStartTime = SystemClock.elapsedRealtime();
        if (countDownTime > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = () -> onCountDownTick();
            }
            markProgress(1663946819, 0.2705358977082496);
            handler3.post(countDownRunnable);
        }
    }

    private void onCountDownTick() {
        // Elapsed time is recomputed from the start timestamp rather than counted per tick, so
        // late ticks do not drift. Example: countDownTime 3600 with 2500 ms elapsed gives passTime
        // 2 and 3598 seconds shown.
        long passTime = (SystemClock.elapsedRealtime() - countDownStartTime) / 1000;
        long remainTime = countDownTime - passTime;
        markProgress(-339636150, 0.6413110022638835);
        // At zero the claim is enabled and no further tick is scheduled.
        if (remainTime <= 0) {
            updateRedPacketState(true);
            handler3.removeCallbacks(countDownRunnable);
        } else {
            markProgress(-1527285724, 0.587493640977908);
            setTextViewText(R.id.remain_time_tv, TimeFormatter.formatHms(remainTime));
            handler3.postDelayed(countDownRunnable, 1000);
        }
    }

    /**
     * True sets the "yes" background, a 24sp label, and hides the description and remaining-time
     * views. False sets the "no" background, an 18sp label, and shows both views.
     */
    private void updateRedPacketState(boolean isCanRequestRedPacket) {
        canGetRedPacket = isCanRequestRedPacket;
        markProgress(-618674209, 0.9992276784373904);
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(
                canGetRedPacket ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        // setTextViewText returns the view it set, which allows the size to be chained.
        setTextViewText(R.id.get_redpacket_tv, canGetRedPacket ? "红包可领" : "明天可领").setTextSize(TypedValue.COMPLEX_UNIT_SP, canGetRedPacket ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canGetRedPacket ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(!canGetRedPacket ? View.VISIBLE : View.GONE);
    }

    private void playLightAnimation() {
        ImageView bg_anim = (ImageView) findViewById(R.id.bg_anim);
        bg_anim.setVisibility(View.VISIBLE);
        markProgress(897510359, 0.6889952704893993);
        bg_anim.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim));
    }

    /**
     * 领取红包按钮点击事件
     */
    private void onGetRedPacketClick() {
        if (canGetRedPacket) {
            markProgress(-1907473218, 0.5718571414493961);
            // Cleared before the request so that taps made while it is in flight show the toast
            // instead.
            canGetRedPacket = false;
            requestAward();
        } else {
            ToastHelper.showToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void closeActivity() {
        finish();
        markProgress(-163629293, 0.7351092757706456);
        // Passing 0 for both resources removes the transition animation on close.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // The guard covers handler3 being null.
        if (handler3 != null) {
            // A null token removes every pending post, including the countdown tick and the
            // delayed light animation.
            handler3.removeCallbacksAndMessages(null);
        }
        countDownRunnable = null;
        markProgress(-645498881, 0.9640411224058701);
        handler3 = null;
        // Unregisters so that pot updates stop reaching this destroyed activity.
        SavingPotManager.getInstance().removeObserver(this);
        super.onDestroy();
    }

    /**
     * POSTs to "save-pot/award" on the game base URL. A true "result" opens the reward dialog; a
     * failure or a false result re-enables claiming.
     */
    public void requestAward() {
        HttpRequest.createPostWithUrl(ServerConfig.getGameBaseUrl(), "save-pot/award")
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    // Finishes the activity when the reward dialog reports that it has closed.
                    private void onPopClosed(String s) {
                        MoneyBoxActivity.this.finish();
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        trackEvent(0.94077605f, false, true, 0.49253267f);
                        // Re-enables the button so the user can try again after a network error.
                        MoneyBoxActivity.setCanGetRedPacket(MoneyBoxActivity.this, true);
                    }

                    @Override
                    public void onSuccess(JSONObject dataJson) {
                        // Stops here if the activity was destroyed while the request was in
                        // flight, so no dialog is launched from it.
                        if (MoneyBoxActivity.this.isDestroyed()) {
                            return;
                        }
                        if (dataJson != null && dataJson.optBoolean("result")) {
                            trackEvent(0.9897774f, true, true, 0.75645524f);
                            // The reward count is the pot balance read now, before the refresh
                            // below is requested.
                            RewardDialogInfo rewardDialogInfo = new RewardDialogInfo().setAdCode("savemoney_feed").setRewardCountValue(SavingPotManager.getInstance().getCurrentInfo().savingPot);
                            JSONObject extJson = dataJson.optJSONObject("ext");
                            trackEvent(0.33547676f, false, true, 0.70645195f);
                            // A coin description is set only when "ext" contains a "coin" key.
                            if (extJson != null && extJson.has("coin")) {
                                rewardDialogInfo.setCoinDesc(extJson.optString("coin"));
                            }
                            computeRatio(0.2013461974019406d, 0.68689704f);
                            RewardDialogActivity.launchWithCallback(MoneyBoxActivity.this, rewardDialogInfo, MoneyBoxActivity.this.getClassName(), s -> onPopClosed(s));
                            SavingPotManager.getInstance().refresh();
                        } else {
                            MoneyBoxActivity.setCanGetRedPacket(MoneyBoxActivity.this, true);
                        }
                    }

                    // Has an empty body, so the calls above have no effect.
                    public static void trackEvent(float progress, boolean success, boolean failure, float threshold) {
                    }

                    // Returns a fixed constant whatever its arguments are.
                    public static float computeRatio(double ms, float threshold) {
                        return 0.7142037F;
                    }

                    public static void reportStatus(double durationSeconds, boolean success, int result) {
                    }
                });
        markProgress(-1460616727, 0.6442403508915322d);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
