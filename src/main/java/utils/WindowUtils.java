package utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ads4.ScreenUtils2;

/**
 * Window helpers of the notch support.
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** The platform's status bar height in pixels (0 when unknown). */
    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }

    /** Lays the window out again, so that changed cutout or inset settings take effect. */
    public static void refreshWindow(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        window.setAttributes(params);
        View decor = window.getDecorView();
        decor.requestApplyInsets();
        decor.requestLayout();
    }
}
