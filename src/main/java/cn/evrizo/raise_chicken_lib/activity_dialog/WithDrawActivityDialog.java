/*
 * Shows a withdrawal popup that fetches withdrawal options from QuaraNexApi and builds up to three
 * items: a timed item (type 1), a coin item (type 2) and an award item (type 3). The first item
 * present becomes selected. Edits to a cloned ConstraintSet decide which of two action layouts is
 * visible and pulsing. Tapping the WeChat withdraw layout binds WeChat, plays a rewarded video
 * first, or withdraws directly, and success opens WithDrawSuccessActivityDialog. A one-second
 * timer counts down timed items and reloads the list when one reaches zero, while a coin observer
 * keeps coin items current; the back key is swallowed, so only the close icon leaves.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.client.app.login.LoginManager;
import app.sdk.data.model.ApiResponse;
import app.sdk.data.model.RewardSummary;
import app.sdk.data.model.UserInfo;
import edus6.olnrkk9.big3.pager.NativeFeedAdView;
import app.ads.core.launcher.AdLauncher;

import com.example.app.ui.base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import app.util2.AdSlotUtils;

import app.quaranex.AdAwardCallback;
import app.quaranex.QuaraNexApi;

import app.image.CoinViewModel;

import app.feed.RewardStore;

import app.util.PersonInfoUtils;

import app.ads5.MetricsUtils;
import app.ads5.VideoShowResponseListener;

import reward.AdRewardHelper;
import reward.AdConfigManager;
import reward.LoginWayConfig;

import app.ads4.ToastHelper;

import app.text2.ResultCallback;

import sdk.service.ServiceManager;

import login.LoginHelper;
import wechat.WxApiFactory;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现界面弹窗
 */
public class WithDrawActivityDialog extends BaseActivity {

    private TextView withdrawRuleText;
    private TextView moneyText;
    private TextView unitText;
    private ImageView closeIcon;
    private ImageView balanceTipsIcon;
    private RecyclerView recyclerView;
    private TextView emptyText;
    private ConstraintLayout contentLayout;
    /**
     * Copy of contentLayout's constraints cloned in initViews; every visibility change edits this
     * copy and only takes effect when applyTo is called.
     */
    private ConstraintSet constraintSet;
    private LinearLayout wechatWithdrawLayout;
    private LinearLayout balanceLayout;

    /**
     * Set once a timed item's countdown reaches zero, so later reloads leave out the timed item
     * even if the server still reports it.
     */
    private boolean isTimerFinished = false;

    private WithDrawAdapter adapter;
    /**
     * Position of the selected item in itemList; loadWithdrawList resets it to -1, which means
     * nothing is selected.
     */
    private int selectedIndex;
    private List<WithDrawItemBean> itemList;

    /**
     * Last coin count seen, set when the coin item is built; the coin observer compares reported
     * coins against it.
     */
    private int currentCoin;

    private boolean pendingLoad = false;
    /**
     * True while an extra-reward request from showCoinLoading is pending, so repeated taps don't
     * start a second one.
     */
    private boolean isRewardRegistered = false;
    private NativeFeedAdView nativeFeedAd;
    /**
     * Remaining count of the first type-1 mission in the cached index data, read once at startup;
     * zero or less blocks the balance action.
     */
    private int remainCount;
    private WithDrawRuleDialogFragment ruleDialog;
    private CoinLoadDialogFragment coinLoadDialog;
    private WithdrawFailDialogFragment failDialog;
    /**
     * Set when a fullscreen ad load starts; it is never cleared because the activity finishes once
     * the ad responds.
     */
    private boolean isAdLoading = false;

    private LottieAnimationView fingerAnimation;

    private int selectedType = 0; // 当前选中项的类型，0 表示没有选中项
    /**
     * Weight from the last list response; it decides the displayed amount and whether the award
     * item may be withdrawn.
     */
    private double weight;

    /**
     * Guard that keeps startCountDown from stacking timers; cleared when a countdown ends and in
     * onDestroy.
     */
    private boolean isTimerRunning = false;
    /**
     * Launch extra; when true, closing clears RewardStore.resetFlag, and the value is forwarded to
     * the success screen.
     */
    private boolean updateDrawMissionTimer;

    /**
     * Per-second ticker for timed items; cancelled when a countdown hits zero or the activity is
     * destroyed.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Missing extra defaults to false, so closing leaves RewardStore.resetFlag untouched.
            updateDrawMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        initViews();
        initClickListeners();
        initRecyclerView();

        // Raises resetFlag only when the store has loaded; resetWithdrawState lowers it again on
        // close, but only for launches with the timer extra.
        if (RewardStore.getInstance().isLoaded()) {
            RewardStore.getInstance().resetFlag.setValue(true);
        }

        //注册登录回调
        try {

            // The login observer is registered only for users without WeChat bound; a later true
            // login result runs withdrawSelected. Any exception from the user lookup is printed
            // and the observer is skipped.
            if (!CoinViewModel.getInstance().getUser().isWechatBound()) {
                observeLoginResult();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {

    }

    /**
     * 初始化视图
     */
    private void initViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeIcon = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        withdrawRuleText = findViewById(R.id.tv_withdraw_rule);
        recyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsIcon = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);

        fingerAnimation = findViewById(R.id.lottie_finger);

        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);

        // Cloning must follow the findViewById calls and precede any setVisibility, since later
        // applyTo calls overwrite the layout with this copy.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        nativeFeedAd.loadAd();
    }

    /**
     * 初始化点击事件
     */
    private void initClickListeners() {
        // The WeChat withdraw layout runs onBalanceClick (the withdrawal path) and the balance
        // layout runs onWithdrawClick (the extra-reward path); keep this pairing when renaming.
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(withdrawRuleText, this::showRuleDialog);
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, this::onBalanceClick);
        QfqFunctionUtil.setClickEvent(balanceLayout, this::onWithdrawClick);
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // Two-column grid with 12dp spacing between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        // Moves the selection: the old row is unselected and the new one selected, with partial
        // payloads so only those two rows rebind. Example: selectedIndex 0, tap row 1, rows 0 and
        // 1 are notified, selectedIndex becomes 1 and the action buttons are refreshed for row 1.
        adapter = new WithDrawAdapter(this, position -> {
            if (itemList == null) return;

            itemList.get(selectedIndex).setSelect(false);
            if (adapter != null) {
                adapter.notifyItemChanged(selectedIndex, "取消选中");
            }

            itemList.get(position).setSelect(true);
            if (adapter != null) {
                adapter.notifyItemChanged(position, "选中");
            }
            selectedIndex = position;
            updateItemState(selectedIndex);
        });
        recyclerView.setAdapter(adapter);
        // remainCount is read synchronously from cached index data before the asynchronous list
        // request starts.
        loadMissionRemain();
        loadWithdrawList();
    }

    /**
     * 加载任务剩余次数
     */
    private void loadMissionRemain() {
        // The first type-1 mission supplies remainCount; without index data or such a mission it
        // keeps its previous value, which starts at 0.
        IndexData indexData = RewardStore.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null && !indexData.getIndexMissionDataList().isEmpty()) {
            for (IndexMissionData missionData : indexData.getIndexMissionDataList()) {
                if (missionData.getType() == 1) {
                    remainCount = missionData.getRemain();
                    break;
                }
            }
        }
    }

    /**
     * 加载提现列表数据
     */
    private void loadWithdrawList() {
        // Rebuilds itemList in place on each success; it runs at startup and again when a
        // countdown finishes. Errors change nothing.
        QuaraNexApi.getInstance().getWithDrawList(new AdAwardCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {
                // Selection is reset before the rebuild; each branch below sets selectedType only
                // if an earlier branch has not, so the first added item wins.
                selectedType = 0;
                selectedIndex = -1;
                if (itemList == null) {
                    itemList = new ArrayList<>();
                }
                itemList.clear();
                boolean perWithdrawFlag = false;
                if (null != data) {
                    // 带倒计时的提现项
                    if (!isTimerFinished
                            && data.getAdditional() != null
                            && data.getAdditional().getPerwithdraw() != null
                            && data.getAdditional().getPerwithdraw().getRemain() > 0
                    ) {
                        // The timed item is always first and always selected when present; its
                        // countdown seconds and flag come from the nested additional object, which
                        // may be absent.
                        selectedType = 1;
                        WithDrawItemBean item = new WithDrawItemBean();
                        item.setType(1);
                        item.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                        if (data.getAdditional().getPerwithdraw().getAdditional() != null) {
                            item.setRemainTimeSeconds(data.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                            item.setFlag(data.getAdditional().getPerwithdraw().getAdditional().getFlag());
                        }
                        item.setSelect(true);
                        itemList.add(item);
                        if (item.isSelect()) {
                            selectedIndex = itemList.size() - 1;
                        }

                        // The timer is needed only when the timed item actually has seconds left.
                        if (item.getRemainTimeSeconds() > 0) {
                            perWithdrawFlag = true;
                        }
                    }

                    // 取第一个还有剩余次数的金币提现项
                    int freeWithdrawCoin = 0;
                    String freeWithdrawFlag = null;
                    // Only the first list entry with remain above zero is used; later entries are
                    // ignored even if the first has no flag.
                    if (data.getList() != null) {
                        for (WithDrawListBean.ListBean bean : data.getList()) {
                            if (bean.getRemain() > 0) {
                                freeWithdrawCoin = bean.getCoin();
                                if (bean.getAdditional() != null) {
                                    freeWithdrawFlag = bean.getAdditional().getFlag();
                                }
                                break;
                            }
                        }
                    }


                    // A coin item needs both a positive coin amount and a non-empty flag. It
                    // records the coin count at load time and is selected only when no timed item
                    // exists.
                    if (freeWithdrawCoin > 0 && !StringUtils.isEmpty(freeWithdrawFlag)) {
                        WithDrawItemBean newFreeItem = new WithDrawItemBean();
                        newFreeItem.setMinCoin(freeWithdrawCoin);
                        // This is the coin count at load time. The coin observer keeps it current
                        // and updates items only when a reported coin differs from it.
                        currentCoin = CoinViewModel.getInstance().getCoin();
                        newFreeItem.setCurrentCoin(currentCoin);
                        newFreeItem.setFlag(freeWithdrawFlag);
                        newFreeItem.setType(2);
                        if (selectedType != 1) {
                            newFreeItem.setSelect(true);
                            selectedType = 2;
                        }
                        itemList.add(newFreeItem);
                        if (newFreeItem.isSelect()) {
                            selectedIndex = itemList.size() - 1;
                        }
                    }


                    // 中奖的提现
                    if (data.getAdditional() != null) {
                        // Weight is stored even when no award applies, because updateItemState
                        // reads it for type-3 items.
                        weight = data.getAdditional().getWeight();

                        if (data.getAdditional().isIsaward()) {

                            // The award item carries a fixed "chickdraw" flag for withdrawByFlag
                            // and is selected only if neither earlier type was added.
                            final int awardWeight = data.getAdditional().getAwardweight();

                            WithDrawItemBean item = new WithDrawItemBean();
                            item.setMinCoin(data.getAdditional().getCoin());
                            item.setAwardWeight(awardWeight);
                            item.setFlag("chickdraw");
                            item.setType(3);
                            if (selectedType != 1 && selectedType != 2) {
                                item.setSelect(true);
                                selectedType = 3;
                            }
                            itemList.add(item);
                            if (item.isSelect()) {
                                selectedIndex = itemList.size() - 1;
                            }

                            if (weight > 0) {
                                String weightStr;
                                // 当前中奖金额大于底部的金额 则底部金额用默认中奖的
                                if (weight > data.getAdditional().getAwardweight()) {
                                    weightStr = new BigDecimal(data.getAdditional().getAwardweight())
                                            .divide(BigDecimal.TEN)
                                            .setScale(2, RoundingMode.HALF_UP)
                                            .toPlainString();
                                } else {
                                    weightStr = new BigDecimal(weight)
                                            .divide(BigDecimal.TEN)
                                            .setScale(2, RoundingMode.HALF_UP)
                                            .toPlainString();
                                }
                                if (!StringUtils.isEmpty(weightStr)) {
                                    moneyText.setText(weightStr + "");
                                }
                            } else {
                                // A zero or negative weight shows 0.00.
                                moneyText.setText("0.00");
                            }

                        } else {
                            // Without an award the amount is replaced by a fixed status text and
                            // the unit is hidden, applied at once through the ConstraintSet.
                            moneyText.setText("已提现");
                            if (constraintSet != null) {
                                constraintSet.setVisibility(unitText.getId(), View.INVISIBLE);
                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }

                    if (adapter != null) {
                        adapter.setItems(itemList);
                    }

                    // Sets the button state for the preselected item; with no items the buttons
                    // keep their layout defaults.
                    if (selectedIndex != -1) {
                        updateItemState(selectedIndex);
                    }
                    // startCountDown returns early if a timer is already running, so reloads
                    // during a countdown don't start another timer.
                    if (perWithdrawFlag) {
                        startCountDown();
                    }

                    // Registered after the list is built, so the observer sees a filled itemList
                    // and currentCoin.
                    observeCoinChange();

                    // The empty hint is shown only when no item was built; the change lands with
                    // the applyTo below.
                    if (itemList != null && itemList.size() > 0) {
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    }

                    constraintSet.applyTo(contentLayout);
                }
            }

            // Failures are ignored: the list, selection and empty hint keep their previous state.
            @Override
            public void onError(String message) {
            }

        });
    }

    /**
     * 根据所选位置刷新项的状态
     */
    private void updateItemState(int i) {
        // An item is ready when it is type 1, when its current coin is at least its minimum (type
        // 2), or when the stored weight is at least its award weight (type 3). A ready item shows
        // and pulses the WeChat layout; otherwise the balance layout and tips show. Example: coin
        // 3000 with minimum 5000 shows the balance path. Other types change nothing.
        if (itemList != null) {
            WithDrawItemBean item = itemList.get(i);
            if (item.getType() == 1) {
                constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                playBlinkAnimation(true);
            } else if (item.getType() == 2) {
                if (item.getCurrentCoin() >= item.getMinCoin()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    playBlinkAnimation(true);
                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    playBlinkAnimation(false);
                }
            } else if (item.getType() == 3) {
                if (weight >= item.getAwardWeight()) {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    playBlinkAnimation(true);
                } else {
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    playBlinkAnimation(false);
                }
            }
        }
        // Applied even when itemList is null, which re-applies the current copy.
        constraintSet.applyTo(contentLayout);
    }

    /**
     * 切换余额和微信提现按钮的动画效果
     */
    private void playBlinkAnimation(boolean toWechatLayout) {
        // 加载动画
        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        // 设置循环播放
        blinkAnimation.setRepeatCount(Animation.INFINITE); // 无限重复
        blinkAnimation.setRepeatMode(Animation.REVERSE); // 反向播放
        blinkAnimation.setDuration(500); // 动画时长 500ms

        // A fresh animation is built on each call, but it starts only if the target has none
        // running, so repeated refreshes don't restart the pulse; the other button's pulse is
        // always cleared.
        if (toWechatLayout) {
            // 清除余额的动画
            balanceLayout.clearAnimation();
            // 开始微信按钮动画
            if (wechatWithdrawLayout.getAnimation() == null) {
                wechatWithdrawLayout.startAnimation(blinkAnimation);
            }
        } else {
            // 清除微信的动画
            wechatWithdrawLayout.clearAnimation();
            // 开始余额按钮动画
            if (balanceLayout.getAnimation() == null) {
                balanceLayout.startAnimation(blinkAnimation);
            }
        }
    }

    /**
     * 处理关闭点击
     */
    private void onCloseClick() {
        // 第一次关闭时直接关闭，不展示广告
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirst", true);
        // The key lives in default MMKV storage, so only the first close after install skips the
        // ad check; every later close consults the config flag.
        if (isFirst) {
            MMKV.defaultMMKV().encode("isFirst", false);
            resetWithdrawState();
            finish();
            return;
        }
        boolean isWithdrawWindowClosed = AdConfigManager.getInstance().getWithdrawWindowClosed();
        // When the config flag is set, closing plays a fullscreen ad and finishes in its response
        // callback; otherwise it closes at once.
        if (isWithdrawWindowClosed) {
            showFullscreenAd("chicken_wdpopup_fullscreen");
        } else {
            resetWithdrawState();
            finish();
        }
    }

    /**
     * 展示全屏广告
     */
    private void showFullscreenAd(String code) {
        // An empty ad code closes without an ad.
        if (StringUtils.isEmpty(code)) {
            resetWithdrawState();
            finish();
            return;
        }
        // 如果正在加载则直接返回，防止重复调用
        if (isAdLoading) {
            return;
        }
        isAdLoading = true;

        // The activity finishes in onResponse whether or not the ad played; skipping only reports
        // metrics for the listener.
        AdLauncher.loadFullScreenVideoByCode(this, code, new VideoShowResponseListener() {
            @Override
            public void onVideoSkip() {
                MetricsUtils.reportTo(this);
            }

            @Override
            public void onResponse(boolean success, String message) {
                resetWithdrawState();
                finish();
            }

            @Override
            public void onVideoShow(String message) {

            }
        });
    }


    /**
     * Undoes the resetFlag raised in onInit, but only for launches that passed the timer extra.
     */
    private void resetWithdrawState() {
        if (updateDrawMissionTimer) {
            RewardStore.getInstance().resetFlag.setValue(false);
        }
    }

    /**
     * 处理提现点击
     */
    private void onBalanceClick() {
        // WeChat-bound users withdraw either after a rewarded video (config flag) or directly;
        // unbound users log in, and the observer from onInit finishes the withdrawal after a
        // successful login.
        if (CoinViewModel.getInstance().getUser().isWechatBound()) {
            if (AdConfigManager.getInstance().getWithdrawNow()) {
                withdrawRightNow(); // 直接提现
            } else {
                withdrawSelected();
            }
        } else {
            loginWechat();
        }
    }

    /**
     * 处理余额按钮点击，无剩余次数时提示
     */
    private void onWithdrawClick() {
        // remainCount is not lowered here, so the check only reflects the count read when the
        // activity opened.
        if (remainCount <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        showCoinLoading();
    }

    /**
     * 显示提现规则对话框
     */
    private void showRuleDialog() {
        // Created lazily and reused; the isAdded and destroyed checks prevent a second show or a
        // show after the fragment manager is torn down.
        if (ruleDialog == null) {
            ruleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !ruleDialog.isAdded()) {
            ruleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    /**
     * 显示金币 loading
     */
    private void showCoinLoading() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        // The loading dialog is shown on every tap, but only one extra-reward request runs at a
        // time; its callback clears the guard and dismisses the dialog whatever the result.
        if (isRewardRegistered) return;
        isRewardRegistered = true;
        AdRewardHelper.getInstance().startExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                isRewardRegistered = false;
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
            }
        });
    }

    private void observeLoginResult() {
        // Bound to this activity's lifecycle; null or false values are ignored.
        LoginHelper.getInstance().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean != null && aBoolean) {
                    withdrawSelected();
                }
            }
        });
    }

    /**
     * 跳转到提现成功界面
     */
    private void openWithdrawSuccess(int money) {
        // Sets successFlag, then converts money to a two-decimal string at 10000 per unit.
        // Example: 3000 gives 0.30. It forwards the timer extra and finishes this popup.
        RewardStore.getInstance().successFlag.setValue(true);
        // 保留位数
        String resultStr = new BigDecimal(money).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(WithDrawActivityDialog.this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", resultStr);
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateDrawMissionTimer);
        startActivity(intent);
        finish();
    }

    /**
     * 选中提现
     */
    private void withdrawSelected() {
        // Out-of-range or -1 selections do nothing. Type 1 uses the dedicated call; types 2 and 3
        // go through withdrawByFlag with their own flag.
        if (itemList != null && selectedIndex >= 0 && selectedIndex < itemList.size()) {
            WithDrawItemBean item = itemList.get(selectedIndex);

            if (item.getType() == 1) {
                withdrawByAd(item.getMinCoin());
            } else {
                withdrawByFlag(item.getMinCoin(), item.getFlag()); // 普通提现
            }
        }
    }

    /**
     * 类型 1 的提现处理
     */
    private void withdrawByAd(int money) {
        // On success the reportRewardEcpm flag is stored in MMKV before the success screen opens
        // with the item's minimum coin.
        QuaraNexApi.getInstance().addWithDraw(1, 1, 1, new AdAwardCallback() {
            @Override
            public void onSuccess(Object data) {
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                openWithdrawSuccess(money);
            }

            @Override
            public void onError(String message) {
                // A message equal to the withdraw_fail_tip resource opens the reusable fail
                // dialog, any other non-empty message is toasted, and an empty one is dropped.
                if (!StringUtils.isEmpty(message)) {
                    if (message.equals(getResources().getString(R.string.withdraw_fail_tip))) {//特殊处理
                        if (failDialog == null) {
                            failDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !failDialog.isAdded()) {
                            failDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        // 其他类型的错误信息通过 Toast 显示
                        ToastUtils.showShort(message);
                    }
                }
            }

        });
    }

    /**
     * 点击提现按钮立马提现 - 激励视频
     */
    private void withdrawRightNow() {
        // The loading dialog covers the rewarded-video load; the withdrawal runs only after a
        // completed video.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        AdLauncher.loadRewardedVideoByCode(this, "chicken_wdrightnow_reward", new VideoShowResponseListener() {
            public String payload;

            @Override
            public void onVideoShow(String info) {
            }

            @Override
            public void onVideoSkip() {
                MetricsUtils.reportTo(this);

            }

            @Override
            public void onResponse(boolean isVideoPlayCompleted, String adPrice) {
                // The loading dialog is dismissed for both outcomes before the result is checked.
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismiss();
                }
                if (isVideoPlayCompleted) {
                    int adType = AdSlotUtils.getShowCount(4);
                    String encrypt = null;
                    // The payload is encrypted only when set; otherwise null is passed to
                    // reportEcpm with the ad price.
                    if (payload != null) {
                        encrypt = QfqAESUtil.encrypt(payload);
                    }
                    PersonInfoUtils.reportEcpm(adPrice, adType, 4, encrypt);
                    // Exceptions from the withdrawal are caught and printed so the ad callback
                    // always completes.
                    try {
                        withdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }
        });
    }

    /**
     * 金币提现处理
     */
    private void withdrawByFlag(int money, String flag) {
        // Uses the same error handling as withdrawByAd; success opens the success screen with the
        // requested amount.
        QuaraNexApi.getInstance().withdraw(money, flag, 1, new AdAwardCallback() {
            @Override
            public void onSuccess(Object data) {
                openWithdrawSuccess(money);
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    if (message.equals(getResources().getString(R.string.withdraw_fail_tip))) {//特殊处理
                        if (failDialog == null) {
                            failDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !failDialog.isAdded()) {
                            failDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        // 其他类型的错误信息通过 Toast 显示
                        ToastUtils.showShort(message);
                    }
                }
            }
        });
    }

    /**
     * 开始倒计时
     */
    private void startCountDown() {
        if (isTimerRunning) return;//防止重复启动

        isTimerRunning = true;
        // 取消现有的计时器（如果有）
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // A Long.MAX_VALUE duration makes the timer run until cancelled, so onFinish does nothing;
        // each tick comes after 1000 ms.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {

            @Override
            public void onFinish() {

            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick lowers every item with seconds left and rebinds its row. When one
                // reaches zero the timer is cancelled and isTimerFinished is set, so the reload
                // drops the timed item. Example: 3 seconds rebinds at 2 and 1, and the third tick
                // reloads.
                if (itemList != null) {
                    for (int i = 0; i < itemList.size(); i++) {
                        WithDrawItemBean item = itemList.get(i);
                        if (item.getRemainTimeSeconds() > 0) {
                            item.setRemainTimeSeconds(item.getRemainTimeSeconds() - 1);
                            if (item.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                // 倒计时结束，取消计时器并重新加载列表
                                countDownTimer.cancel();
                                isTimerRunning = false;
                                isTimerFinished = true;
                                loadWithdrawList();
                            }
                        }
                    }
                }
            }
        };

        // 启动计时器
        try {
            // A failure to start is only printed; isTimerRunning stays true, so no later call
            // starts another timer.
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleared with the timer so no tick fires after destruction.
        isTimerRunning = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // 移除观察者
        try {
            // Removes every coin observer this activity registered, including those from repeated
            // reloads, and unregisters the login observer; failures are printed.
            CoinViewModel.getInstance().getResult().removeObservers(this);
            LoginHelper.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 清除按钮动画
        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }

        if (wechatWithdrawLayout != null && wechatWithdrawLayout.getAnimation() != null) {
            wechatWithdrawLayout.clearAnimation();
        }
    }

    /**
     * 用微信登录
     */
    private void loginWechat() {
        // A missing app id shows a toast, reports login as failed and logs a statistics event. If
        // no WeChat API can be created, the same happens without a toast.
        Context context = getApplicationContext();
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(appId)) {
            ToastHelper.showToast(context, "请联系客服绑定微信APPId");
            LoginHelper.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        if (WxApiFactory.createWxApi(context, appId) == null) {
            LoginHelper.getInstance().setLoggedIn(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        String loginType = "wechat";
        String loginWay = LoginWayConfig.getInstance().getLoginWay();
        // The login type switches to "xcx" only when the configured login way is exactly that
        // string; otherwise "wechat" is used.
        if (!StringUtils.isEmpty(loginWay) && loginWay.equals("xcx")) {
            loginType = "xcx";
        }
        // Without a login service nothing happens and no result is reported.
        if (ServiceManager.getLoginService() != null) {
            ServiceManager.getLoginService().loginByType(this, loginType, this::onWechatLoginResult);
        }
    }

    /**
     * The message is always toasted; failure marks login as failed, and success does not start a
     * withdrawal here.
     */
    private void onWechatLoginResult(boolean success, String message) {
        ToastHelper.showToast(WithDrawActivityDialog.this, message);
        if (!success) LoginHelper.getInstance().setLoggedIn(false);
    }

    private void observeCoinChange() {

        // Bound to the activity lifecycle; each emitted result is checked against currentCoin, and
        // errors inside are caught and printed.
        CoinViewModel.getInstance().observeResult(this, new Observer<ApiResponse<RewardSummary>>() {
            @Override
            public void onChanged(ApiResponse<RewardSummary> response) {
                if (response != null) {
                    try {
                        UserInfo ext = response.ext;
                        // Only coin items track the balance, and only when the reported coin
                        // differs from the last known coin.
                        if (ext != null && ext.getCoin() != currentCoin && itemList != null) {
                            currentCoin = ext.getCoin();
                            for (int i = 0; i < itemList.size(); i++) {
                                WithDrawItemBean withDrawItemBean = itemList.get(i);
                                if (withDrawItemBean.getType() == 2) {
                                    withDrawItemBean.setCurrentCoin(response.ext.getCoin());
                                    if (adapter != null) {
                                        adapter.notifyItemChanged(i, "金币更新");
                                    }
                                }
                            }
                            // Re-evaluates the selected item so the buttons follow the new
                            // balance. Example: minimum 5000 and coin going from 4800 to 5200
                            // switches a selected coin item from the balance layout to the WeChat
                            // layout.
                            if (selectedIndex >= 0 && selectedIndex < itemList.size()) {
                                updateItemState(selectedIndex);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    // URL编码
    public String urlEncode(String value) {
        // Encodes as UTF-8; on UnsupportedEncodingException it falls back to the one-argument
        // overload, which uses the platform default encoding.
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(value);
        }
    }
}
