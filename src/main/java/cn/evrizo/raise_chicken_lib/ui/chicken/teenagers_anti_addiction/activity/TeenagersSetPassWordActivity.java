/*
 * Sets a teenager-mode password in two steps, and each step is its own instance of this activity.
 * In step 1 (type 1, the default), a four-character code starts a new instance with type 2 and the
 * code passed as firstPassWord. Step 2 compares the new entry with that code. On a match it stores
 * TEENAGERS_PASSWORD, sets JUST_SET_TEENAGER_MODE and posts OPEN_TEENAGERS_MODE. Every instance
 * registers with EventBus, so that one event finishes both steps and lets the splash continue.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.example.app.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.gyf.immersionbar.ImmersionBar;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersSetPassWordActivity extends BaseActivity {

    /**
     * Falls back to 1 when the extra is missing.
     */
    private int type = 1;
    /**
     * Null in step 1; it holds the first entry only in the type 2 instance.
     */
    private String firstPassWord;
    private ImageView backIconView;
    private CodeEditText codeEditText;
    private TextView titleView;
    private TextView nextButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teenagers_common;
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {

        // The extras are read before updateTitleAndNext, which picks the labels from type.
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 1);
            firstPassWord = getIntent().getStringExtra("firstPassWord");
        }
        bindViews();
        setupListeners();
        updateTitleAndNext();
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .statusBarColor(R.color.ff000000)
                .fitsSystemWindows(false)
                .init();
    }

    private void updateTitleAndNext() {
        if (type == 1) {
            titleView.setText("设置密码");
            nextButton.setText("下一步");
        } else if (type == 2) {
            titleView.setText("请再次确认密码");
            nextButton.setText("确认");
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }


    // Type 1 asks for the password, type 2 confirms it against the first entry.
    private void onNextClicked() {
        // Fewer than four characters does nothing; for example, "123" gives no feedback.
        if (codeEditText.getEditableText().toString().length() == 4) {
            if (type == 1) {
                // The step 1 instance is not finished here; it stays underneath until the
                // OPEN_TEENAGERS_MODE event closes it.
                Intent intent = new Intent(TeenagersSetPassWordActivity.this, TeenagersSetPassWordActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("firstPassWord", codeEditText.getEditableText().toString());
                startActivity(intent);
            } else if (type == 2) {
                // For example, a first entry of "1234" and a second of "1243" show the mismatch
                // toast and leave the screen open for another try.
                if (!StringUtils.isEmpty(firstPassWord) && firstPassWord.equals(codeEditText.getEditableText().toString())) {
                    ToastUtils.showShort("青少年模式已开启");
                    // The password is stored before the event is posted, so subscribers already
                    // see it when they handle the event.
                    MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", firstPassWord);
                    MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE", true);
                    // Posting from the main thread calls MAIN-mode subscribers directly, so every
                    // registered screen reacts before this method returns.
                    EventBus.getDefault().post(new GuideEvent("OPEN_TEENAGERS_MODE", null));
                } else {
                    ToastUtils.showShort("与第一次输入的密码不一致");
                }
            }
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Each registered instance, whether step 1 or step 2, receives the event and finishes itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GuideEvent event) {
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        switch (event.action) {
            case "OPEN_TEENAGERS_MODE":
                finish();
                break;
        }
    }


    private void bindViews() {
        backIconView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        nextButton = findViewById(R.id.tv_next);
        codeEditText = findViewById(R.id.code_edit_text);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(backIconView, this::closeActivity);
        QfqFunctionUtil.setClickEvent(nextButton, this::onNextClicked);
        // Unlike the status screen, the colour toggles at every step: edits set ffa4d8ee and a
        // finished code sets ff197ef3.
        codeEditText.setOnTextFinishListener(new CodeEditText.TextFinishListener() {
            @Override
            public void onInputFinished(CharSequence str, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ff197ef3));
            }

            @Override
            public void onInputChanged(CharSequence str, int length) {
                nextButton.setBackgroundColor(getResources().getColor(R.color.ffa4d8ee));
            }
        });
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard avoids the exception EventBus throws on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
