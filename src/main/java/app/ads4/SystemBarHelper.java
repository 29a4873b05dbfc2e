/*
 * Resizes an activity's content root while the soft keyboard covers the window. It registers a
 * global layout listener that compares the visible display frame with the content frame and sets
 * the root's height to match. attach registers the listener, and detach or release removes it.
 * Between callbacks the instance keeps the content view, its layout params and the last visible
 * height it saw. Static helpers measure system bar sizes from framework dimensions and display
 * metrics.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SystemBarHelper {
    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH = "navigation_bar_width";
    private View contentView;
    private int statusBarHeight = 0;
    /**
     * Starts at 0, so the first layout callback applies a height unless the visible height is
     * itself 0.
     */
    private int lastVisibleHeight = 0;
    private int bottomInset = 0;
    private FrameLayout.LayoutParams contentParams;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private SystemBarHelper(Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);
        // Assumes android.R.id.content is a FrameLayout, and must run after setContentView.
        // Otherwise child 0 is null and no listener is registered.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        if (contentView == null) {
            return;
        }
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // The listener captures the activity and stays registered with the view tree until detach.
        layoutListener = () -> onGlobalLayout(content, activity);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static SystemBarHelper attach(Activity activity) {
        return new SystemBarHelper(activity);
    }

    public static SystemBarHelper create(Activity activity) {
        return attach(activity);
    }

    private void onGlobalLayout(FrameLayout parent, Activity activity) {
        int parentHeight = parent.getRootView().getHeight();
        int realParentHeight = parent.getHeight();

        int realVisibleHeight = getVisibleHeight();
        // Skips unchanged heights. setContentHeight triggers another layout pass, and this check
        // keeps that pass from resizing again.
        if (realVisibleHeight == lastVisibleHeight) return;
        lastVisibleHeight = realVisibleHeight;

        // Example: a content frame of 1800 with a visible frame of 1000 gives 800.
        int keyboardHeight = realParentHeight - realVisibleHeight;
        // In multi-window mode any positive difference shrinks the content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            if (keyboardHeight > 0) {
                setContentHeight(realParentHeight - keyboardHeight);
            } else {
                setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else if (keyboardHeight > realParentHeight / 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // On KitKat and later the status bar height is added back: 1800 - 800 + 72 gives
                // 1072.
                setContentHeight(realParentHeight - keyboardHeight + statusBarHeight);
            } else {
                setContentHeight(realParentHeight - keyboardHeight);
            }
        } else {
            setContentHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private int getVisibleWidth() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.right - r.left;
    }

    /**
     * level is a pixel height or MATCH_PARENT. Layout is requested only when the value actually
     * changes.
     */
    private void setContentHeight(int level) {
        if (contentParams.height != level) {
            contentParams.height = level;
            contentView.requestLayout();
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity, STATUS_BAR_HEIGHT);
    }

    private static int getSystemDimen(Context activity, String dimenName) {
        // Reads the dimension from the "android" package. The name must exist there, because
        // getDimensionPixelSize throws Resources.NotFoundException for ID 0.
        int resourceId = activity.getResources().getIdentifier(dimenName, "dimen", "android");
        return activity.getResources().getDimensionPixelSize(resourceId);
    }

    public void release() {
        detach();
    }

    public void detach() {
        try {
            // This can be called repeatedly, or after the constructor returned early, and does
            // nothing in those cases. Exceptions are ignored.
            if (layoutListener != null && contentView != null) {
                ViewTreeObserver o = contentView.getViewTreeObserver();
                if (o != null) {
                    contentView.getViewTreeObserver()
                            .removeOnGlobalLayoutListener(layoutListener);
                }
            }
        } catch (Exception e) {
        }
    }

    private static boolean hasNavigationBar(Activity activity) {
        WindowManager wm = activity.getWindowManager();
        Display display = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below KitKat the real metrics stay zero, so both differences are negative and the result
        // is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        // Any shortfall of usable size against real size counts as a navigation bar: a real height
        // of 1920 against 1794 gives 126, which is true.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    private static int getNavigationBarHeight(Activity activity) {
        boolean hasNavigationBar = hasNavigationBar(activity);
        // Returns 0 when no bar is detected, without reading the framework dimension.
        if (hasNavigationBar) {
            return getSystemDimen(activity, NAVIGATION_BAR_HEIGHT);
        }
        return 0;
    }

    private static int getNavigationBarWidth(Activity activity) {
        boolean hasNavigationBar = hasNavigationBar(activity);
        if (hasNavigationBar) {
            return getSystemDimen(activity, NAVIGATION_BAR_WIDTH);
        }
        return 0;
    }
}
