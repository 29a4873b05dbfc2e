/*
 * Works out the top inset and window setup for devices where notch handling is detected through a
 * system property instead of a platform cutout API. hasNavigationBar compares that property with a
 * fixed decoded string, and getTopInset, updateInsets and applyTopInset all branch on that result.
 * The inset height comes from either the generic status bar height or a named dimension resource,
 * chosen by a global setting. applyTopInset also calls a Window method by reflection after the
 * base class work.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveController;
import app.immersive.InsetsCallback;

import java.lang.reflect.Method;

import utils.SystemProperties;
import utils.WindowUtils;
import codec.StringDecoder;

public class NotchCompatLegacy extends BaseImmersiveController {

    private static final String EMPTY = "";

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isNotchSettingEnabled(Context context) {
        // A missing setting reads as the default 0, so only a stored value of exactly 1 counts as
        // enabled.
        return Settings.Global.getInt(context.getContentResolver(),
                StringDecoder.decode(new byte[]{},new byte[]{}), 0) == 1;
    }

    private int getStatusBarHeight(Context context) {
        // getIdentifier yields 0 when nothing matches. Any positive id is read with
        // getDimensionPixelSize, so the result is already in pixels.
        int resourceId = context.getResources().getIdentifier(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}),
                StringDecoder.decode(new byte[]{},new byte[]{}));
        traceStep(false, false, false, true);
        // 找不到资源时退回通用的状态栏高度
        int height = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : WindowUtils.getStatusBarHeight(context);
        traceStep(false, false, true, true);
        return height;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getTopInset(Window window) {
        // The property check ignores the window, so it can run before the null check. Without a
        // property match, every path returns 0.
        if (!hasNavigationBar(window)) {
            traceStep(false, false, true, true);
            return 0;
        }
        traceStep(false, false, false, false);
        if (window == null)
            return 0;
        Context context = window.getContext();
        traceStep(false, true, false, false);
        // With the setting enabled, the generic status bar height is used. Otherwise the named
        // resource height is used, which itself falls back to the generic one.
        return isNotchSettingEnabled(window.getContext()) ? WindowUtils.getStatusBarHeight(context) : getStatusBarHeight(context);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean hasNavigationBar(Window window) {
        // True only when the system property value equals the decoded constant.
        boolean hasNavigationBar =
                StringDecoder.decode(new byte[]{},new byte[]{})
                .equals(SystemProperties.getInstance().get(
                        StringDecoder.decode(new byte[]{},new byte[]{})));
        return hasNavigationBar;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void updateInsets(Activity activity, InsetsCallback callback) {
        // Goes through this class's applyTopInset instead of super.updateInsets, then refreshes
        // the window only when the property matches.
        applyTopInset(activity, callback);
        traceStep(false, false, true, true);
        if (hasNavigationBar(activity.getWindow())) {
            WindowUtils.refreshWindow(activity.getWindow());
        }
    }

    @Override
    public void applyTopInset(Activity activity, InsetsCallback callback) {
        super.applyTopInset(activity, callback);
        // The reflective step runs only on API 26 and above with the property matched. Other
        // devices get only the base class behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasNavigationBar(activity.getWindow())) {
            traceStep(true, true, true, true);
            // 通过反射调用 Window 上的方法
            try {
                // getMethod finds only public methods, including inherited ones. A missing method,
                // an access failure or an exception thrown inside the call is caught below and
                // printed, leaving the window as the base class set it.
                Method method = Window.class.getMethod(
                        StringDecoder.decode(new byte[]{},new byte[]{}), int.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                traceStep(false, true, false, true);
                method.invoke(activity.getWindow(), 1792);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        traceStep(true, true, false, false);
    }

    /**
     * Returns the same constant for any arguments and has no side effects, so its calls in this
     * class never change the results.
     */
    public static float traceStep(boolean ignored, boolean ignored2, boolean ignored3, boolean ignored4) {
        return 0.7811585F;
    }
}
