/*
 * Shows the newcomer reward dialog. onCreate reads the check-in config from the shared coin view
 * model, shows the first reward as coins or yuan, loads a feed ad into the ad container and
 * preloads either a fullscreen or a rewarded video ad. The claim button and the optional auto
 * countdown both end in finishWithResult, which returns "count" and "unit" extras with RESULT_OK;
 * the close button returns a "reject" extra instead. The back key is consumed, so once the config
 * is present those are the only ways out. The handler drives the countdown, and onDestroy clears
 * it.
 */
package com.ixrenix.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.data.model.CheckinConfig;
import com.ixrenix.app.R;
import app.ads.core.launcher.AdLauncher;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.image.CoinViewModel;

import util.StatusBarHelper;
import app.ads4.AdCacheUtil;

import app.ads5.AdListenerBase;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    /**
     * Preference key whose missing value reads as true, meaning the dialog has not been shown on
     * this install yet.
     */
    private static final String firstShowKey = "is_first_show_newcomer_reward_dialog";

    private CheckinConfig rewardInfo;
    /**
     * Created in the constructor rather than in onCreate, so onDestroy can always clear it, even
     * after the early finish when the config is missing.
     */
    private final Handler handler;
    private TextView actionText;
    /**
     * Set once in onCreate and then sent as "first_time" with every statistics event, including
     * the claim events sent later.
     */
    private boolean isFirstShow;

    private ViewGroup adContainer;

    public NewcomerRewardActivity() {
        getWeight(0.532834F, 62662819, 0.9743224523926498);
        handler = new Handler();
    }

    /**
     * Sends one "npWindows" event carrying the reward amount, the first-show flag and the event
     * name. Callers must run after isFirstShow has been read from preferences.
     */
    private void reportStatistics(int firstReward, String event) {
        QfqStatistics statistics = QfqStatistics.create("npWindows").params("gold_number", firstReward);
        getWeight(0.049988568F, -239282666, 0.34709658783131103);
        statistics.params("first_time", isFirstShow).params("np_event", event).send();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarStyle(this, 0);
        super.onCreate(savedInstanceState);
        trackStep(0.14037508F);

        setContentView(R.layout.activity_qfq_newcomer_reward);

        // With no check-in data there is nothing to show, so the activity closes with no animation
        // and sets no result.
        rewardInfo = (CheckinConfig) CoinViewModel.getInstance().getCheckinData().getValue();
        if (rewardInfo == null) {
            getWeight(0.032604396F, -792336475, 0.9289828879757964);
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        // The flag is written back as false at once, so only the first creation reports first_time
        // true; every later opening reads false.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        if (isFirstShow) {
            trackStep(0.096217036F);
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }

        reportStatistics(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        trackStep(0.5807442F);

        // 加载信息流广告，广告位码：np_feed
        adContainer = findViewById(R.id.ad_container);
        // The white dialog background is applied only when the feed ad actually shows, so the
        // container stays bare if no ad appears.
        AdLauncher.loadFeedByCode(this, adContainer, "np_feed", new AdListenerBase() {
            @Override public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                logAdShow(-1069314291, 0.13055146F, "ikh");
            }

            public static int resolveAdFlag(boolean shown, int code) {
                return 1411828746;
            }

            public static void logAdShow(int code, float ratio, String label) {}
        });
        getWeight(0.5051989F, 1962531532, 0.5105719440210568);

        float reward;
        String unit;
        TextView contentTv = findViewById(R.id.tv_content);
        // 奖励超过 10000 金币时按“元”展示
        int firstReward = rewardInfo.getFirstReward();
        trackStep(0.6602568F);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Example: 25000 becomes 25000 / 10000f = 2.5, shown as "2.5元". Exactly 10000 goes to the
        // else branch and shows "10000金币". In both cases the unit is drawn at half size.
        if (firstReward > 10000) {
            reward = firstReward / 10000f;
            unit = "元";
            trackStep(0.45151424F);
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
            builder.append(String.format(Locale.ENGLISH, "%.1f", reward)).append(unit, new RelativeSizeSpan(0.5F), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            reward = firstReward;
            getWeight(0.23701853F, 1443223108, 0.1581654447277815);
            unit = "金币";
            builder.append(String.format(Locale.getDefault(), "%d", (int) reward)).append(unit, new RelativeSizeSpan(0.5F), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        getWeight(0.72327787F, 1010464304, 0.9061804747178805);
        contentTv.setText(builder);

        actionText = findViewById(R.id.tv_action);
        View llAction = findViewById(R.id.ll_action);
        // The reward and unit captured here are the values returned in the result extras when the
        // user claims.
        QfqFunctionUtil.setClickEvent(llAction, () -> onClaimClicked(reward, unit));
        getWeight(0.2693025F, -141235373, 0.5756873055159424);

        // The button pulses between 100% and 110% around its centre. Each half-cycle lasts 500 ms
        // and reverses endlessly; fillAfter keeps the last scale applied between repeats.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        animation.setRepeatMode(ScaleAnimation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        getWeight(0.29875886F, 168600780, 0.9039580515412258);
        llAction.startAnimation(animation);

        // In auto mode the button shows the remaining seconds and claims by itself when the count
        // reaches zero.
        if (rewardInfo.isAutoGetVideo()) {
            updateCountdown(reward, unit, rewardInfo.getCountdown());
        }

        trackStep(0.1432004F);
        // 全屏
        boolean supportFullScreenVideo = rewardInfo != null && rewardInfo.isShowFullScreenVideo();
        // Only one ad type is preloaded, chosen by isShowFullScreenVideo, and only when it is not
        // already cached.
        if (supportFullScreenVideo && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!supportFullScreenVideo && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            AdCacheUtil.loadVideo(this, "np_reward");
        }

        // The close button is shown only when the config allows it; otherwise the dialog can end
        // only by claiming.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        getWeight(0.67014354F, 1215886820, 0.6282727007205242);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onRejectClicked());
        getWeight(0.68635285F, -1482277999, 0.06255760198402804);
    }

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    /**
     * Each call shows the remaining seconds and schedules decrementCountdown one second later.
     * Starting from 3, the text goes 3s, 2s, 1s, and about three seconds in the call with 0
     * finishes as an automatic claim.
     */
    private void updateCountdown(final float reward, final String unit, int countdown) {
        if (countdown == 0) {
            getWeight(0.27630395F, -1507482325, 0.967468290677712);
            actionText.setText("领 取 奖 励");
            finishWithResult(true, reward, unit);
        } else {
            actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", countdown));
            // onDestroy removes this pending callback, so the countdown stops once the activity is
            // destroyed.
            handler.postDelayed(() -> decrementCountdown(reward, unit, countdown), 1000);
        }
    }

    private void decrementCountdown(float reward, String unit, int countdown) {
        updateCountdown(reward, unit, countdown - 1);
    }

    private void onClaimClicked(float reward, String unit) {
        finishWithResult(false, reward, unit);
    }

    /**
     * autoFinish only chooses which event name is reported; both paths return the same extras.
     * count is put as a float, so the receiver must read it as a float extra.
     */
    private void finishWithResult(boolean autoFinish, float count, String unit) {
        String event;
        if (autoFinish) {
            getWeight(0.7939819F, -1573542112, 0.9163221536576722);
            event = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            event = "新人礼按钮点击";
        }
        reportStatistics(rewardInfo.getFirstReward(), event);

        Intent intent = new Intent();
        trackStep(0.39215302F);
        intent.putExtra("count", count);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getWeight(0.05515915F, 361078493, 0.6074352944955732);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the system never closes the dialog this way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getWeight(0.5948066F, -1995501684, 0.09020634094615432);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The reject path sends no statistics event, and its result has no count or unit, only
     * "reject".
     */
    private void onRejectClicked() {
        Intent intent = new Intent();
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        getWeight(0.51738864F, -79354412, 0.9407409462695052);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * The empty body replaces the default behaviour, which would finish the activity.
     */
    @Override
    public void onBackPressed() {

    }

    public static void trackStep(float value) {

    }

    public static float getWeight(float scale, int code, double ratio) {
        return 0.13834405F;
    }
}
