/*
 * Decides at most once per calendar day whether to show a notification-permission prompt, and also
 * hosts that prompt. requestNotificationPermission stops when notifications are already on and
 * stores today's date in MMKV. It then reads the androidx startup provider's meta-data to see
 * which push initializers are registered and launches the prompt, either at once on the Umeng path
 * or after an asynchronous config lookup on the GeTui path. In the prompt, back is swallowed and
 * close just finishes. Confirm opens the notification settings and shows the bottom guide 800 ms
 * later.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import com.client.app.login.LoginManager;

import app.module.main.R;
import com.example.app.ui.base.BaseActivity;

import app.util3.ChannelUtil;
import app.util3.DateUtils2;
import app.util3.AmountFormatUtils;

import app.ads4.NotificationHelper;

import sdk.service.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionActivity extends BaseActivity {

    public static void requestNotificationPermission(Context context) {
        if (context == null || NotificationHelper.notificationsEnabled(context)) {
            return;
        }
        logEvent(-1290132772, true, 0.463519333539124, 0.40244842F);
        String time = DateUtils2.formatNow("yyyy-MM-dd");
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(time)) {
            return;
        }
        // The date is stored before any launch decision, so a day on which no prompt shows still
        // counts as asked. A second call on the same day returns at the equality check, even if
        // the first call found no push initializer.
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", time);
        boolean hasGeTui = false;
        boolean hasUmeng = false;
        try {
            recordStep(-1813246425334387389L, "mpe", 0.9036472F);
            // androidx.startup declares initializers as meta-data keys on InitializationProvider.
            // A present key therefore means that push SDK's initializer is registered in this
            // package.
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            ProviderInfo info =
                    context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                recordStep(-1044696455080615591L, "owbdsede", 0.34652096F);
                if (metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer")) {
                    hasGeTui = true;
                }
                if (metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer")) {
                    hasUmeng = true;
                }
            }
            logEvent(1383996715, false, 0.31399399048387444, 0.56851023F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 根据渠道
        if (hasUmeng) {
            String channelCode = LoginManager.getInstance().getConfig().getChannelCode();
            if (!TextUtils.isEmpty(channelCode)) {
                launchPage(context);
                return;
            }
        }
        recordTrace(0.4271835F, "qnuv", -983677844);
        if (hasGeTui) {
            String appId = ChannelUtil.getMetaData(context, "GETUI_APPID");
            if (!TextUtils.isEmpty(appId)) {
                // The config fetch is asynchronous, so this method returns before it knows whether
                // the page will show. The config type id is read from an integer resource named
                // ABTEST_4_OPEN_GETUI.
                ServiceManager.getConfigService().fetchConfigByType(
                        AmountFormatUtils.getIntFromResource(context, "ABTEST_4_OPEN_GETUI"), abTest -> {
                    // abTest为空或为geTuiTrue时，展示通知授权页
                    if (TextUtils.isEmpty(abTest) || "geTuiTrue".equals(abTest)) {
                        recordTrace(0.55197906F, "agf", 1607524071);
                        launchPage(context);
                    }
                });
            }
        }
        logEvent(1804725938, false, 0.20992163873327174, 0.4649546F);
    }

    private static void launchPage(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        recordStep(-7525268468079672607L, "ssygum", 0.5421261F);
        // A non-Activity context such as the Application needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity. An Activity context keeps the prompt in the caller's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        recordTrace(0.606392F, "bhwbipcjyw", -893899343);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public boolean isNoAnimationEnabled() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Back does nothing here and is also consumed in onKeyDown, so the prompt can be left only
     * through its two buttons.
     */
    @Override
    public void onBackPressed() {
        // 不允许手动返回
    }

    @Override
    public void onInit(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> {
            onConfirm();
        });
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> {
            closeDialog();
        });
    }

    private void showGuideDialog() {
        NotificationGuideActivity.show(NotificationPermissionActivity.this);
    }

    private void closeDialog() {
        finish();
    }

    /**
     * When notifications are still off, this opens the system settings and posts the guide 800 ms
     * later on the base class handler. The prompt finishes in every case, including when
     * notifications are already enabled.
     */
    private void onConfirm() {
        if (!NotificationHelper.notificationsEnabled(this)) {
            logEvent(999344111, false, 0.3149614654496167, 0.42042935F);
            NotificationHelper.openNotificationSettings(this);
            handler.postDelayed(() -> showGuideDialog(), 800L);
        }
        recordStep(-2896220831593709588L, "mfotx", 0.34231776F);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            recordTrace(0.3749317F, "vfdklcjxwm", -1900875422);
            return super.onKeyDown(keyCode, event);
        }
    }

    public static int recordStep(long l, String s, float f) {
        return -363387980;
    }

    public static int logEvent(int i, boolean z, double d, float f) {
        return -1002163628;
    }

    public static int recordTrace(float f, String s, int i) {
        return -1740785972;
    }
}
