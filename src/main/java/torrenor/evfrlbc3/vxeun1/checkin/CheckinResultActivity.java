/*
 * Shows the check-in reward dialog. onInit reads the check-in info cached in AppContext and the
 * reward, multiple and code passed by start, fills the texts, preloads the multiplier ad and wires
 * the action and close buttons. With no multiple, the action button just closes the dialog.
 * Otherwise it claims the multiplied reward through requestMultipleCharge, either directly or once
 * a video ad reports that it was played. requestMultipleCharge posts the code to
 * Charge/MultipleDo, opens RewardResultActivity when the coin count is positive, and finishes this
 * screen in onFinish.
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
import app.core.newcomer.R;
import com.app.newcomer.manager.AppContext;
import sdk.ads.feed.view.RoundFeedAdView;

import java.util.Locale;

import org.json.JSONObject;

import app.util3.ToastUtil;
import app.util3.ApiRequestBuilder;

import model.PaintResult;

import sdk.service.AdService;
import sdk.service.NetworkService;
import sdk.service.ServiceManager;

import app.ad.RewardPopup;
import callback.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Set once in onInit. The activity finishes before any handler is wired when it is null, so
     * the button paths read it without a check.
     */
    private PaintResult checkInfo;

    /** 重置签到状态 */
    private void resetCheckinState() {
        AppContext.getInstance().clearCheckin();
    }

    /**
     * These extra keys must match the ones read in onInit, where a missing extra falls back to 0
     * or null.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    /** 签到统计 */
    private void sendCheckinStatistics(int rewardCoins, String eventType) {
        // windows_type depends on whether checkInfo still allows a check-in at the moment the
        // event is built.
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkInfo.checkinTimes)
                .params("continuous_checkin_days", checkInfo.continuousDays)
                .params("account_coins", ServiceManager.getUserService().getCoins())
                .params("windows_type", checkInfo.canCheckin() ? "可签到" : "不可签到");
        // The no-multiple path passes 0, so its event carries no gold-earned figure.
        if (rewardCoins != 0) {
            statistics.params("checkin_goldearned_number", rewardCoins);
        }
        // A null or empty event type is left out rather than sent as a blank value.
        if (!QfqStringUtil.isStringEmpty(eventType)) {
            statistics.params("checkin_event", eventType);
        }
        statistics.send();
    }

    public static void requestMultiple(CheckinResultActivity activity, String code) {
        activity.requestMultipleCharge(code);
    }

    public static void closeWithState(CheckinResultActivity activity) {
        activity.resetCheckinState();
    }

    private void requestMultipleCharge(String code) {
        ApiRequestBuilder.getTo(ServiceManager.getPlatformService().getBaseUrl(), "Charge/MultipleDo")
                .addParam("code", code)
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body counts as zero coins and so takes the failure branch.
                        int coins = data != null ? data.optInt("coin") : 0;
                        if (coins > 0) {
                            String amount;
                            String unit;
                            // Same conversion as onInit: above 10000 coins the amount is shown in
                            // yuan with one decimal, so 25000 gives 2.5. Exactly 10000 stays in
                            // the coins unit.
                            if (coins > 10000) {
                                unit = "元";
                                amount = String.format(Locale.getDefault(), "%.1f", coins / 10000f);
                            } else {
                                unit = "金币";
                                amount = String.format(Locale.getDefault(), "%d", coins);
                            }
                            RewardResultActivity.startWithUnit(legacyActivityRef.get(), amount, unit);
                        } else {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            // On failure the check-in state is cleared here, while the dialog
                            // itself is closed in onFinish.
                            closeWithState(CheckinResultActivity.this);
                        }
                    }

                    @Override
                    public void onFinish(boolean isCache) {
                        // The dialog closes in this callback rather than in onSuccess or onError.
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(message);
                        closeWithState(CheckinResultActivity.this);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    /**
     * Same cleanup as the no-multiple action path, but no statistics event is sent.
     */
    private void onCloseClicked() {
        resetCheckinState();
        finish();
    }

    private void onMultipleClicked(int multiple, boolean isRewardFeed, String code, boolean isFullScreenAd, String feedCode, int rewardCoins) {
        // 无翻倍时，直接退出
        if (multiple <= 0) {
            // With multiple 0 or below, the button logs a continue event with 0 coins and closes
            // like the close button.
            sendCheckinStatistics(0, "普通签到-继续赚钱");
            resetCheckinState();
            finish();
            return;
        }
        // 有翻倍时，显示翻倍广告
        if (isRewardFeed) {
            // 无需观看视频，直接领取翻倍奖励
            if (!AppContext.getInstance().getFeedConfig().feedDisabled) {
                ServiceManager.getVideoCacheService().showFeed(legacyActivityRef.get(), "checkin_result_feed");
            }
            // In the direct-reward case the feed ad is only shown, not awaited, and the charge
            // request is sent at once.
            requestMultipleCharge(code);
        } else {
            // 展示播放视频广告
            AdService adService = ServiceManager.getAdService();
            RewardPopup rewardPopup = new RewardPopup(legacyActivityRef.get());
            // The popup is set to fullscreen or reward video by isFullScreenAd and carries
            // feedCode, the same code preloaded in onInit.
            adService.pauseAd(rewardPopup.setRewardFlag(isFullScreenAd).setPrimaryText(feedCode), new AdCallbacks.AdShowListener() {
                @Override
                public void onVideoShow(String codeId) {
                    if (!AppContext.getInstance().getFeedConfig().feedDisabled) {
                        ServiceManager.getVideoCacheService().showFeed(legacyActivityRef.get(), "checkin_result_feed");
                    }
                }

                @Override
                public void onResponse(boolean isVideoPlayed, String errorMsg) {
                    // Only a played video claims the multiplier. Otherwise a toast appears and the
                    // dialog stays open for another tap.
                    if (isVideoPlayed) {
                        requestMultipleCharge(code);
                    } else {
                        ToastUtil.showToast("无效视频, 请稍后再试");
                    }
                }
            });
        }
        // The click is logged once the claim has been started, not after it succeeds.
        sendCheckinStatistics(rewardCoins, "普通签到-翻倍奖励点击");
    }

    // ===================================================
    // = INHERITED
    // ===================================================

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so back does not close this
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        checkInfo = AppContext.getInstance().getCheckInfo();
        // Without cached check-in info the dialog closes before any view is touched.
        if (checkInfo == null) {
            finish();
            return;
        }
        boolean isRewardFeed = checkInfo.isDirectReward();
        boolean isFullScreenAd = checkInfo.isFullscreenAd();
        // Chooses the ad code from the ad type. The same value is reused for the preload below and
        // for the popup on click.
        String feedCode = isFullScreenAd ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";

        Intent intent = getIntent();
        // Missing extras read as 0 and null, and a multiple of 0 turns the action button into a
        // plain close.
        int rewardCoins = intent.getIntExtra("rewardCount", 0);
        int multiple = intent.getIntExtra("multiple", 0);
        String code = intent.getStringExtra("multipleCode");

        setTextViewText(R.id.tv_title, "获得奖励");
        String unit;
        String amount;
        // 大于一万金币转换为元
        if (rewardCoins > 10000) {
            unit = "元";
            // For example, 12345 coins gives 1.2, formatted with the default locale, so the
            // decimal separator may differ.
            amount = String.format(Locale.getDefault(), "%.1f", rewardCoins / 10000f);
        } else {
            unit = "金币";
            amount = String.format(Locale.getDefault(), "%d", rewardCoins);
        }

        setTextViewText(R.id.tv_money, amount);
        setTextViewText(R.id.tv_unit, unit);
        // Shows the user's current coin balance next to its money value with two decimals.
        setTextViewText(R.id.tv_desc,
                String.format("%d≈%.2f元",
                        ServiceManager.getUserService().getCoins(),
                        ServiceManager.getUserService().getMoneyValue()));

        if (multiple > 0) {
            // 显示翻倍后的倍数
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The label shows multiple plus one, so a multiple of 1 reads x2.
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // 非直接领取时，按全屏或激励类型处理视频广告
            if (!isRewardFeed) {
                if (isFullScreenAd) {
                    // Preloads the video that onMultipleClicked may later show, but only when the
                    // reward is not direct.
                    ServiceManager.getVideoCacheService().showFullscreenFeed(legacyActivityRef.get(), feedCode);
                } else {
                    ServiceManager.getVideoCacheService().showRewardFeed(legacyActivityRef.get(), feedCode);
                }
            }
        }
        // 按钮
        ImageView ivAction = findViewById(R.id.btn_action);
        // The button image signals whether a multiplier can be claimed.
        ivAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei
                : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The click lambda captures the values read above, so later changes to the cached info do
        // not affect it.
        QfqFunctionUtil.setClickEvent(ivAction, () -> onMultipleClicked(multiple, isRewardFeed, code, isFullScreenAd, feedCode, rewardCoins));
        // 广告
        if (!AppContext.getInstance().getFeedConfig().multipleFeedHidden) {
            RoundFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadFeed("checkin_multiple_feed");
        }

        ImageView close = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(close, this::onCloseClicked);
        // The close button is made visible after a 1000 ms delay through the inherited handler.
        handler.postDelayed(() -> close.setVisibility(View.VISIBLE), 1000);
    }
}
