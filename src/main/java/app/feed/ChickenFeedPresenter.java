/*
 * Runs the chicken-feeding screen. It loads index and mission data from QuaraNexApi, builds the
 * mission rows and the money and weight text, and pushes them to FeedView. Shared state lives in
 * the RewardStore singleton, whose LiveData streams (wired in observeData) re-run display, timer
 * and refresh logic. Startup is a chain: refreshLiveData true calls onDataVisible, which needs
 * dataLoaded and runs loadNpSetting until configLoaded, then handleWithdrawEntry, whose repeated
 * calls step through the withdraw dialog, the extra red packet or duration timer, and feeding,
 * using one-shot flags. A reward ad's success calls requestFeedReward, which shows showFeedTip,
 * and closing that tip calls requestFeed.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tencent.mmkv.MMKV;

import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.CheckinConfig;
import app.sdk.data.model.RewardSummary;

import com.ixrenix.app.ui.CheckinActivity2;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import app.util.PersonInfoUtils;
import app.util2.AdSlotUtils;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import app.image.CoinViewModel;

import app.ad.RewardPopup;

import app.newcomer.NewcomerInfo;

import callback.AdCallbacks;

import reward.FeedRewardConfig;

import sdk.service.ServiceManager;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;

public class ChickenFeedPresenter {

    /**
     * Held weakly so that pending network and timer callbacks, which reference this presenter, do
     * not keep a finished activity alive; each use re-reads get() and skips the work when it
     * returns null.
     */
    private WeakReference<FragmentActivity> activityRef; // 使用弱引用
    /**
     * Receives every display update; most calls use it without a null check, so it must stay set
     * for the presenter's lifetime.
     */
    private FeedView feedView;

    /**
     * Set true when requestFeed starts a feed call; cleared on that call's error or in
     * openFeedSuccess, but not in the success callback itself.
     */
    public boolean feedInProgress = false;
    /**
     * One-shot flags for the startup chain, and no code here resets them: withdrawShown makes the
     * first handleWithdrawEntry open only the withdraw dialog, rewardChecked makes the first
     * handleNewcomerStep try the extra red packet, and feedStarted makes the first
     * startOrAdvanceFeed only check the answer award.
     */
    private boolean withdrawShown = false;
    private boolean rewardChecked = false;
    private boolean feedStarted = false;

    /**
     * Remaining time of the five-minute window (300000 ms). onTick writes the countdown back here
     * and cancelDurationTimer leaves it alone, so a timer cancelled with 120000 ms left resumes
     * for 120 s on the next start; onFinish restores the full value.
     */
    private long durationMillis = 5 * 60 * 1000L;
    private CountDownTimer durationTimer;
    /**
     * durationRunning blocks a second concurrent timer; durationFinished blocks restarts from the
     * moment onFinish fires until its runSafely block ends.
     */
    private boolean durationRunning = false;
    private boolean durationFinished = false;
    private ValueAnimator valueAnimator;
    /**
     * Last value shown by the progress animation; the next animation starts here, so the bar moves
     * on from where it stopped instead of from zero.
     */
    private float animatedValue;
    /**
     * Last coin balance seen by the coin observer, which acts only when the value changes; it
     * starts at 0, so a first reported balance of 0 triggers nothing.
     */
    private int currentCoin;
    /**
     * dataLoaded is set by a successful loadFeedData, and configLoaded by either outcome of
     * loadNpSetting; onDataVisible checks both before moving on.
     */
    public boolean dataLoaded;
    public boolean configLoaded;

    /**
     * Count of pending feed awards shown on the feed mark. applyMission recomputes it from zero,
     * and reduceCountLiveData subtracts from it.
     */
    private int awardTotal;
    /**
     * Ticks once a second to count down mission freeze times; see startTimeout.
     */
    private CountDownTimer timeoutTimer;

    /**
     * Dialog fragments are created lazily and reused across calls, so each show path checks
     * isAdded first.
     */
    private LoadingDialogFragment loadingDialog;
    private FeedLoadingDialogFragment feedLoadingDialog;
    private FeedTipDialogFragment feedTipDialog;

    /**
     * Only stores the references; observeData must be called separately to wire the LiveData
     * streams.
     */
    public ChickenFeedPresenter(FeedView feedView, FragmentActivity activity) {
        this.feedView = feedView;
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * @param timeSeconds 设置超时时间
     */
    private void startTimeout(int timeSeconds) {
        //清空上一次的任务
        if (timeoutTimer != null) {
            // Cancelled first so only one ticker decrements freezeseconds; two live timers would
            // subtract two per second.
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
        // Seconds become milliseconds with a one-second interval, e.g. 62 gives a 62000 ms run
        // with about 62 ticks; onFinish does nothing, because the caller already sized the run to
        // outlast the longest freeze.
        int timeMillis = timeSeconds * 1000;
        timeoutTimer = new CountDownTimer(timeMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //更新task
                if (RewardStore.getInstance().getIndexData() != null && RewardStore.getInstance().getIndexData().getIndexMissionDataList() != null) {
                    for (int i = 0; i < RewardStore.getInstance().getIndexData().getIndexMissionDataList().size(); i++) {
                        IndexMissionData indexMissionData = RewardStore.getInstance().getIndexData().getIndexMissionDataList().get(i);
                        //1、冻结状态且冻结时间大于0，把冻结时间减一并更新UI
                        if (indexMissionData.getStatus() != 3) {
                            if (indexMissionData.getFreezeseconds() > 0) {
                                indexMissionData.setFreezeseconds(indexMissionData.getFreezeseconds() - 1);
                                if (indexMissionData.getFreezeseconds() <= 0) {
                                    indexMissionData.setStatus(1);
                                }
                                // Passes a non-null payload for a partial row refresh, unlike the
                                // other notifyItem calls here, which pass null.
                                feedView.notifyItem(i, "更新时间");
                                // 2.判断知识问题是否可以领取列表项，去请求奖励
                                if (indexMissionData.getType() == 2 && indexMissionData.getFreezeseconds() <= 0) {
                                    feedView.runSafely(() -> {
                                        checkAnswerAward();
                                    }, false);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
            }
        };
        timeoutTimer.start();
    }

    /**
     * 填充 IndexData 数据
     *
     * @param indexData 待填充的 IndexData
     * @param chick     接口返回的小鸡数据
     */
    private void fillChickData(IndexData indexData, IndexDataBean.ChickBean chick) {
        // With either argument null, indexData keeps its default values.
        if (indexData != null && chick != null) {
            indexData.setWeight(chick.getWeight());
            indexData.setAwardweight(chick.getAwardweight());
            indexData.setFeed(chick.getFeed());
            indexData.setIsaward(chick.isIsaward());
        }
    }

    /**
     * Sums pending awards into awardTotal and ranks the outcome in state: 3 means nothing
     * actionable, 2 means only type-3 items are available, 1 means an unclaimed check-in or an
     * available type-4 item. Type 3 can raise 3 to 2 but never lowers 1, so list order does not
     * matter. E.g. an unclaimed check-in worth 5 plus one unfrozen type-3 item gives awardTotal 6
     * and state 1.
     */
    private void applyMission(MissionBean missionBean, boolean isNeedShowDialog) {
        // 记录状态
        int state = 3;
        awardTotal = 0;
        if (missionBean.getCheckin() != null) {
            // The check-in day is 1-based; the bounds check means day 0, or a day past the list
            // size, adds nothing.
            int position = missionBean.getCheckin().getDay() - 1;
            if (missionBean.getCheckin().getList() != null && position >= 0 && position < missionBean.getCheckin().getList().size()) {
                MissionBean.CheckinBean.ListBean info = missionBean.getCheckin().getList().get(position);
                if (!info.isIscheckin()) {
                    awardTotal += info.getFeed();
                    state = 1;
                }
            }
        }
        //处理daymissionlist数据
        if (missionBean.getDaymissionlist() != null) {
            for (MissionBean.DaymissionlistBean daymissionlistBean : missionBean.getDaymissionlist()) {
                //广告占位判断
                if (daymissionlistBean.getType() == 3 || daymissionlistBean.getType() == 4 || daymissionlistBean.getType() == 5 || daymissionlistBean.getType() == 6) {
                    if (daymissionlistBean.getStatus() == 3) {
                        //判断状态是否已领取，是的不处理
                        continue;
                    }
                    //处理签到
                    if (daymissionlistBean.getType() == 5) {
                        // A type-5 row counts its awardcount only in status 2 and ignores
                        // freezeseconds, unlike the other types.
                        if (daymissionlistBean.getStatus() == 2 && daymissionlistBean.getData() != null) {
                            //签到的近日内已领取还是待领取状态
                            awardTotal += daymissionlistBean.getData().getAwardcount();
                        }
                    } else {
                        //处理非签到的数据
                        //处理 时间 冻结的
                        if (daymissionlistBean.getFreezeseconds() <= 0) {
                            //处理广告状态的数据统计
                            if (daymissionlistBean.getType() == 3) {
                                // Types 3 and 4 each add one award, and only while unfrozen; type
                                // 6 adds its data's awardcount without changing state.
                                awardTotal++;
                                if (state != 1) {
                                    state = 2;
                                }
                            } else if (daymissionlistBean.getType() == 4) {
                                awardTotal++;
                                state = 1;
                            } else if (daymissionlistBean.getType() == 6 && daymissionlistBean.getData() != null) {
                                awardTotal += daymissionlistBean.getData().getAwardcount();
                            }
                        }
                    }
                }
            }
        }
        // The mark is updated whether or not a dialog is requested.
        feedView.updateFeedMark(awardTotal);
        if (isNeedShowDialog) {
            // States 1 and 3 both open the get-feed dialog; only state 2 goes straight to a reward
            // ad behind the feed loading dialog.
            if (state != 2) {
                openGetFeed();
            } else {
                showFeedLoading();
                //第一次请求广告的开关
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    //请求广告
                    String originName = FeedRewardConfig.getInstance().getTrackEvent();
                    boolean fullScreenAd = FeedRewardConfig.getInstance().fullscreen;
                    if (!StringUtils.isEmpty(FeedRewardConfig.getInstance().getTrackEvent())) {
                        requestRewardAd(originName, fullScreenAd, true);
                    } else {
                        requestRewardAd("chicken_getfoddernow_reward", false, false);
                    }
                } else {
                    requestRewardAd("chicken_getfoddernow_reward", false, false);
                }
            }
        }
    }

    //关闭饲料加载狂
    private void dismissFeedLoading() {
        // isAdded is checked so that dismiss is not called on a fragment that was never shown or
        // was already removed.
        if (feedLoadingDialog != null && feedLoadingDialog.isAdded()) {
            feedLoadingDialog.dismiss();
        }
    }

    //处理体现红包入口
    private void handleWithdrawEntry() {
        // The first call opens only the withdraw dialog. Later calls feed when RewardStore reports
        // withdrawable items, and otherwise go on to handleNewcomerStep.
        if (!withdrawShown) {
            withdrawShown = true;
            openWithdraw(false);
        } else {
            int count = RewardStore.getInstance().getWithdrawableCount();
            if (count > 0) {
                feedView.runSafely(() -> {
                    runFeed();
                }, true);
            } else {
                handleNewcomerStep();
            }
        }
    }

    //处理额外红包逻辑
    private void openExtraRedPacket() {
        // Launches the dialog activity only while the weak reference still holds an activity;
        // otherwise the step is dropped silently.
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), ExtraRedPacketActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    //处理知识问题奖励逻辑
    private void openAnswerAward() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), AnswerAwardActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    //第一次请求饲料的逻辑
    private void startOrAdvanceFeed() {
        // The first call only checks the answer award. Later calls refresh the view and try to
        // start the duration timer, which has its own guards.
        if (!feedStarted) {
            feedStarted = true;
            checkAnswerAward();
        } else {
            feedView.onRefresh();
            startDurationTimer();
        }
    }

    //处理有零花钱
    private void runFeed() {
        requestFeed();
    }

    /**
     * On the first call, if tryExtraRedPacket did not open the packet (it has then already run
     * startOrAdvanceFeed), the duration timer is also tried. Later calls go straight to
     * startOrAdvanceFeed.
     */
    private void handleNewcomerStep() {
        if (!rewardChecked) {
            rewardChecked = true;
            if (!tryExtraRedPacket()) {
                startDurationTimer();
            }
        } else {
            startOrAdvanceFeed();
        }
    }

    /**
     * Weight values are in tenths. While weight is below awardweight, weight 123 gives "12.30",
     * split into a bold 21sp "12" and a 15sp ".30元". Otherwise awardweight is shown, e.g. 205
     * gives "20.50元". When isaward is false a string resource is shown instead, and it stays null
     * if the activity is gone. A null IndexData skips both the text and the animation.
     */
    public void updateMoneyDisplay() {
        IndexData indexData = RewardStore.getInstance().getIndexData();
        SpannableString text = null;
        boolean isBlurBg;
        boolean isHasWithdrawal;
        if (indexData != null) {
            if (indexData.isIsaward()) {
                isHasWithdrawal = false;
                if (indexData.getWeight() < indexData.getAwardweight()) {
                    //设置金额字体大小
                    isBlurBg = true;
                    //金额 显示2位小数
                    BigDecimal bd = new BigDecimal(indexData.getWeight());
                    // Divides by ten with two decimals, HALF_UP; the split below gives the integer
                    // and fraction parts different sizes, and if the string has no dot the text
                    // stays null.
                    String s = bd.divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
                    String s1, s2;
                    if (!StringUtils.isEmpty(s) && s.contains(".")) {
                        String[] ss = s.split("\\.");
                        if (ss.length == 2) {
                            //金额前的数字图片就不启用了
                            s1 = "" + ss[0];
                            s2 = "." + ss[1] + "元";
                            String text1 = s1 + s2;
                            text = new SpannableString(text1);
                            text.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(new StyleSpan(Typeface.BOLD), 0, s1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            text.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), s1.length(), text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                } else {
                    isBlurBg = false;
                    //设置金额字体大小
                    //金额 显示2位小数
                    String s = "" + indexData.getAwardweight() / 10;
                    // Integer division and remainder on the int awardweight, with a literal "0"
                    // appended, so one decimal digit becomes two: 200 gives "20.00元".
                    String text1 = s + "." + (indexData.getAwardweight() % 10) + "0元";
                    text = new SpannableString(text1);
                    text.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(21)), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    text.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    text.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), s.length(), text1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                }
            } else {
                isBlurBg = false;
                //置灰开启
                isHasWithdrawal = true;
                if (activityRef != null && activityRef.get() != null) {
                    text = new SpannableString(activityRef.get().getResources().getString(R.string.hadWithdrawal));
                }
            }
            feedView.setMoneyInfo(text, isBlurBg, isHasWithdrawal);
            //进度配置
            animateProgress(isBlurBg);
        }
    }

    private void showFeedLoading() {
        if (activityRef != null && activityRef.get() != null) {
            //验证绑定
            if (feedLoadingDialog == null) {
                feedLoadingDialog = new FeedLoadingDialogFragment();
            }
            // Returns if the fragment is already added or the fragment manager is destroyed;
            // showing an added fragment again, or on a destroyed manager, would throw.
            if (feedLoadingDialog.isAdded() || activityRef.get().getSupportFragmentManager().isDestroyed()) {
                return;
            }
            feedLoadingDialog.show(activityRef.get().getSupportFragmentManager(), "feedLoading");
        }
    }

    public void showLoading() {
        if (activityRef != null && activityRef.get() != null) {
            //验证绑定
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialogFragment();
            }
            // The same guard as the feed loading dialog, applied to the general loading dialog
            // under the "loading" tag.
            if (loadingDialog.isAdded() || activityRef.get().getSupportFragmentManager().isDestroyed()) {
                return;
            }
            loadingDialog.show(activityRef.get().getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Opens the answer-award dialog only when RewardStore has type-2 tasks and its remaining count
     * for type 2 is zero or less.
     */
    public void checkAnswerAward() {
        // 知识问题
        if (RewardStore.getInstance().getTaskCount(2) > 0) {
            // 尝试领取
            if (RewardStore.getInstance().getRemainCount(2) <= 0) {
                openAnswerAward();
            }
        }
    }

    /**
     * Only refreshes RewardStore's feed count from the index response, and ignores errors;
     * requestFeed uses it to resync after a failed feed.
     */
    public void fetchIndexFeed() {
        // 静默获取index接口
        QuaraNexApi.getInstance().getIndex(new AdAwardCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                if (indexDataBean != null && indexDataBean.getChick() != null) {
                    RewardStore.getInstance().setFeed(indexDataBean.getChick().getFeed());
                }
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * Clears the running flag even when no timer exists, but keeps durationMillis, so the next
     * start resumes the remaining time.
     */
    public void cancelDurationTimer() {
        if (durationTimer != null) {
            durationTimer.cancel();
            durationTimer = null;
        }
        durationRunning = false;
    }

    /**
     * Builds a fresh IndexData from the index response, with at most one type-1 withdraw row and
     * then an optional type-2 answer row. A coin-based row, shown when a minidraw has remain above
     * 0, wins over the weight-based row flagged chickData. A null response still sets dataLoaded
     * and pushes an empty IndexData.
     */
    public void loadFeedData() {
        QuaraNexApi.getInstance().getIndex(new AdAwardCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean indexDataBean) {
                dismissLoading();
                IndexData indexData = new IndexData();
                if (indexDataBean != null && indexDataBean.getChick() != null) {
                    fillChickData(indexData, indexDataBean.getChick());
                    //处理任务列表的任务
                    List<IndexMissionData> indexMissionDataList = new ArrayList<>();
                    //添加提现任务 补贴任务
                    boolean isExistMinidraw = false;
                    if (indexDataBean.getChick().getAddtiondraw() != null) {
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = indexDataBean.getChick().getAddtiondraw();
                        if (addtiondraw.getMinidraw() != null && addtiondraw.getMinidraw().getRemain() > 0) {
                            IndexMissionData info = new IndexMissionData();
                            isExistMinidraw = true;
                            info.setType(1);
                            info.setIconRes(R.drawable.withdraw_mission_icon);
                            // remain comes from the addtiondraw object, not from its minidraw,
                            // while progress compares the current coin balance with the minidraw
                            // coin target.
                            info.setRemain(addtiondraw.getRemain());
                            info.setCurrentProgress(CoinViewModel.getInstance().getCoin());
                            info.setTotalProgress(addtiondraw.getMinidraw().getCoin());
                            indexMissionDataList.add(info);
                        }
                    }
                    //是否已获得补贴 true 开启自定义进度线任务
                    if (!isExistMinidraw && indexDataBean.getChick().isIsaward()) {
                        IndexMissionData info = new IndexMissionData();
                        info.setType(1);
                        info.setIconRes(R.drawable.withdraw_mission_icon);
                        IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = indexDataBean.getChick().getAddtiondraw();
                        info.setRemain(addtiondraw != null ? addtiondraw.getRemain() : 0);
                        info.setCurrentProgress((float) indexDataBean.getChick().getWeight());
                        info.setTotalProgress(indexDataBean.getChick().getAwardweight());
                        info.setChickData(true);
                        indexMissionDataList.add(info);
                    }
                    //添加问答任务
                    if (indexDataBean.getChick().getAnswer() != null) {
                        IndexDataBean.ChickBean.AnswerBean answerBean = indexDataBean.getChick().getAnswer();
                        IndexMissionData info = new IndexMissionData();
                        info.setType(2);
                        info.setIconRes(R.drawable.answer_mission_icon);
                        info.setFreezeseconds(answerBean.getFreezeseconds());
                        info.setRemain(answerBean.getRemain());
                        indexMissionDataList.add(info);
                    }
                    // An empty list is not set, so IndexData keeps its default list value.
                    if (indexMissionDataList.size() > 0) {
                        indexData.setIndexMissionDataList(indexMissionDataList);
                    }
                }
                dataLoaded = true;
                feedView.setIndexData(indexData);
                // Both following calls read IndexData from RewardStore rather than from the local
                // indexData built above.
                startTimeoutFromMissions(); // 主动更新一次
                updateMoneyDisplay();
            }

            @Override
            public void onError(String msg) {
                // On error, dataLoaded stays unchanged, so onDataVisible keeps waiting for a
                // successful load.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }
        });
    }

    /**
     * 从任务列表中获取超时时间并启动倒计时
     */
    public void startTimeoutFromMissions() {
        // Runs the ticker for the longest positive freeze plus 2 s, e.g. freezes of 30 and 90 give
        // a 92 s run. When no freeze is positive, any running ticker is left untouched.
        IndexData indexData = RewardStore.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            int maxSeconds = 0;
            for (IndexMissionData indexMissionData : indexData.getIndexMissionDataList()) {
                if (indexMissionData.getFreezeseconds() > 0) {
                    maxSeconds = Math.max(maxSeconds, indexMissionData.getFreezeseconds());
                }
            }
            if (maxSeconds > 0) {
                maxSeconds = maxSeconds + 2;
                startTimeout(maxSeconds);
            }
        }
    }

    /**
     * 处理任务的倒计时
     */
    public void startDurationTimer() {
        // Refuses to start while a timer runs, or while onFinish's follow-up is in progress; it
        // also needs a type-1 task or a ready feed.
        if (durationRunning) {
            return;
        }
        if (durationFinished) {
            return;
        }
        boolean isRefresh = false;
        if (RewardStore.getInstance().getTaskCount(1) > 0 || RewardStore.getInstance().isFeedReady()) {
            isRefresh = true;
        }
        if (!isRefresh) {
            return;
        }
        cancelDurationTimer();
        try {
            // Counts down from durationMillis, which onTick keeps current, so a cancelled window
            // resumes rather than restarting.
            durationTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    durationMillis = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    durationMillis = 5 * 60 * 1000;
                    // durationFinished stays true while the follow-up runs, so a
                    // startDurationTimer reached through tryExtraRedPacket and startOrAdvanceFeed
                    // returns at once; it is cleared only after the follow-up finishes.
                    durationFinished = true;
                    durationRunning = false;      // 关键：定时器真正结束后再放行
                    feedView.runSafely(() -> {
                        // When the feed is not ready, the extra-packet or feeding path runs;
                        // otherwise the withdraw dialog opens with its timer flag set to true.
                        if (!RewardStore.getInstance().isFeedReady()) {
                            tryExtraRedPacket();
                        } else {
                            openWithdraw(true);
                        }
                        durationFinished = false;
                    }, false);
                }
            };
            durationTimer.start();
            // The running flag is set only after start() returns; the catch clears it so a failed
            // start does not block later attempts.
            durationRunning = true;
        } catch (Exception e) {
            durationRunning = false;
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of showLoading, with the same isAdded check.
     */
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * configLoaded is set on both outcomes so onDataVisible moves past this step. The newcomer
     * page opens when firstStatus is 1; the check-in screen opens automatically only if the
     * newcomer page did not. refreshLiveData is posted only when neither popup condition holds,
     * and posting it re-enters onDataVisible, which then calls handleWithdrawEntry.
     */
    public void loadNpSetting() {
        QuaraNexApi.getInstance().getNpSetting(new AdAwardCallback<NewcomerInfo>() {
            @Override
            public void onSuccess(NewcomerInfo newcomerInfo) {
                configLoaded = true;
                boolean isStartNewcomer = false;
                if (newcomerInfo != null && newcomerInfo.getCheckinConfig() != null) {
                    NewcomerInfo.cacheCheckin(newcomerInfo.getCheckinConfig());
                    if (newcomerInfo.getCheckinConfig().getFirstStatus() == 1) {
                        // 首次进入，打开新人页面
                        double npMoney = newcomerInfo.getNpMoney();
                        if (activityRef != null && activityRef.get() != null) {
                            Intent intent = new Intent(activityRef.get(), NewComerActivity.class);
                            intent.putExtra("chick_np_money", npMoney);
                            activityRef.get().startActivity(intent);
                            isStartNewcomer = true;
                        }
                    }

                    boolean isNeedShowABTestDialog = false;
                    CheckinConfig checkinConfig = newcomerInfo.getCheckinConfig();
                    // All three conditions must hold: auto-eject on, check-in open, and a
                    // countdown of 0. A remain above 0 then suppresses the refresh signal even if
                    // the newcomer page took priority.
                    if (checkinConfig.isAutoEjectWindow() && checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinCountdown() == 0) {
                        //自动弹出签到窗口的情况
                        if (checkinConfig.getCheckinRemain() > 0) {
                            //未首次签到
                            isNeedShowABTestDialog = true;
                            if (!isStartNewcomer) {
                                if (activityRef != null && activityRef.get() != null) {
                                    CheckinActivity2.launch(activityRef.get(), 20001);
                                }
                            }
                        }
                    }
                    // 不弹签到弹窗且未打开新人页面的情况
                    if (!isNeedShowABTestDialog && !isStartNewcomer) {
                        RewardStore.getInstance().refreshLiveData.setValue(true);
                    }
                } else {
                    // A response without check-in config posts the refresh at once, and so does an
                    // error below.
                    RewardStore.getInstance().refreshLiveData.setValue(true);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                configLoaded = true;
                RewardStore.getInstance().refreshLiveData.setValue(true);
            }
        });
    }

    public void openGetFeed() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), GetFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    /**
     * Colours fixed character ranges (4–7 and 3–11) in two literal hints; without an activity the
     * colour spans are skipped, but the plain text is still sent to the view.
     */
    public void setupHints() {
        String hint1 = "有人@你群主：[红包]";
        SpannableString spanHint1 = new SpannableString(hint1);
        if(activityRef != null && activityRef.get() != null){
            spanHint1.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ff938d88)),4,7,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        String hint2 = "群主：直接提现到支付宝";
        SpannableString spanHint2 = new SpannableString(hint2);
        if(activityRef != null && activityRef.get() != null){
            spanHint2.setSpan(new ForegroundColorSpan(activityRef.get().getColor(R.color.ffff2538)),3,11,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        feedView.setRedPacketInfo(spanHint1, spanHint2);
    }

    /**
     * Registers every observer against owner, so each one stops when the owner's lifecycle ends;
     * calling this twice for the same owner adds duplicate observers.
     */
    public void observeData(LifecycleOwner owner) {
        if (owner == null) return;
        // 金币observe
        CoinViewModel.getInstance().observeResult(owner, new Observer<ApiResponse<RewardSummary>>() {
            @Override
            public void onChanged(ApiResponse<RewardSummary> rewardSummaryApiResponse) {
                // Acts only when the balance changes. It updates the first coin-based type-1 row,
                // not the chickData one: a balance above the row's progress, e.g. 800 over 500,
                // sets 800 and refreshes the row, while a balance at or below it reloads the index
                // to rebuild the list.
                if (rewardSummaryApiResponse != null && rewardSummaryApiResponse.ext != null && currentCoin != rewardSummaryApiResponse.ext.getCoin()) {
                    currentCoin = rewardSummaryApiResponse.ext.getCoin();
                    feedView.setBalance(currentCoin);
                    IndexData indexData = RewardStore.getInstance().getIndexData();
                    if (indexData != null && indexData.getIndexMissionDataList() != null) {
                        for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                            IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                            if (indexMissionData.getType() == 1 && !indexMissionData.isChickData()) {
                                if (indexMissionData.getCurrentProgress() < currentCoin) {
                                    indexMissionData.setCurrentProgress(currentCoin);
                                    feedView.notifyItem(i, null);
                                } else {
                                    // 重新获取Index
                                    loadFeedData();
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });

        //indexData 更新是更新金钱显示
        RewardStore.getInstance().dataLiveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // These Boolean streams act only on true; dataLiveData redraws the money text and
                // animation.
                if (aBoolean) {
                    updateMoneyDisplay();
                }
            }
        });

        //mission 是 请求问答 以及广告相关任务起作用
        RewardStore.getInstance().missionLiveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //更新任务计时器
                    startTimeoutFromMissions();
                }
            }
        });

        //当liveData有值的时候 更新列表
        RewardStore.getInstance().refreshLiveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    onDataVisible();
                }
            }
        });

        RewardStore.getInstance().timerLiveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // false starts the duration window, subject to startDurationTimer's guards; true
                // cancels it and keeps the remaining time.
                if (!aBoolean) {
                    //没有提现任务，启动时间跑任务
                    startDurationTimer();
                } else {
                    cancelDurationTimer();
                }
            }
        });

        RewardStore.getInstance().coinLiveData.observe(owner, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Reloads only after a first successful load, so a signal during startup does
                    // not start an early request.
                    if (dataLoaded) {
                        loadFeedData();
                    }
                }
            }
        });

        RewardStore.getInstance().taskStatusLiveData.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer value) {
                // -1 marks "no row", so only real positions are refreshed.
                if (value != null && value != -1) {
                    if (feedView != null) {
                        feedView.notifyItem(value, null);
                    }
                }
            }
        });

        //根据liveData 的值判断任务播报的扣减的数量
        RewardStore.getInstance().reduceCountLiveData.observe(owner, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Subtracts only while awardTotal is positive, and without clamping, so a
                // reduction of 3 on a total of 2 leaves −1 on the mark.
                if (integer != null && integer > 0 && awardTotal > 0) {
                    awardTotal -= integer;
                    if (feedView != null) {
                        feedView.updateFeedMark(awardTotal);
                    }
                }
            }
        });
    }

    /**
     * Does nothing until loadFeedData has succeeded; later calls alternate between fetching the
     * config once and advancing the withdraw chain.
     */
    public void onDataVisible() {
        // 数据可用，同步 UI
        if (dataLoaded) {
            // npsetting && currentLiveData
            if (!configLoaded) {
                loadNpSetting();
            } else {
                handleWithdrawEntry();
            }
        }
    }

    /**
     * Shows a reward ad and, on success, claims feed with sceneType 5 for fullscreen or 4
     * otherwise, and location 3. onVideoShow stores videoPath before onResponse reads it; when it
     * is present it is encrypted with QfqAESUtil. eCPM is reported only for non-fullscreen ads.
     * Without an activity, or on failure, the feed loading dialog is dismissed.
     */
    public void requestRewardAd(String originName, boolean fullScreenAd, boolean isNeedStatistics) {
        if (activityRef != null && activityRef.get() != null) {
            RewardPopup popupData = new RewardPopup(activityRef.get());
            popupData.setRewardFlag(fullScreenAd);
            popupData.setPrimaryText(originName);
            ServiceManager.getAdService().showRewardAd(popupData, new AdCallbacks.AdShowListener() {
                public String videoPath;

                @Override
                public void onResponse(boolean ok, String actionId) {
                    if (ok) {
                        // The show count comes from slot 5 for fullscreen ads and slot 4
                        // otherwise, and is passed as the reward weight.
                        int goldEggCount = AdSlotUtils.getShowCount(fullScreenAd ? 5 : 4);
                        String source;
                        if (videoPath != null) {
                            //激励视频的密文 AES
                            source = QfqAESUtil.encrypt(videoPath);
                        } else {
                            source = null;
                        }
                        //普通类型领取的时候
                        if (!fullScreenAd) {
                            //赚金鱼广告完播上报
                            PersonInfoUtils.reportEcpm(actionId, goldEggCount, 4, source);
                        }
                        //领取饲料
                        requestFeedReward(actionId, goldEggCount, !fullScreenAd ? 4 : 5, source, 3);
                        //仅首次 置灰广告类型领取饲料
                        if (isNeedStatistics) {
                            //标记广告已加载过
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                            //告诉后台，这个视频播放过了
                            QuaraNexApi.getInstance().setMemberFlag(actionId, videoPath);
                        }
                    } else {
                        //加载激励视频失败，展示toast
                        dismissFeedLoading();
                        ToastUtils.showShort("加载失败，请稍后重试");
                    }
                }

                @Override
                public void onVideoShow(String responseStr) {
                    //获取激励视频返回的数据，待领取
                    videoPath = responseStr;
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbacks.AdShowListener.super.onAdVideoBarClick();
                }

                @Override
                public void onVideoSkip() {
                    AdCallbacks.AdShowListener.super.onVideoSkip();
                }
            });
        } else {
            dismissFeedLoading();
        }
    }

    //成功领取饲料的逻辑
    public void openFeedSuccess() {
        // The in-progress flag is cleared even when the activity is gone and no dialog opens.
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), FeedSuccessActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
        feedInProgress = false;
    }

    //体现标签的动画
    public void animateProgress(boolean isHasWithdrawal) {
        // Cancels any previous animation and animates from the last shown value to the current
        // weight over 3000 ms. Values are rounded to two decimals, and a zero fraction is dropped:
        // 12.0 shows "12", 12.5 shows "12.50". The flag selects "12.50g/200g" or the ckWeight
        // string; progress is passed truncated to an int.
        IndexData indexData = RewardStore.getInstance().getIndexData();
        //提现中 和饲料进度的优化
        if (valueAnimator != null) {
            valueAnimator.pause();
            valueAnimator.cancel();
            valueAnimator = null;
        }
        if (indexData != null) {
            // indexData is captured here, so updates during the animation keep using this object's
            // awardweight.
            valueAnimator = ValueAnimator.ofFloat(animatedValue, (float) indexData.getWeight());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    animatedValue = (float) animation.getAnimatedValue();
                    //整数时不显示小数
                    String s2 = new BigDecimal(animatedValue).setScale(2, RoundingMode.HALF_UP).toPlainString();
                    if (!StringUtils.isEmpty(s2) && s2.contains(".")) {
                        String[] ss = s2.split("\\.", 2);
                        if (ss.length == 2) {
                            String text = ss[1];
                            if (!StringUtils.isEmpty(text)) {
                                //判断是不是整数 是只显示整数，不是只显示2位有效数字
                                if (Integer.parseInt(text) <= 0) {
                                    s2 = ss[0];
                                }
                            }

                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    if (isHasWithdrawal) {
                        int awardweight = indexData.getAwardweight();
                        if (activityRef != null && activityRef.get() != null) {
                            builder.append(s2 + "g/" + awardweight + "g");
                        }
                    } else {
                        if (activityRef != null && activityRef.get() != null) {
                            builder.append(String.format(activityRef.get().getResources().getString(R.string.ckWeight), String.valueOf(s2)));
                        }
                    }
                    feedView.setChickenProgress(builder, isHasWithdrawal, (int) animatedValue, indexData.getAwardweight());
                }
            });
            valueAnimator.setDuration(3000);
            valueAnimator.start();
        }
    }

    //塞任务还是塞喂饲料的逻辑
    public boolean tryExtraRedPacket() {
        // Returns true only when it opened the extra red packet; otherwise it has already run
        // startOrAdvanceFeed, which callers use to decide whether to start the duration timer.
        if (RewardStore.getInstance().getTaskCount(1) > 0) {
            openExtraRedPacket();
            return true;
        } else {
            startOrAdvanceFeed();
            return false;
        }
    }

    /**
     * Does nothing unless feed is positive. It vibrates for 500 ms only if the VIBRATE permission
     * is granted. On success it updates weight and the chickData row on the IndexData captured
     * before the call, then plays the eat animation; on error it clears the flag and resyncs the
     * feed count.
     */
    public void requestFeed() {
        IndexData indexData = RewardStore.getInstance().getIndexData();
        if (indexData != null && indexData.getFeed() > 0) {
            feedInProgress = true;
            if (PermissionUtils.isGranted("android.permission.VIBRATE")) {
                VibrateUtils.vibrate(500);
            }
            QuaraNexApi.getInstance().feedChick(new AdAwardCallback<FeedResultBean>() {
                @Override
                public void onSuccess(FeedResultBean feedResultBean) {
                    //饲料领完刷新首页
                    RewardStore.getInstance().markFeedDone();
                    if (feedResultBean != null && indexData != null) {
                        indexData.setWeight(feedResultBean.getWeight());
                        indexData.setAddWeight(feedResultBean.getAddweight());
                        updateMoneyDisplay();
                    }

                    // Only weight-based type-1 rows follow the new weight; coin-based rows are
                    // driven by the coin observer.
                    if (indexData != null && !indexData.getIndexMissionDataList().isEmpty()) {
                        for (int i = 0; i < indexData.getIndexMissionDataList().size(); i++) {
                            IndexMissionData indexMissionData = indexData.getIndexMissionDataList().get(i);
                            if (indexMissionData.getType() == 1 && indexMissionData.isChickData()) {
                                indexMissionData.setCurrentProgress((float) indexData.getWeight());
                                feedView.notifyItem(i, null);
                            }
                        }
                    }
                    feedView.playEatAnimation();
                }

                @Override
                public void onError(String msg) {
                    if (!StringUtils.isEmpty(msg)) {
                        ToastUtils.showShort(msg);
                    }
                    feedInProgress = false;
                    fetchIndexFeed();
                }
            });
        }
    }

    /**
     * Passes the flag as the "isUpdateExtraDrawMissionTimer" extra; only the duration timer's
     * onFinish passes true.
     */
    public void openWithdraw(boolean isUpdateExtraDrawMissionTimer) {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), WithDrawActivityDialog.class);
            intent.putExtra("isUpdateExtraDrawMissionTimer", isUpdateExtraDrawMissionTimer);
            activityRef.get().startActivity(intent);
        }
    }

    public void openRedPacketFeed() {
        if (activityRef != null && activityRef.get() != null) {
            // Launches the same dialog activity as showRedPacketFeed.
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    public void resetCoin() {
        // On success the whole index is reloaded so the mission rows reflect the reset; an empty
        // error message falls back to a fixed toast.
        QuaraNexApi.getInstance().resetCoin(new AdAwardCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                loadFeedData();
            }

            @Override
            public void onError(String msg) {
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * A count of zero or less shows nothing. The close listener is replaced on every call, so
     * closing the tip feeds via the latest closure; the dialog is shown only when it is not
     * already added and the fragment manager is alive.
     */
    public void showFeedTip(int count) {
        if (count > 0) {
            if (feedTipDialog == null) {
                feedTipDialog = new FeedTipDialogFragment();
            }
            feedTipDialog.setCloseListener(new FeedTipDialogFragment.OnCloseListener() {
                @Override
                public void close() {
                    feedView.runSafely(() -> {
                        // 发起喂饲料
                        requestFeed();
                    }, true);
                }
            });
            if (!feedTipDialog.isAdded()) {
                if (activityRef != null && activityRef.get() != null && !activityRef.get().getSupportFragmentManager().isDestroyed()) {
                    feedTipDialog.showWithCount(activityRef.get().getSupportFragmentManager(), "getFeedTipsDialogFragment", count);
                }
            }
        }
    }

    public void showRedPacketFeed() {
        if (activityRef != null && activityRef.get() != null) {
            Intent intent = new Intent(activityRef.get(), RedPacketFeedActivityDialog.class);
            activityRef.get().startActivity(intent);
        }
    }

    //获取每日任务
    public void loadMission(boolean isNeedShowDialog) {
        // A null mission response skips applyMission, but both outcomes dismiss the loading
        // dialog.
        QuaraNexApi.getInstance().getMission(new AdAwardCallback<MissionBean>() {
            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                dismissLoading();
            }

            @Override
            public void onSuccess(MissionBean missionBean) {
                if (missionBean != null) {
                    applyMission(missionBean, isNeedShowDialog);
                }
                dismissLoading();
            }
        });
    }

    //领取饲料的网络请求
    public void requestFeedReward(String actionId, Integer getWeight, Integer sceneType, String source, int location) {
        // Both outcomes dismiss the feed loading dialog. The label variable inside shadows the
        // source parameter, which was already sent with the request. An unmapped location leaves
        // the label empty, so no statistics event is sent. Only a positive feed shows the tip and
        // adds it to RewardStore.
        QuaraNexApi.getInstance().getTodayMissionAward(actionId, getWeight, sceneType, source, location, new AdAwardCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean result) {
                //关闭饲料加载弹窗
                dismissFeedLoading();
                if (result != null) {
                    String source = "";
                    switch (location) {
                        case 1:
                            source = "每日领1次红包";
                            break;
                        case 2:
                            source = "每日领3次红包";
                            break;
                        case 3:
                            source = "看广告领取";
                            break;
                        case 4:
                            source = "免广告领取";
                            break;
                    }
                    if (!StringUtils.isEmpty(source)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", result.getFeed())
                                .params("chicken_getfodder_source", source).send();
                    }
                }
                if (result != null && result.getFeed() > 0) {
                    feedView.runSafely(() -> {
                        // 弹出领饲料成功
                        showFeedTip(result.getFeed());
                    }, true);
                    // Feed is added to the store right after the tip is scheduled, before the user
                    // closes the tip and starts requestFeed.
                    RewardStore.getInstance().addFeed(result.getFeed(), true);
                }
            }

            @Override
            public void onError(String msg) {
                dismissFeedLoading();
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("" + msg);
                }
            }
        });
    }
}
