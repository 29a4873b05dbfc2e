/*
 * Shows whether teenager mode is on, based on the int extra "status", and acts on it. With status
 * 0, the code input is hidden and the button opens TeenagersSetPassWordActivity in step 1, then
 * this screen closes. With status 1, the input is shown, and a four-character code that matches
 * TEENAGERS_PASSWORD overwrites the stored value with "", which the splash then treats as no
 * password. onInit reads the extra before binding views, and binds views before attaching
 * listeners and updating the UI, because both of those use the bound views.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.example.app.ui.base.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

@Route(path = "/z_common/teenagers_mode_open_status/activity")
public class TeenagersOpenStatusActivity extends BaseActivity {
    /**
     * Only 0 and 1 are handled; any other value leaves the layout's own labels, and the button
     * does nothing.
     */
    private int status = 0;
    private ImageView backIconView;
    private TextView nextButton;
    private CodeEditText codeEditText;
    private TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra falls back to 0, the off state.
            status = getIntent().getIntExtra("status", 0);
        }
        bindViews();
        setupListeners();
        updateUi();
        // Configures the status bar with dark icons and the ff000000 colour, and does not fit the
        // content to system windows.
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.ff000000)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void closeActivity() {
        finish();
    }

    // Status 0 starts setting a password; status 1 turns the mode off with the stored password.
    private void onNextClicked() {
        if (status == 0) {
            Intent intent = new Intent(TeenagersOpenStatusActivity.this, TeenagersSetPassWordActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            finish();
        } else if (status == 1) {
            // Input shorter than four characters is ignored silently; for example "12" shows no
            // toast.
            if (codeEditText.getEditableText().toString().length() == 4) {
                String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                // If no password is stored, every entry fails and shows the error toast.
                if (!StringUtils.isEmpty(password) && password.equals(codeEditText.getEditableText().toString())) {
                    // The key is kept but overwritten with an empty string, which counts as unset.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
                    ToastUtils.showShort("青少年模式已关闭");
                    finish();
                } else {
                    ToastUtils.showShort("密码错误");
                }
            }
        }
    }


    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backIconView, this::closeActivity);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        // The input is visible only with status 1, so only then do edits set ffa4d8ee and a
        // finished code set ff197ef3.
        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onInputFinished(CharSequence str, int length) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
                }
            }

            @Override
            public void onInputChanged(CharSequence str, int length) {
                if (status == 1) {
                    nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
                }
            }
        });
    }

    private void updateUi() {
        if (status == 1) {
            nextButton.setText("关闭青少年模式");
            titleView.setText("已开启");
            codeEditText.setVisibility(View.VISIBLE);
            // Status 1 starts with the ffa4d8ee background until a full code is entered.
            nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
        } else if (status == 0) {
            nextButton.setText("开启青少年模式");
            titleView.setText("未开启");
            codeEditText.setVisibility(View.GONE);
            nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
        }
    }

    private void bindViews() {
        backIconView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);

    }


}
