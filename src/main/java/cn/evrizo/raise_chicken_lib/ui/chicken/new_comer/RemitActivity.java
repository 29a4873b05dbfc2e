/*
 * Shows a three-step payout progress list for a new user while a rewarded or full-screen video ad
 * loads, then claims the newcomer reward and closes. A repeating animator appends one to three
 * dots to the text of the item at currentStep. A CountDownTimer marks that item done and the next
 * one active on each counted tick; it is cancelled in onPause and restarted from the remaining
 * time in onResume. The ad listener reports the ad's price and requests the reward, and every
 * outcome, success or failure, ends in fetchAccountStatus, which refreshes check-in settings, may
 * open the check-in screen and finishes the activity. The back key is swallowed, so that call is
 * the only place the activity finishes itself.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads4.AdCacheUtil;
import app.ads5.UserManager;
import app.ads5.MetricsUtils;
import app.ads5.RewardDialogInfo;
import app.ads5.TextCallback;
import app.ads5.VideoShowResponseListener;
import app.feed.RewardStore;
import app.image.CoinViewModel;
import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;
import app.util.PersonInfoUtils;
import app.util2.AdSlotUtils;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.example.app.ui.base.BaseActivity;

import app.newcomer.NewcomerInfo;

import app.ads.core.launcher.AdLauncher;
import app.sdk.data.model.CheckinConfig;
import com.ixrenix.app.ui.CheckinActivity2;
import edus6.olnrkk9.big3.popup.RewardDialogActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import splash.config.SplashConfigManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

public class RemitActivity extends BaseActivity {

    private TextView moneyText;

    private RemitProcessAdapter processAdapter;

    private NestedScrollView scrollView;

    private RecyclerView processList;

    /**
     * Three items built in initData; the dot animator and the countdown both change entries in
     * place and notify the adapter by index.
     */
    private List<RemitProcessBean> processSteps;

    private CountDownTimer countdownTimer;
    private ValueAnimator dotAnimator;

    /**
     * Time left on the countdown: each tick stores millisUntilFinished here so a timer started
     * after onPause resumes from that point, and onFinish sets it to 0.
     */
    private long countdownMillis = 6000;
    /**
     * Index of the active item, read by the dot animator and advanced by each counted tick; it can
     * reach processSteps.size() after the last advance.
     */
    private int currentStep = 0;
    // 倒计时启动时立即触发的首次 onTick 需跳过
    private boolean countdownRunning = false;

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Returning true consumes the back key, so together with the empty onBackPressed the user
     * cannot leave this screen with back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK){
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_remit;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling drops the timer, while countdownMillis keeps the last ticked remainder for
        // onResume to start a fresh timer from.
        cancelCountdown();
        // 暂停动画
        if (dotAnimator != null && dotAnimator.isRunning()) {
            dotAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 恢复倒计时和动画
        if (countdownMillis > 0) {
            startCountdown();
        }
        if (dotAnimator != null) {
            // ValueAnimator.resume only acts on a paused animator, so on the first resume this
            // does nothing; after onFinish dotAnimator is null and is skipped.
            dotAnimator.resume();
        }
    }

    private void initViews() {
        scrollView = findViewById(R.id.scroll_view);
        moneyText = findViewById(R.id.tv_money);
        processList = findViewById(R.id.rv_process);
        processList.setLayoutManager(new LinearLayoutManager(this));
        processList.addItemDecoration(new MLinearDecoration((int) SizeUtils.dp2px(20), LinearLayoutManager.VERTICAL, false));
        processAdapter = new RemitProcessAdapter(this);
        processList.setAdapter(processAdapter);

    }

    private void initData() {
        if (getIntent() != null) {
            // The amount arrives as ready-made text in the "money" extra; when it is absent or
            // empty the layout's own text stays.
            String moneyIntentText = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(moneyIntentText)) {
                moneyText.setText(moneyIntentText);
            }
        }
        if (processSteps == null) {
            processSteps = new ArrayList<>();
        }
        // Items carry step ids 1 to 3; only the first starts with status 1, the in-progress state,
        // and the others start at 0.
        processSteps.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processSteps.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        processSteps.add(new RemitProcessBean(3, "视频过后即可到账", 0));
        if (processAdapter != null) {
            processAdapter.setItems(processSteps);
        }
        // 开启点点点动画
        startDotAnimation();
        // 加载视频广告
        loadVideoAd();
    }

    private void startDotAnimation() {
        // Cycles 1, 2, 3, 4 every 750 ms forever with linear timing; the modulo below maps these
        // to 1, 2, 0, 1, so the text shows one, two, three, then one dot again.
        dotAnimator = ValueAnimator.ofInt(1, 2, 3, 4);
        dotAnimator.setDuration(750);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.setInterpolator(new LinearInterpolator());
        dotAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int dots = (int) animation.getAnimatedValue();
                int dotCount = dots % 3; // 1, 2, 0
                try {
                    // Each case rewrites the active item's text as its base label plus one dot
                    // (case 1), two (case 2) or three (case 0), matched on the item's step id
                    // rather than its index.
                    switch (dotCount) {
                        case 0:
                            RemitProcessBean activeItem1 = processSteps.get(currentStep);
                            if (activeItem1.getStep() == 1) {
                                activeItem1.setContent("打款申请已提交...");
                            } else if (activeItem1.getStep() == 2) {
                                activeItem1.setContent("申请成功，打款处理中...");
                            } else if (activeItem1.getStep() == 3) {
                                activeItem1.setContent("视频过后即可到账...");
                            }
                            break;
                        case 1:
                            RemitProcessBean activeItem2 = processSteps.get(currentStep);
                            if (activeItem2.getStep() == 1) {
                                activeItem2.setContent("打款申请已提交.");
                            } else if (activeItem2.getStep() == 2) {
                                activeItem2.setContent("申请成功，打款处理中.");
                            } else if (activeItem2.getStep() == 3) {
                                activeItem2.setContent("视频过后即可到账.");
                            }
                            break;
                        case 2:
                            RemitProcessBean activeItem3 = processSteps.get(currentStep);
                            if (activeItem3.getStep() == 1) {
                                activeItem3.setContent("打款申请已提交..");
                            } else if (activeItem3.getStep() == 2) {
                                activeItem3.setContent("申请成功，打款处理中..");
                            } else if (activeItem3.getStep() == 3) {
                                activeItem3.setContent("视频过后即可到账..");
                            }
                            break;
                    }
                    if (processAdapter != null) {
                        // Only the active row is notified, with a payload, so just that item
                        // rebinds.
                        processAdapter.notifyItemChanged(currentStep, "更新内容");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        dotAnimator.start();
    }

    private void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    private void startCountdown() {
        // Ticks every 2000 ms over the remaining countdownMillis; with the initial 6000 ms this
        // paces the three steps.
        countdownTimer = new CountDownTimer(countdownMillis, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                // CountDownTimer calls onTick right after start; the flag set in startCountdown
                // swallows that first call so a step only advances after a full interval, while
                // the remaining time above is still recorded.
                if (countdownRunning) {
                    countdownRunning = false;
                    return;
                }
                try {
                    // Example from currentStep 0: item 0 gets status 2 and its dot-free label,
                    // currentStep becomes 1, and item 1 gets status 1 so the animator now
                    // decorates it.
                    if (currentStep >= 0 && currentStep < processSteps.size()) {
                        // 当前步骤状态置为 2
                        processSteps.get(currentStep).setStatus(2);
                        int step = processSteps.get(currentStep).getStep();
                        if (step == 1) {
                            processSteps.get(currentStep).setContent("打款申请已提交");
                        }else if (step == 2) {
                            processSteps.get(currentStep).setContent("申请成功，打款处理中");
                        } else if (step == 3) {
                            processSteps.get(currentStep).setContent("视频过后即可到账");
                        }
                        if (processAdapter != null) {
                            processAdapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                    // Advances even past the end; the range checks keep later ticks from touching
                    // the list.
                    currentStep++;
                    if (currentStep >= 0 && currentStep < processSteps.size()) {
                        // 更新下一步骤状态为活动状态（1-进行中）
                        processSteps.get(currentStep).setStatus(1);
                        if (processAdapter != null) {
                            processAdapter.notifyItemChanged(currentStep, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束,销毁动画
                if (dotAnimator != null && dotAnimator.isRunning()) {
                    dotAnimator.pause();
                    dotAnimator.cancel();
                    dotAnimator = null;
                }
                // Zero marks the sequence complete, so onResume will not restart the timer.
                countdownMillis = 0;
                try {
                    // 完成最后一项
                    int lastIndex = processSteps.size() - 1;
                    RemitProcessBean lastItem = processSteps.get(lastIndex);
                    lastItem.setContent("视频过后即可到账");
                    lastItem.setStatus(2);
                    if (processAdapter != null) {
                        processAdapter.notifyItemChanged(lastIndex, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            // Set before start so the immediate first onTick is skipped; cleared again if start
            // throws.
            countdownRunning = true;
            countdownTimer.start();
        } catch (Exception e) {
            countdownRunning = false;
            e.printStackTrace();
        }
    }

    private void loadVideoAd() {
        // A null newcomer config falls back to the rewarded-video slot.
        boolean fullScreenVideo = NewcomerInfo.getConfig() != null && NewcomerInfo.getConfig().isShowFullScreenVideo();
        UserManager slotConfig = new UserManager()
                .setTitle(fullScreenVideo ? "np_fullscreen" : "np_reward")
                .setLayoutFromFlag(fullScreenVideo)
                .setActive(false);
        AdLauncher.loadVideoByType(this, slotConfig, new VideoShowResponseListener() {
            public String videoId;

            @Override
            public void onVideoShow(String adId) {
                // Kept on the listener so onResponse can sign it; it stays null if no video was
                // shown.
                this.videoId = adId;
                // Preloads the feed ad under the same code the reward dialog later uses.
                AdCacheUtil.loadFeed(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                MetricsUtils.reportTo(this);
            }

            @Override
            public void onResponse(boolean success, String adId) {
                if (success) {
                    // Full-screen video counts as type 5 and rewarded video as type 4; the same
                    // type picks the price from AdSlotUtils and is sent with the report and the
                    // reward request.
                    int adType = fullScreenVideo ? 5 : 4; // 全屏视频:视频激励
                    int price = AdSlotUtils.getShowCount(adType);
                    String sign = null;
                    if (videoId != null) {
                        // The signature is the AES-encrypted shown-video id; without a shown video
                        // it is sent as null.
                        sign = QfqAESUtil.encrypt(videoId);
                    }
                    // 上报ecpm
                    PersonInfoUtils.reportEcpm(adId, price, adType, sign);
                    // 发放奖励
                    requestReward(adId, price, adType, sign);
                } else {
                    ToastUtils.showShort("加载失败,请稍后重试");
                    // On failure the reward is skipped and the flow goes straight to the status
                    // refresh, which closes the screen.
                    fetchAccountStatus();
                }

                // Runs for success and failure alike, with videoId possibly null.
                if ("npVideo".equals(SplashConfigManager.getAnchorLabel())) {
                    // 锚点测试观看广告设置标志
                    QuaraNexApi.getInstance().setMemberFlag(adId, videoId);
                }
            }
        });
    }

    private void requestReward(String scene, int price, int adType, String signature) {
        QuaraNexApi.getInstance().npDoFirst(scene, price, adType, signature, new AdAwardCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean data) {
                // The reward store is flagged true on any success, even when the body is null.
                RewardStore.getInstance().status.setValue(Boolean.TRUE);
                if (data != null) {
                    // The amount is formatted with two decimals under Locale.ENGLISH so the
                    // separator is a dot, e.g. 0.3 becomes "0.30".
                    RewardDialogInfo info = new RewardDialogInfo()
                            .setTitle("新人奖励")
                            .setAdCode("np_award_feed")
                            .setTime(3)
                            .setRewardCount(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(data.getNpMoney())))
                            .setRewardUnit("元")
                            .setNoCache(true);
                    // The progress UI is hidden before the dialog opens; the screen then waits for
                    // the dialog's callback to refresh status and close.
                    scrollView.setVisibility(View.GONE);
                    RewardDialogActivity.launchWithCallback(RemitActivity.this, info, "newcomer_rewarad_success", new TextCallback() {
                        @Override
                        public void onResult(String text) {
                            fetchAccountStatus();
                        }
                    });
                } else {
                    fetchAccountStatus();
                }
            }

            @Override
            public void onFail(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                // Failure still leads to the status refresh, so the activity does not stay open
                // behind the blocked back key.
                fetchAccountStatus();
            }
        });
    }

    private void fetchAccountStatus() {
        // Final step of every path: loads the newcomer settings, caches the check-in config, may
        // open check-in, and finishes.
        QuaraNexApi.getInstance().getNpSetting(new AdAwardCallback<NewcomerInfo>() {
            @Override
            public void onSuccess(NewcomerInfo data) {
                if (data != null && data.getCheckinConfig() != null) {
                    // 保存签到配置字段
                    NewcomerInfo.cacheCheckin(data.getCheckinConfig());
                    CheckinConfig config = data.getCheckinConfig();
                    // Check-in opens only when auto-popup and check-in are both on, its countdown
                    // is exactly 0 and at least one check-in remains.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0) {
                        CheckinActivity2.launch(RemitActivity.this, 20001);
                    }
                }
                // 新用户完成，发送状态变更事件
                CoinViewModel.getInstance().checkinVisible.setValue(true);
                // Both outcomes set checkinVisible to true before finishing, and finish is skipped
                // if the activity is already finishing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onFail(String s) {
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
                // 新用户完成，发送状态变更事件
                CoinViewModel.getInstance().checkinVisible.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the animator; the timer was already cancelled in onPause, which runs before
        // onDestroy in the normal lifecycle.
        if (dotAnimator != null) {
            if (dotAnimator.isRunning()) {
                dotAnimator.pause();
                dotAnimator.cancel();
            }
            dotAnimator = null;
        }
    }

}
