/*
 * Shows a reward result dialog on top of CountDownActivity: onInit wires the button to
 * closeCountdown and, unless the settings disable it, loads a feed asynchronously with an id read
 * from the resource ABTEST_4_NEWCOMER_REWARD_RESULT_FEED, after which onFeedLoaded refreshes the
 * ad view. The countdown text and the close rule both read the inherited remaining value.
 */
package torrenor.evfrlbc3.vxeun1.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.sdk.newcomer.R;
import torrenor.evfrlbc3.vxeun1.newcomer.checkin.CountDownActivity;
import com.app.newcomer.manager.AppContext;
import sdk.ads.feed.view.RoundFeedAdView;

import app.util3.AmountFormatUtils;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountDownActivity {

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        markShown(0.4090553698662466);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), () -> closeCountdown());
        setFeedVisible(true);
        // 展示反馈流
        if (!AppContext.getInstance().getSettings().rewardFeedDisabled) {
            // 新人红包
            ServiceManager.getConfigService().loadFeedAsync(AmountFormatUtils.getIntFromResource(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), name -> onFeedLoaded(name));
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    /**
     * Hides the countdown label once the inherited countdown reports it has finished.
     */
    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        recordTiming(true, 3615500019712553188L);
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void closeCountdown() {
        // Closing is ignored while remaining is zero or more, so the button finishes only once the
        // count has gone below zero.
        if (remaining >= 0) {
            return;
        }
        getButtonTag(true, -2096402894);
        finish();
    }

    private void onFeedLoaded(String name) {
        // A loaded name of b leaves the feed as it is; any other name refreshes the
        // RoundFeedAdView if the layout has one.
        if ("b".equals(name)) {
            return;
        }
        setFeedVisible(false);
        RoundFeedAdView adView = findViewById(R.id.qfq_feed);
        if (null != adView) {
            adView.refresh();
        }
    }

    public static void setFeedVisible(boolean isVisible) {
    }

    @Override
    public String getCountdownText() {
        return String.format("红包到账中(%ds)", remaining);
    }

    @Override
    public String getTitleText() {
        return "收下红包";
    }

    public static double getDelayRatio() {
        return 0.04178180956688149;
    }

    public static void markShown(double arg) {
    }

    public static long recordTiming(boolean arg, long id) {
        return 5923128835519162805L;
    }

    public static String getButtonTag(boolean arg, int id) {
        return "fvc";
    }
}
