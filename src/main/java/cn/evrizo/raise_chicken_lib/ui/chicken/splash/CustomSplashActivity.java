/*
 * Decides whether the splash may go ahead by reading anti-addiction values from the default MMKV
 * store. With no stored ID card number, showSplash reveals the age icon and health advice views
 * and opens the anti-addiction dialog. When that dialog is dismissed, the same password check as
 * in showSplash runs. Without a teenager-mode password the entry dialog appears, and either
 * closing it or an OPEN_TEENAGERS_MODE GuideEvent hands control to the base class's showSplash.
 * The activity registers with the default EventBus in onCreate and unregisters in onDestroy, so
 * that event can reach messageEvent.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.splash;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.AntiAddictionDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment.TeenagersModeEntryDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import edus6.olnrkk9.big3.splash.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads3.AccountManager;
import app.ads3.AdHelper;

import event.GuideEvent;

import vch.qfq.raise_chicken_lib.R;

public class CustomSplashActivity extends SplashActivity {
    private LinearLayout healthAdviceLayout;
    private ImageView ageIconView;
    /**
     * Kept after first creation so later calls reuse one instance and messageEvent can dismiss it.
     */
    private TeenagersModeEntryDialogFragment teenagersEntryFragment;
    private AntiAddictionDialogFragment antiAddictionFragment;

    /**
     * A missing key decodes to "", so both an absent key and the empty string written when the
     * mode is switched off count as unset.
     */
    private boolean isTeenagersPasswordSet() {
        String password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD", "");
        return !StringUtils.isEmpty(password);
    }


    @Override
    public boolean isSplashAdEnabled() {
        // The emptiness check comes before equals, so a null channel returns false instead of
        // throwing; channel "0" with a logged-in account gives true, and "1" gives false.
        String channel = AdHelper.getChannel();
        if (StringUtils.isEmpty(channel)) {
            return false;
        }
        return channel.equals("0") && AccountManager.getInstance().isLoggedIn();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the isRegistered guard keeps
        // a repeated onCreate harmless.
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


    @Override
    public void initViews() {
        super.initViews();
        ageIconView = findViewById(R.id.iv_appropriate_age_icon);
        healthAdviceLayout = findViewById(R.id.ll_health_advice);
    }

    @Override
    public void onLoginSuccess() {
        loadSplash(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_custom_splash;
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(GuideEvent event) {
        if (event == null || StringUtils.isEmpty(event.action)) {
            return;
        }
        // Only OPEN_TEENAGERS_MODE has an effect; it is posted once a password has been confirmed,
        // so the entry dialog is dismissed before the base splash runs.
        switch (event.action) {
            case "OPEN_TEENAGERS_MODE":
                if (teenagersEntryFragment != null) {
                    teenagersEntryFragment.dismiss();
                }
                // Calling super skips this class's override, which would otherwise repeat the ID
                // card and password checks.
                super.showSplash();
                break;
            default:
                break;
        }
    }


    @Override
    public void setLoginState(boolean loggedIn) {
    }

    // Without a stored ID card number the anti-addiction dialog is shown first;
    // the splash only continues once a teenager-mode password exists.
    @Override
    public void showSplash() {
        // No default is given, so a missing key may yield null; StringUtils.isEmpty treats null as
        // empty.
        String idCard = MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER");
        if (StringUtils.isEmpty(idCard)) {
            // These views are shown only if initViews has already bound them; otherwise the null
            // checks skip them.
            if (ageIconView != null) ageIconView.setVisibility(View.VISIBLE);
            if (healthAdviceLayout != null) healthAdviceLayout.setVisibility(View.VISIBLE);
            showAntiAddictionDialog();
        } else {
            if (isTeenagersPasswordSet()) {
                super.showSplash();
            } else {
                showTeenagersEntryDialog();
            }
        }
    }

    private void showTeenagersEntryDialog() {
        // The listener is attached once, when the dialog is first built, and the instance is
        // shared by showSplash and the anti-addiction dismiss path.
        if (null == teenagersEntryFragment) {
            teenagersEntryFragment = new TeenagersModeEntryDialogFragment();
            // The qualified super call reaches the base showSplash; a plain call would run the
            // override and open this dialog again.
            teenagersEntryFragment.setCloseListener(() -> CustomSplashActivity.super.showSplash());
        }
        // Showing a fragment that is already added throws, and a destroyed manager cannot take a
        // transaction, so both cases are skipped.
        if (!teenagersEntryFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            teenagersEntryFragment.show(getSupportFragmentManager(), "teenager_entry");
        }
    }

    @Override
    public void onSplashReset() {
    }

    private void showAntiAddictionDialog() {
        if (null == antiAddictionFragment) {
            antiAddictionFragment = new AntiAddictionDialogFragment();
            // The ID card number is not checked again here; only the password decides between the
            // splash and the entry dialog.
            antiAddictionFragment.setDismissListener(() -> {
                if (isTeenagersPasswordSet()) {
                    CustomSplashActivity.super.showSplash();
                } else {
                    showTeenagersEntryDialog();
                }
            });
        }
        if (!antiAddictionFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            antiAddictionFragment.show(getSupportFragmentManager(), "anti-addiction");
        }
    }
}
