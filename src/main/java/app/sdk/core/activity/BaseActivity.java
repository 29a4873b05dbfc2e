/*
 * Base activity that fixes the order of startup steps: status bar colour and optional transition
 * suppression, an Android 8.0 orientation workaround, super.onCreate, then layout inflation and
 * the subclass's initData. On Android 8.0 with a translucent or floating theme, the orientation
 * held by the platform is cleared by reflection before super.onCreate, and every later
 * setRequestedOrientation call is dropped. A main-thread Handler is created per instance and
 * cleared on destroy.
 */
package app.sdk.core.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import util.StatusBarHelper;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created in onCreate after super.onCreate, so it is null before that; onDestroy removes every
     * pending callback and message so none run after destruction.
     */
    public Handler mainHandler;

    /**
     * Refers to this activity without keeping it reachable.
     */
    public WeakReference<BaseActivity> activityRef;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initData(@Nullable Bundle savedInstanceState);


    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so getThemeColor overrides must not depend on state set up
        // later in onCreate.
        StatusBarHelper.setStatusBarColor(this, getThemeColor());

        // 禁用转场动画
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }

        // 8.0 透明主题下，在 super.onCreate 之前把当前方向重置为未指定
        boolean translucentOnO = Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent();
        if (translucentOnO) {
            // On Android 8.0 the platform can throw inside super.onCreate for a translucent or
            // floating activity with a fixed orientation, so the orientation is reset first.
            resetOrientation();
        }

        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        // 初始化主线程Handler
        mainHandler = new Handler(getMainLooper());

        // 8.0 透明主题下不设置方向，当前方向已在上面重置为未指定
        if (translucentOnO) {
        } else if (getRequestedOrientation() != getPreferredOrientation()) {
            setRequestedOrientation(getPreferredOrientation());
        }

        setContentView(getLayoutId());
        // Called after setContentView, so subclasses can look up views here.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // 8.0 透明主题下忽略方向设置
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // This check repeats the reflective theme lookup on every call.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    // 8.0 透明主题下，通过反射把 mActivityInfo 的方向设为未指定
    private boolean resetOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * If no view has viewId, findViewById returns null and setText throws a NullPointerException.
     */
    public TextView setTextViewText(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    public int getPreferredOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation is replaced as well.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 是否应用切换动画
     */
    public boolean hasCustomTransition() {
        return false;
    }

    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 当前主题是否为透明或浮动主题
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {
            @SuppressLint("PrivateApi")
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] Window = (int[]) windowField.get(null);

            TypedArray ta = obtainStyledAttributes(Window);
            Method methodIsTranslucent = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            methodIsTranslucent.setAccessible(true);
            isTranslucent = (boolean) methodIsTranslucent.invoke(null, ta);
            ta.recycle();
            methodIsTranslucent.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }
}
