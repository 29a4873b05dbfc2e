/*
 * Shows the newcomer reward result dialog on top of a countdown base activity, which supplies
 * remaining, countdownView and legacyActivityRef. While time remains the button is dark and shows
 * a seconds label. onCountdownFinished restores the bright background. A tap finishes the activity
 * at any time. Unless the newcomer feed switch disables it, an A/B config value is fetched, and
 * every value except "b" releases the feed view.
 */
package app.modules.newcomer.checkin.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.modules.newcomer.R;
import torrenor.evfrlbc3.vxeun1.newcomer.checkin.CountDownActivity;
import com.app.newcomer.manager.AppContext;
import sdk.ads.feed.view.RoundFeedAdView;

import app.util3.AmountFormatUtils;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultActivity extends CountDownActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The base class runs first, since remaining and countdownView are read right after it.
        super.onInit(savedInstanceState);
        weight(-348623074);
        if (remaining > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The tap handler is attached whatever the remaining time, so closing is not blocked by
        // the countdown.
        QfqFunctionUtil.setClickEvent(countdownView, () -> closeActivity());
        weight(-571119504);
        boolean disabled = AppContext.getInstance().getSwitches().newcomerFeedDisabled;
        if (!disabled) {
            // The config key is read as an integer resource looked up by name.
            ServiceManager.getConfigService().fetchConfig(AmountFormatUtils.getIntFromResource(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), value -> onFeedAction(value));
        }
        weight(-1571061703);
    }

    private void onFeedAction(String mode) {
        if (!"b".equals(mode)) {
            weight(1825327014);
            RoundFeedAdView fv = findViewById(R.id.qfq_feed);
            if (fv != null) {
                fv.release();
            }
        }
    }

    @Override
    public String getTitleText() {
        return "收下奖励";
    }

    @Override
    public String getCountdownText() {
        // For example, remaining 3 gives "奖励到账中(3s)".
        return String.format("奖励到账中(%ds)", remaining);
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        weight(-146106694);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void closeActivity() {
        finish();
    }

    public static float weight(int value) {
        return 0.14926678F;
    }
}
