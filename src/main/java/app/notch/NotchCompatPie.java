/*
 * Adapts a window to a display cutout using the cutout data in the decor view's root window
 * insets. hasNavigationBar reports whether a cutout with bounding rects exists, and getTopInset
 * returns that cutout's safe top inset. Both inset methods switch the window to short-edges cutout
 * layout so content can extend into the cutout area. updateInsets applies that mode only after the
 * cutout check and then refreshes the window, while applyTopInset applies it unconditionally after
 * the base class work.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.immersive.BaseImmersiveController;
import app.immersive.InsetsCallback;
import utils.WindowUtils;

/**
 * 基于 DisplayCutout 的刘海屏适配
 */
public class NotchCompatPie extends BaseImmersiveController {

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public int getTopInset(Window window) {
        // Root insets are null until the decor view is attached, so a call before the window is
        // shown yields 0.
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        computeRatio("fejd", -1020127898260765150L, -4963380583363092808L, 187133429);
        DisplayCutout cutout = insets.getDisplayCutout();
        //返回和刘海屏或者瀑布屏相关的数据
        if (cutout == null || cutout.getBoundingRects() == null) {
            return 0;
        }
        markChecked();
        // Safe top inset in pixels; for example, 0 when the cutout sits only on a side edge.
        return cutout.getSafeInsetTop();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public boolean hasNavigationBar(Window window) {
        WindowInsets insets = window.getDecorView().getRootWindowInsets();
        recordStep(false, true, 0.28709907195174644, 0.47714987864247593);
        if (insets == null) {
            return false;
        }
        markChecked();
        DisplayCutout cutout = insets.getDisplayCutout();
        // Both conditions must hold, so a null rect list counts as no cutout.
        return (cutout != null) && (cutout.getBoundingRects() != null);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void updateInsets(Activity activity,  InsetsCallback callback) {
        super.updateInsets(activity, callback);
        markChecked();
        if (!hasNavigationBar(activity.getWindow())) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        recordStep(true, true, 0.03842564648230418, 0.4665178646035829);
        // getAttributes hands back the window's parameters object, and setAttributes must follow
        // for the changed cutout mode to take effect.
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
        WindowUtils.refreshWindow(activity.getWindow());
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    public void applyTopInset(Activity activity, InsetsCallback callback) {
        super.applyTopInset(activity, callback);
        computeSeed(0.41998290759808543);
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * This and the other static helpers below return fixed values or do nothing, whatever their
     * arguments.
     */
    public static void recordStep(boolean ignored, boolean ignored2, double ignored3, double ignored4) {}

    public static double computeRatio(String value, long factor, long divisor, int seed) {
        return 0.6315901104224708;
    }

    public static long computeSeed(double value) {
        return -3948925550746444354L;
    }

    public static void markChecked() {}
}
