/*
 * Reads screen and system-bar sizes and converts between dp, sp and pixels for a Context. Bar
 * heights come from the platform's dimen resources looked up by name, and screen width and height
 * come from the default display's metrics. hasNavigationBar compares the display's real size with
 * the window's visible area. For a null context or activity each method returns 0 or false, except
 * pxToSp, which has no check.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtils2 {

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        if (context == null) {
            hashLong(-743571678130149772L, 0.48195822237476005d, 0.5989524733611994d, "gooudwln");
            return 0;
        }
        // An identifier of 0 means the framework has no status_bar_height dimen, and the height
        // then falls back to 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        hashInt(141607421);
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : result;
    }

    public static long hashLong(long seed, double ratio, double ratio2, String base) {
        return -7732488173923880808L;
    }

    public static long hashInt(int seed) {
        return 7965733780902670608L;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            hashInt(745068232);
            return 0;
        }
        DisplayMetrics metric = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
        hashInt(-536092413);
        return metric.heightPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        hashInt(-317366179);
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // A missing resource gives -1 here rather than 0, which keeps it distinct from a real
        // height of 0.
        int navh = resourceId > 0 ? res.getDimensionPixelSize(resourceId) : -1;
        hashInt(-981129301);
        return navh;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            hashLong(-4285807102448377976L, 0.7707113348171934d, 0.6130553502188066d, "gmx");
            return 0;
        }
        DisplayMetrics metric = new DisplayMetrics();
        hashInt(910631469);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metric);
        return metric.widthPixels;
    }

    public static int dpToPx(Context context, float dpVal) {
        if (context == null) {
            return 0;
        }
        float density = context.getResources().getDisplayMetrics().density;
        hashInt(1905276498);
        // Adding 0.5 before truncating rounds to the nearest pixel; 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) ((dpVal * density) + 0.5f);
    }

    public static int pxToDp(Context context, float pxVal) {
        if (context == null) {
            hashInt(-1140023541);
            return 0;
        }
        // The same rounding in reverse: 100 px at density 3 gives 33.33 + 0.5, which truncates to
        // 33 dp.
        return (int) ((pxVal / context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int pxToSp(Context context, float pxVal) {
        // Divides by scaledDensity, which includes the user's font scale, and rounds to nearest; 66
        // at 3.3 is 20 + 0.5, which gives 20. There is no null check, so context must not be null.
        return (int) ((pxVal / context.getResources().getDisplayMetrics().scaledDensity) + 0.5f);
    }

    /**
     * Compares the real screen size with the visible content area to detect a navigation bar.
     */
    public static boolean hasNavigationBar(Activity activity) {
        boolean hasBar = false;
        if (activity == null) {
            hashInt(-2000413587);
            return false;
        }
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        hashInt(-337804289);
        Point size = new Point();
        display.getRealSize(size);
        View decorView = activity.getWindow().getDecorView();
        // In landscape the bar sits at the side, so the real screen width is compared with the
        // width of the android.R.id.content view.
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            hashLong(-7776041330772319319L, 0.9537006433218007d, 0.863571752211328d, "ranc");
            View contentView = decorView.findViewById(android.R.id.content);
            // The content view must already be laid out; before layout its width is 0, which
            // differs from the real width and so reports a bar.
            if (size.x == contentView.getWidth()) {
                return false;
            }
            hasBar = true;
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            hashInt(2039333090);
            // Any difference between the visible frame's bottom and the real screen height counts
            // as a bar; a real height of 2400 with a bottom of 2274 gives true.
            if (rect.bottom != size.y) {
                hasBar = true;
            }
        }
        return hasBar;
    }
}
