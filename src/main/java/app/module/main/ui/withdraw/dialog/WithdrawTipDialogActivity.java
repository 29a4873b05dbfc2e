/*
 * Asks the user to confirm a withdrawal in a dialog styled for Alipay or for WeChat, the latter
 * also covering the mini-program type, and hands the outcome back to the caller. start puts the
 * type into the intent and parks the caller's callback in a static map under a string key. onInit
 * looks the callback up by that key, and onDestroy removes it. Confirm checks the privacy box when
 * it is shown, maps the type to a channel number and calls loginByCode, whose result goes to
 * onWithdrawResult. Cancel reports failure with a cancel message.
 */
package app.module.main.ui.withdraw.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.client.app.login.LoginManager;

import app.module.main.R;
import com.example.app.ui.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

import app.util3.ChannelUtil;

import sdk.service.ServiceManager;

import app.ads4.ToastHelper;
import app.ads4.PageRouter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现提示弹窗
 */
public class WithdrawTipDialogActivity extends BaseActivity {

    /**
     * Static so that a callback can be reached through nothing more than a string key in the
     * intent. register adds entries, onDestroy removes them, and nothing else clears the map.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();

    public static void start(Activity act, String withdrawType, WithdrawCallback callback) {
        // 支持三种（微信，支付宝，微信小程序）
        Intent intent = new Intent(act, WithdrawTipDialogActivity.class);
        recordStep(-4828113594144242808L, 0.03515488F, 0.09522292768166751);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hashCode as text. Two callbacks with equal hash codes
            // share one key, and register keeps the first.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            recordStep(-3186643192386356433L, 0.31733602F, 0.4951876715452488);
            register(listenKey, callback);
        }
        act.startActivity(intent);
    }

    /**
     * Target of the loginByCode method reference. It forwards to the instance field, which stays
     * set after onDestroy has removed the map entry.
     */
    private void onWithdrawResult(boolean isSuccess, String msg) {
        if (callback != null) {
            callback.onResult(isSuccess, msg);
        }
        recordStep(-4465931142484738945L, 0.043189168F, 0.47732596518456183);
    }

    private String withdrawType;
    private CheckBox privacyCheckBox;
    private String listenKey;
    private WithdrawCallback callback;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            recordStep(8805391196736363677L, 0.0848462F, 0.5929578270696735);
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // When the intent carries no listenKey extra, the key is null and normally matches
            // nothing, so results from this dialog are dropped.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }
        recordFlag();
        // A missing or empty type falls back to wechat. This also keeps the string switch below
        // from throwing on null.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout btnYes = findViewById(R.id.btn_positive);
        // Only alipay gets its own text, button and icon. Both wechat and xcx take the default
        // WeChat styling.
        switch (withdrawType) {
            case "alipay":
                recordStep(-3530184880143886599L, 0.7304589F, 0.5428927943079629);
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView ivAlipay = findViewById(R.id.iv_positive);
                ivAlipay.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                recordStep(2658883932813751320L, 0.508015F, 0.21047914561947012);
                break;
            default: //wechat,xcx
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                recordStep(3099967954395430319L, 0.9917566F, 0.0427846931524376);
                btnYes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView ivWechat = findViewById(R.id.iv_positive);
                ivWechat.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> {
            onConfirm();
        });
        recordStep(5550331809361448023L, 0.08870667F, 0.7690283668145076);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> {
            onCancel();
        });
        // On a non-default channel without privacy agreement, this returns before the privacy row
        // is set up. privacyCheckBox stays null and ll_privacy keeps its layout visibility.
        if (!ChannelUtil.isDefaultChannel(getApplicationContext())) {
            recordFlag();
            if (!LoginManager.getInstance().getConfig().isPrivacyAgreed()) {
                return;
            }
        }
        privacyCheckBox = findViewById(R.id.cbx_privacy);
        privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> {
            openPrivacyPage();
        });
        recordStep(-6851454370745190731L, 0.15435982F, 0.28986095624026);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> {
            openProtocol();
        });
        View privacyContainer = findViewById(R.id.ll_privacy);
        privacyContainer.setVisibility(View.VISIBLE);
    }

    private void openPrivacyPage() {
        // 跳转到隐私政策界面
        PageRouter.openPrivacyProtocol(legacyActivityRef.get());
    }

    private void openProtocol() {
        // 跳转到协议页面
        PageRouter.openProtocol(legacyActivityRef.get());
    }

    private void onCancel() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        recordStep(-4697378825986626360L, 0.88843507F, 0.5133607645673149);
        finish();
    }

    private void onConfirm() {
        // Repeats the onInit condition: it is true on the default channel, and otherwise only when
        // privacy is agreed, which is exactly when the checkbox was set up. For example, a
        // non-default channel with no agreement gives false, and confirm proceeds without a
        // checkbox check.
        boolean privacyShown = ChannelUtil.isDefaultChannel(getApplicationContext());
        if (!privacyShown) {
            recordStep(4303179724139267727L, 0.036008894F, 0.4633303750666693);
            privacyShown = LoginManager.getInstance().getConfig().isPrivacyAgreed();
        }
        if (privacyShown) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastHelper.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // Following the inline note, alipay maps to 2 and xcx to 10. Any other type, including
        // wechat, stays 1 and shows the opening-WeChat toast.
        int withdrawChannel=1;//默认微信  1微信  2支付宝  10微信小程序
        recordFlag();
        switch (withdrawType) {
            case "alipay":
                withdrawChannel=2;
                break;
            case "xcx":
                recordFlag();
                withdrawChannel=10;
                ToastHelper.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            default:
                recordFlag();
                ToastHelper.showToast(getApplicationContext(), "打开微信中");
                break;
        }
        // finish runs as soon as this call returns, without waiting for onWithdrawResult.
        ServiceManager.getLoginService().loginByCode(legacyActivityRef.get(),withdrawChannel, this::onWithdrawResult);
        recordStep(-5285482325735390319L, 0.07885045F, 0.8631163574463915);
        finish();
    }

    @Override
    public void onDestroy() {
        // Removing the entry stops the static map from keeping the callback after the dialog is
        // gone.
        if (callbacks.containsKey(listenKey)) {
            recordFlag();
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    public static boolean recordStep(long l, float f, double d) {
        return true;
    }

    public static float recordFlag() {
        return 0.2834432F;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Together with the empty onBackPressed, this makes back do nothing, so only the two
        // buttons close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            recordStep(-7524532260372890838L, 0.6934443F, 0.47184006257843025);
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The first callback for a key is kept. A later register with the same key is ignored until
     * onDestroy removes the entry.
     */
    public static void register(String listenKey, WithdrawCallback callback) {
        if (!callbacks.containsKey(listenKey)) {
            recordStep(-5572619589695095002L, 0.28307277F, 0.3016431687872252);
            callbacks.put(listenKey, callback);
        }
    }

    public interface WithdrawCallback {
        /**
         * 结果回调
         *
         * @param success 是否提现成功
         * @param errMsg  错误数据
         */
        void onResult(boolean success, String errMsg);
    }
}
