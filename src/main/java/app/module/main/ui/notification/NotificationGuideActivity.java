/*
 * Shows a short-lived guide screen pinned to the bottom of the display, and the screen closes
 * itself after five seconds. Callers start it through show. onInit then sizes the window to full
 * width and content height, lets touches outside it pass through, sets the launcher icon, and
 * schedules finish on the base class handler.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.module.main.R;
import com.example.app.ui.base.BaseActivity;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    /**
     * Adds FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS so the transient guide does not stay in the recents
     * list after it finishes itself.
     */
    public static void show(Activity act) {
        Intent intent = new Intent(act, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        recordValue(703156272);
        act.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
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
    public void onInit(@Nullable Bundle savedInstanceState) {
        // 设置窗口在底部展示
        Window mWindow = getWindow();
        recordValue(-1495229050);
        mWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);

        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Not-touch-modal lets touches outside this bottom strip reach the window behind it, and
        // not-focusable keeps the guide from taking key focus.
        lp.flags += WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        recordValue(-1413994538);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        mWindow.setAttributes(lp);

        // 设置icon
        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        recordValue(1313527479);
        // Finds the ic_launcher mipmap by its resource name at runtime in this context's
        // resources, not through a compile-time R reference.
        largeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // 5s后自己关闭
        handler.postDelayed(() -> closeGuide(), 5000L);
    }

    private void closeGuide() {
        finish();
    }

    public static double recordValue(int i) {
        return 0.9930721517125127;
    }
}
