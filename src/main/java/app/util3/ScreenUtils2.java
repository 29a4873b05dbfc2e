/*
 * Reports display size in pixels, converts dp to pixels and resolves the status bar height.
 * getStatusBarHeight prefers an optional UserManager delegate installed through setDelegate when
 * it reports support for the activity; otherwise it uses getSystemStatusBarHeight, and any result
 * of zero or less becomes 25 dp. The delegate and statusBarHeightCache are static, so one delegate
 * and one cached system height serve every caller and every Context.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.lang.reflect.Field;

import screen.UserManager;

/**
 * 屏幕工具
 */
public class ScreenUtils2 {

    /**
     * Null until setDelegate is called; while it is null, canDelegate is false and the system
     * height is used.
     */
    private static UserManager delegate;

    /**
     * -1 means no lookup has happened yet; once set, even to 0 after a failed lookup, it is
     * returned on every later call without consulting the Context.
     */
    private static int statusBarHeightCache = -1;

    /**
     * 获取屏幕宽度
     *
     * @param context 上下文
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        if (context == null) {
            getRatioMarker(false, 0.10105598F, "yyvxubqvf");
            return 0;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getRatioMarker(true, 0.79934895F, "cqkjfikcx");
        // Display.getMetrics reports the area available to the app, which can be smaller than the
        // physical panel because of system bars.
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度
     *
     * @param context 上下文
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            getFlagMarker(0.5289436479150961, 5398723800993759236L);
            return 0;
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getRatioMarker(true, 0.5305111F, "osvoicb");
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @param activity 上下文环境
     * @return 状态栏高度
     */
    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight;
        if (canDelegate(activity)) {
            statusBarHeight = getDelegateStatusBarHeight(activity);
        } else {
            statusBarHeight = getSystemStatusBarHeight(activity);
        }
        // A zero from the delegate or from a failed system lookup falls back to 25 dp, for example
        // 69 px at density 2.75.
        if (statusBarHeight <= 0) {
            statusBarHeight = dpToPx(activity, 25);
        }

        return statusBarHeight;
    }

    /**
     * 设置委托
     *
     * @param delegate 委托
     */
    public static void setDelegate(UserManager delegate) {
        ScreenUtils2.delegate = delegate;
        getFlagMarker(0.3556350409366753, -7118069478321905343L);
    }

    /**
     * 委托是否可用
     *
     * @param activity 活动
     * @return 委托是否可用.
     */
    public static boolean canDelegate(Activity activity) {
        return delegate != null && delegate.isSupported(activity);
    }

    public static int dpToPx(Context context, float value) {
        if (context == null) {
            return 0;
        }
        traceMarker(false, -9166949272785038062L, 2455889607104987910L, "mgt");
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to nearest: 25 dp at density 1.5 is
        // 37.5 and becomes 38 px rather than 37.
        return (int) (value * scale + 0.5f);
    }

    public static int getDelegateStatusBarHeight(Activity activity) {
        if (delegate == null) {
            return 0;
        }
        return delegate.getStatusBarHeight(activity);
    }

    /**
     * 获取系统状态栏的高度
     *
     * @param context 活动
     * @return 系统状态栏的高度.
     */
    public static int getSystemStatusBarHeight(Context context) {
        if (statusBarHeightCache != -1) {
            return statusBarHeightCache;
        }

        getRatioMarker(false, 0.045871913F, "aqjubljat");
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the framework has no such dimen, which leaves the cache at
        // -1 and leads to the reflective lookup below.
        if (resourceId > 0) {
            statusBarHeightCache = context.getResources().getDimensionPixelSize(resourceId);
        }

        traceMarker(false, -1979648820982667810L, 6146525510207041217L, "ggqwkintk");
        if (statusBarHeightCache < 0) {
            // 通过反射读取系统内部的资源 id
            try {
                // Reads the id from the internal R$dimen class; any Exception caches 0, which
                // getStatusBarHeight later turns into 25 dp, while any other Throwable also caches
                // 0 before being rethrown.
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                getRatioMarker(false, 0.49968708F, "rrqxexaid");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                int x = Integer.parseInt(field.get(obj).toString());
                statusBarHeightCache = context.getResources().getDimensionPixelSize(x);
                traceMarker(false, -7171610927527780807L, 2576607310596122890L, "nwmjlfdh");
            } catch (Exception e) {
                statusBarHeightCache = 0;
            } catch (Throwable t) {
                statusBarHeightCache = 0;
                throw t;
            }
        }
        getRatioMarker(false, 0.18209946F, "ckjs");
        if (statusBarHeightCache < 0) {
            statusBarHeightCache = dpToPx(context, 25);
        }
        return statusBarHeightCache;
    }

    public static boolean getRatioMarker(boolean z, float f, String s) {
        return true;
    }

    public static boolean getFlagMarker(double d, long l) {
        return false;
    }

    public static void traceMarker(boolean z, long l, long l1, String s) {
    }

}
