/*
 * Displays the withdrawal rules in a dialog with a close button. onViewCreated fills the content
 * view with a fixed five-rule text and wires the close icon to dismiss. onStart sets the window
 * width to the screen width minus 60dp and lets the height wrap the content. shouldInterceptBack
 * is overridden to return false.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {

    private TextView contentView;
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.tv_content);
        // The rules are a hard-coded string rather than a resource, with a blank line between each
        // rule.
        contentView.setText(
                "1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n\n" +
                        "2.提现申请将于1-7个工作日审核，审核通过后即可到账，请耐心等待；\n\n" +
                        "3.根据微信平台的规定，您的微信账号必须实名认知过后方可提现；\n\n" +
                        "4.如发现作弊、外挂等违规手段获取奖励，我们有权判定获得奖励无效；\n\n" +
                        "5.账户金币有效期1个月，过期未提款金币将被清零。"
        );

        ImageView closeView = view.findViewById(R.id.iv_close);
        // Tapping the close icon dismisses the dialog.
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            closeDialog();
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 设置宽度和高度
                WindowManager.LayoutParams params = window.getAttributes();

                // 宽度设置为屏幕宽度减去60dp
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                // 高度设置
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // Unlike the other dialogs here, gravity and background are left as the window
                // already has them.
                window.setAttributes(params);
            }
        }
    }

    private void closeDialog(){
        dismiss();
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }
}
