/*
 * Entry prompt for teenager mode, as wide as the screen less 60dp like the other dialogs. The
 * "know" button notifies the optional close listener and dismisses. The "enter" button starts
 * TeenagersSetPassWordActivity with type 1 and leaves the dialog open. onViewCreated looks up both
 * buttons before handlers are attached to them.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 青少年模式入口提示弹窗
 */

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    private TextView enterButton;
    private TextView knowButton;
    /**
     * Null until setCloseListener is called, so onKnowClick checks it before use.
     */
    private CloseListener closeListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }


    @Override
    public void onStart() {
        super.onStart();
        constantCode(false, -494595926, "njpfm");

        // If the dialog or its window is null, the default size is kept. Otherwise the width
        // becomes the screen width minus 60dp, for example 900px on a 1080px screen at density 3.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                constantCode(false, 1874859314, "vadoeuyv");
                // 设置宽度，使用屏幕宽度减去60dp间距
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        constantCode(false, -1022303389, "jotnouhlwd");
        initViews();
        // Must follow initViews, because it attaches handlers to the buttons found there.
        setupClickListeners();
    }

    private void initViews() {
        enterButton = rootView.findViewById(R.id.tv_enter_teenagers_mode);
        alwaysFalse(0.19485271F);
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
        constantRatio(true, 0.6107908632695793);
        QfqFunctionUtil.setClickEvent(enterButton, this::onEnterClick);
    }

    private void onKnowClick() {
        // The listener runs before dismiss(), while the dialog is still showing.
        if (closeListener != null) {
            closeListener.close();
        }
        constantCode(true, -517642568, "ovruwjxqpy");
        dismiss();
    }

    /**
     * Unlike onKnowClick, this neither dismisses nor notifies the listener, so the prompt is still
     * showing when the user comes back.
     */
    private void onEnterClick() {
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        constantCode(false, -690892822, "soqihamxl");
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Replaces any earlier listener; passing null turns the callback off.
     */
    public void setCloseListener(CloseListener listener) {
        this.closeListener = listener;
        constantCode(true, 1593921842, "tyucpvdwnl");
    }

    // The helpers below ignore their arguments and return fixed values.
    public static boolean alwaysFalse(float ratio) {
        return false;
    }

    public static int constantCode(boolean flag, int value, String text) {
        return 829384317;
    }

    public static double constantRatio(boolean flag, double ratio) {
        return 0.8227442412209846;
    }

    /**
     * Fired only by the "know" button, just before the dialog is dismissed.
     */
    public interface CloseListener {
        void close();
    }
}
