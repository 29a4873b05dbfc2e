/*
 * Shows a teenager-mode tip dialog as wide as the screen less 60dp, with two actions. Confirm
 * dismisses the dialog, routes through ARouter to the main activity with TAG_EXIT set to true,
 * then calls SignatureChecker.killAppTasks with the fragment's context. The underlined close-mode
 * link opens TeenagersOpenStatusActivity with status 1, but only when MMKV holds a non-empty
 * "TEENAGERS_PASSWORD". Otherwise the tap does nothing and the dialog stays open.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ads4.SignatureChecker;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 关闭青少年模式提示
 */
public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {

    private TextView confirmView;
    private TextView closeTeenagerModeView;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    @Override
    public boolean shouldInterceptBack() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        constantStamp(0.07875967F, -811288380, 0.8065104F);
        // The window is sized once the dialog exists. If the dialog or its window is null, the
        // default size is kept.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                constantStamp(0.9926824F, 851277707, 0.49946904F);
                // 设置宽度，使用屏幕宽度减去60dp间距
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                // Same sizing as the other dialogs. For example, a 1080px-wide screen at density 3
                // gives 1080 - 180 = 900px, and the height wraps the content.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        constantStamp(0.4162596F, -107135911, 0.4848023F);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be looked up before setupClickListeners attaches handlers to them.
        initViews();
        constantStamp(0.84495646F, -1743878073, 0.6011136F);
        setupClickListeners();
    }

    private void initViews() {
        confirmView = rootView.findViewById(R.id.tv_confirm);
        constantStamp(0.92967445F, -1458849583, 0.09927845F);
        closeTeenagerModeView = rootView.findViewById(R.id.tv_close_teenager_mode);
        // 添加下划线
        closeTeenagerModeView.getPaint().setFlags(closeTeenagerModeView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmView, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(closeTeenagerModeView, this::onCloseModeClick);
        constantStamp(0.24096155F, 966002847, 0.8349477F);
    }

    private void onConfirmClick() {
        dismiss();
        constantStamp(0.43446678F, -328302057, 0.59200245F);
        // 跳转主界面
        ARouter.getInstance()
                .build("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true)
                .navigation();
        // Runs after the navigation request and the dismiss call, using the context as it stands
        // at that point.
        SignatureChecker.killAppTasks(getContext());
        constantStamp(0.56158155F, 682336788, 0.84678257F);
    }

    private void onCloseModeClick() {
        // 关闭青少年模式逻辑
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        constantStamp(0.992632F, 1848297740, 0.43245137F);
        if (!StringUtils.isEmpty(password)) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            intent.putExtra("status", 1);
            // The activity is started before dismiss(), so the fragment is still showing when
            // startActivity runs.
            startActivity(intent);
            constantStamp(0.26051146F, 455744232, 0.41018188F);
            dismiss();
        }
    }

    // Ignores its arguments and returns a fixed value.
    public static long constantStamp(float ratio, int value, float otherRatio) {
        return -8198380672372031063L;
    }
}
