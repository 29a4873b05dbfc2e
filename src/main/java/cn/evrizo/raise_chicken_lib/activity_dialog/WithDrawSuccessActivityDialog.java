/*
 * Shows a withdrawal-success screen with the amount from the money extra, a notification strip,
 * and buttons to close or to earn more. The strip hides itself after three seconds, or at once
 * when tapped. onInit reads the extras and RewardStore.getDrawCount(1) before the views are built,
 * then starts the hide timer. The make-money button shows a coin loading fragment and asks
 * AdRewardHelper for an extra reward, with isRequesting allowing one request at a time. handler2
 * and hideRunnable are shared by showMoney, hideNotification and onDestroy so that the pending
 * hide can be cancelled.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.feed.RewardStore;

import app.text2.ResultCallback;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.example.app.ui.base.BaseActivity;

import reward.AdRewardHelper;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {
    private ConstraintLayout rootLayout;
    private ConstraintLayout notificationLayout;
    private ImageView closeButton;
    private TextView moneyText;
    private ImageView makeMoneyButton;
    private ConstraintSet constraintSet;
    private CoinLoadDialogFragment loadingDialog;
    private String money; //现金
    /**
     * Read once in onInit and never changed here, so the limit check uses the count from when the
     * screen opened.
     */
    private int remainingDraws;
    /**
     * Taken from the isUpdateExtraDrawMissionTimer extra; it defaults to false.
     */
    private boolean shouldUpdateTimer;
    /**
     * True while an extra-reward request is pending; the request's callback resets it.
     */
    private boolean isRequesting = false;
    private Handler handler2;
    private Runnable hideRunnable;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, leaves the close button
        // as the only exit.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        // Cancels the pending hide so it cannot run against this activity's views after
        // destruction.
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
        super.onDestroy();
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_success;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // 获取传入参数
        if (getIntent() != null) {
            money = getIntent().getStringExtra("money");
            shouldUpdateTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }

        // 获取剩余次数
        remainingDraws = RewardStore.getInstance().getDrawCount(1);

        // 初始化视图
        initViews();
        // 初始化点击事件
        initClickListeners();
        // Must follow initViews, because it writes into moneyText.
        showMoney();
    }

    private void showMoney(){
        // A null or empty money extra shows blank text.
        if(StringUtils.isEmpty(money)) {
            moneyText.setText("");
        }else{
            moneyText.setText(money);
        }
        // Posts the hide to the main looper, three seconds from now.
        handler2 = new Handler(Looper.getMainLooper());
        hideRunnable = ()-> hideContent();
        // 3秒后执行
        handler2.postDelayed(hideRunnable, 3000);
    }
    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);

        constraintSet = new ConstraintSet();
        // Cloned after the views are found; hideContent and hideNotification both edit and reapply
        // this snapshot.
        constraintSet.clone(rootLayout);
    }

    private void initClickListeners() {
        // 点击通知区域隐藏通知
        QfqFunctionUtil.setClickEvent(notificationLayout, ()-> hideNotification());

        //点击关闭按钮关闭
        QfqFunctionUtil.setClickEvent(closeButton, ()-> onCloseClick());

        //点击赚钱按钮
        QfqFunctionUtil.setClickEvent(makeMoneyButton, ()-> onMakeMoneyClick());
    }

    /**
     * Runs from the timer, so there is nothing to cancel here.
     */
    private void hideContent(){
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
    }
    private void hideNotification(){
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(rootLayout);
        // 移除runnable回调
        if (hideRunnable != null && handler2 != null) {
            // Cancels the timer so that it does not apply the same hide again later.
            handler2.removeCallbacks(hideRunnable);
        }
    }
    private void onCloseClick() {
        // Updates the timer state before finishing, so it happens on every close.
        updateDrawTimer();
        finish();
    }

    private void onMakeMoneyClick() {
        // A count of zero or less shows a toast and requests nothing.
        if (remainingDraws <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }

        withdrawCoins();
    }

    private void updateDrawTimer() {
        if (shouldUpdateTimer) {
            RewardStore.getInstance().timerLiveData.setValue(false);
        }
    }

    private CoinLoadDialogFragment getLoadingDialog() {
        return loadingDialog;
    }

    private void withdrawCoins() {
        if (loadingDialog == null) {
            loadingDialog = new CoinLoadDialogFragment();
        }
        // The loading fragment is shown before the isRequesting check, so a tap during a request
        // can re-show it but cannot start a second request.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (isRequesting) {
            return;
        }

        isRequesting = true;

        AdRewardHelper.getInstance().startExtraReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                // Resets on every result, success or not, so the button works again.
                isRequesting = false;
                CoinLoadDialogFragment fragment = getLoadingDialog();

                if(fragment != null) {
                    fragment.dismiss();
                }
            }
        });
    }

}
