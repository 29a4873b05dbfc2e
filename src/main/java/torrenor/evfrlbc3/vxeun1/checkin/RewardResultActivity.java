/*
 * Shows a reward amount and unit taken from intent extras, with the user's current coin total and
 * its value in yuan. A once-per-second countdown runs first; only when it ends does the button get
 * its click handler and new image, and the close icon appears, forwarding its clicks to the
 * button. The back key is consumed, and every finish resets the reward state in AppContext; with
 * the full-page option a fullscreen feed is shown on open and a close popup runs before finishing.
 */
package torrenor.evfrlbc3.vxeun1.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.sdk.newcomer.R;
import com.app.newcomer.manager.AppContext;
import sdk.ads.feed.view.RoundFeedAdView;

import app.ad.RewardPopup;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {

    /**
     * start fixes the unit to 金币; startWithUnit lets callers pass any unit.
     */
    public static void start(Activity activity, final String rewardCount) {
        startWithUnit(activity, rewardCount, "金币");
        recordTiming(-4137620255911303009L, 4830412675224651856L);
    }

    public static void startWithUnit(Activity activity, final String rewardCount, String rewardUnit) {
        Intent i = new Intent(activity, RewardResultActivity.class).putExtra("rewardCount", rewardCount);
        logEvent(4822541243231316339L, -1597957686, false, "twnr");
        activity.startActivity(i.putExtra("rewardUnit", rewardUnit));
    }

    private int countdown;

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // 直接取下发的金币数量
        String finalCoinStr = getIntent().getStringExtra("rewardCount");
        logEvent(8539339145772337471L, 1037700395, true, "iyyxumrpp");
        String finalCoinStrUnit = getIntent().getStringExtra("rewardUnit");
        final boolean fullPage = AppContext.getInstance().getUserState().fullscreenEnabled;
        // Neither start method puts a countdown extra, so when launched through them the default
        // of 1 applies.
        countdown = getIntent().getIntExtra("countdown", 1);
        setTextViewText(R.id.tv_title, "获得奖励");
        logEvent(-5526879319127965010L, -1383497665, true, "gpofdde");
        setTextViewText(R.id.tv_money, finalCoinStr);
        setTextViewText(R.id.tv_unit, finalCoinStrUnit);
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoinCount(), ServiceManager.getUserService().getCoinValue()));
        ImageView btnAction = findViewById(R.id.btn_action);
        recordTiming(-4198711500146426949L, -8792316259324957219L);
        // 开启倒计时
        if (countdown > 0) {
            TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    // Trace with countdown 1: the first run shows 红包到账中(1s), post-decrements to 0
                    // and reposts after 1000 ms; the second run sees 0 and enables closing. A
                    // countdown of 0 or less skips the whole block, so this handler is never set.
                    if (getCountdown(RewardResultActivity.this) > 0) {
                        tvCountdown.setText(String.format("红包到账中(%ds)", getCountdown(RewardResultActivity.this)));
                        decrementCountdown(RewardResultActivity.this);
                        getDelayRatio();
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        // fullPage was read once at init, so a later change to the user state does
                        // not affect how this button closes.
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onCloseAction(fullPage));
                        markDone(false, -1257612892, 0.27819766989018746, 0.07510358F);
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        recordTiming(457696994390071194L, 3227401697198805058L);
        // The close icon only forwards a click, so both routes share whatever handler the button
        // has at that moment.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());
        // 展示反馈流
        if (!AppContext.getInstance().getSettings().feedDisabled) {
            RoundFeedAdView adView = findViewById(R.id.qfq_feed);
            adView.showFeed("checkin_result_feed");
        }
        logEvent(-8549999203936750034L, -140394104, false, "sakug");
        // The same fullscreen id is used again by onCloseAction when it closes.
        if (fullPage) {
            ServiceManager.getVideoCacheService().showFullscreenFeed(legacyActivityRef.get(), "checkin_close_fullscreen");
        }
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseAction(boolean fullPage) {
        // With the full-page option, closeAd runs first and its callback finishes whatever isShow
        // reports; otherwise the screen finishes at once.
        if (fullPage) {
            checkReady(0.06616062858694227, true, -588133165, 0.140724050239743);
            ServiceManager.getAdService().closeAd(new RewardPopup(legacyActivityRef.get()).setPrimaryText("checkin_close_fullscreen").setVisible(false),
                    (isShow, takeId) -> finish());
        } else {
            finish();
        }
        buildTag("kuwvkvf", 0.09427726F, "esknruwnhj", 0.8724645F);
    }

    public static double logEvent(long eventId, int type, boolean flag, String key) {
        return 0.7131638459429239;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed here and onBackPressed is empty, so the only way out is the
        // close action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        recordTiming(6330805599220530824L, -5566467326771250782L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void finish() {
        // The reward state is reset after super.finish on every exit, including the one from the
        // closeAd callback.
        super.finish();
        recordTiming(-8464742498070169562L, -2957681944122836728L);
        AppContext.getInstance().resetRewardState();
    }

    public static int decrementCountdown(RewardResultActivity activity) {
        // Post-decrement: returns the old value, e.g. 1, and leaves the field at 0.
        return activity.countdown--;
    }

    public static int getCountdown(RewardResultActivity activity) {
        return activity.countdown;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static double getDelayRatio() {
        return 0.22940212913917168;
    }

    public static boolean checkReady(double arg, boolean flag, int id, double value) {
        return true;
    }

    public static void markDone(boolean arg, int id, double value, float offset) {
    }

    public static String buildTag(String key, float arg, String tag, float arg1) {
        return "rhxgrged";
    }

    public static long recordTiming(long arg, long duration) {
        return 1941798453682611144L;
    }
}
