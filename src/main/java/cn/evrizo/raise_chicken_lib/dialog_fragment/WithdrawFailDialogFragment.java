/*
 * Shows a withdrawal-failure notice whose only action is a know button that dismisses it.
 * onViewCreated binds the button. onStart centers the window, lets it wrap its content in both
 * directions and makes the background transparent.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindKnowButton();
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

                // 使 Dialog 居中显示
                params.gravity = Gravity.CENTER;
                // 长和宽自适应
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                // With a transparent window background, only the layout's own shape shows around
                // the wrapped content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(params);
            }
        }
    }

    private void bindKnowButton() {
        // Looks the button up on the inherited rootView rather than the view passed to
        // onViewCreated, so rootView must already be set when onViewCreated runs.
        TextView knowButton = rootView.findViewById(R.id.tv_know);
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            onConfirmClicked();
        });
    }

    private void onConfirmClicked() {
        dismiss();
    }
}
