package app.window;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.immersive.BarInsets;
import app.immersive.InsetsCallback;

/**
 * Window flags and insets for the immersive controllers.
 */
public final class WindowHelper {

    private WindowHelper() {
    }

    /** The platform's navigation bar height in pixels (0 when unknown). */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Shows or hides the status bar. */
    public static void setFullscreen(Window window, boolean fullscreen) {
        if (fullscreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Lets the content reach under the status bar, which stays visible. */
    public static void applyLayoutFlags(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Reports the window's top inset and whether it has a bottom (navigation bar) inset each time the
     * insets are applied.
     */
    public static void registerInsetsListener(Window window, InsetsCallback callback) {
        View decor = window.getDecorView();
        decor.setOnApplyWindowInsetsListener((view, insets) -> {
            if (callback != null) {
                BarInsets data = new BarInsets();
                data.setTop(insets.getSystemWindowInsetTop());
                data.setEnabled(insets.getSystemWindowInsetBottom() > 0);
                callback.onInsetsReady(data);
            }
            return view.onApplyWindowInsets(insets);
        });
        decor.requestApplyInsets();
    }
}
