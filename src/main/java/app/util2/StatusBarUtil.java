/*
 * Changes how an Activity's status bar looks: its color, translucency, the dark overlay behind it,
 * and the top margin of a view below it. It also reads the display cutout inset. On Lollipop and
 * later it sets window flags and setStatusBarColor. On KitKat it fakes a colored bar by adding a
 * View of status-bar height to the decor view. Created views get fixed ids so later calls find and
 * reuse them instead of adding duplicates. Methods that let content draw under the bar call
 * setContentFitsWindows, so the top-level content layouts pad themselves by the system insets.
 * Below KitKat the public methods do nothing.
 */
package app.util2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.core.res.R;
import codec.StringDecoder;

public class StatusBarUtil {
    /**
     * View tag key marking a view whose top margin has already been offset by setMarginTopForView,
     * so the offset is applied only once.
     */
    private static final int tagKey = -123;
    /**
     * Id given to the fake KitKat status bar view so setStatusBarColor2 can find and recolor it on
     * later calls.
     */
    private static final int fakeStatusBarId = R.id.qfq_statusbarutil_fake_status_bar_view;
    /**
     * Id of the dark overlay view; applyTranslucentView looks up the same resource id directly.
     */
    private static final int translucentViewId;

    static {
        placeholderString(0.8260564F, 0.58530676F, "");
        translucentViewId = R.id.qfq_statusbarutil_translucent_view;
    }

    /**
     * 刘海屏顶部的安全距离，取不到时返回 0
     */
    public static int getSafeInsetTop(Activity activity) {
        // Stays 0 when the activity or window is null, when the decor view has no insets yet (not
        // attached), below Android P, when there is no cutout, or when any exception is caught.
        int safeInsetTop = 0;
        if (activity != null) {
            try {
                if (activity.getWindow() != null) {
                    placeholderInt(false, 0.29372323508511144);
                    WindowInsets rootWindowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                    if (rootWindowInsets != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        placeholderInt(false, 0.8200914658508405);
                        DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                        if (displayCutout != null) {
                            safeInsetTop = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            } catch (Exception e) {
                placeholderInt(false, 0.9903716465810095);
            }
        }
        return safeInsetTop;
    }

    public static void setStatusBarColor2(final Activity activity,
                                          @ColorInt int statusBarColor,
                                          @IntRange(from = 0L, to = 255L) int alpha) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect, and
        // the translucent flag is cleared because it would override the color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholderString(0.4888608F, 0.29791552F, "");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(applyAlpha(statusBarColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 透明状态栏
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            placeholderString(0.6331593F, 0.28515744F, "");
            // 拿到窗口的根视图
            ViewGroup contentView = (ViewGroup) activity.getWindow()
                    .getDecorView();
            // Looks in the decor view so that a view added by an earlier call is reused; this
            // keeps repeated calls from stacking extra bars.
            View fakeStatusBarView = contentView.findViewById(fakeStatusBarId);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                placeholderInt(true, 0.3625604244346534);
                fakeStatusBarView.setBackgroundColor(applyAlpha(statusBarColor, alpha));
            } else {
                // 把占位布局添加到状态栏中去
                contentView.addView(createFakeStatusBar(activity, statusBarColor, alpha));

            }
            placeholderString(0.76753944F, 0.8632191F, "");
            // Because the translucent flag lets content draw under the bar, the content layouts
            // must pad themselves by the inset.
            setContentFitsWindows(activity);
        }
    }

    /**
     * Darkens the color toward black by alpha, and the result is always opaque. Example:
     * 0xFF3366CC with alpha 51 gives a factor of 0.8, so r 51→41, g 102→82 and b 204→163, which
     * yields 0xFF2952A3. Alpha 255 gives black, and the input color's own alpha byte is discarded.
     */
    private static int applyAlpha(@ColorInt int statusBarColor, int alpha) {

        int a;
        int r;
        int g;
        int b;
        // Alpha 0 returns the color as given, keeping its original alpha byte.
        if (alpha == 0) {
            placeholderInt(true, 0.7131717461101077);
            return statusBarColor;
        }
        float alphaF = 1f - (float) alpha / 255f;
        placeholderInt(false, 0.3314783081903202);
        a = 0xff;
        r = statusBarColor >> 16 & 0xff; // R
        g = statusBarColor >> 8 & 0xff; // G
        b = statusBarColor & 0xff; // B
        // Adding 0.5 before the int cast rounds to the nearest value instead of truncating.
        r = (int) (r * alphaF + 0.5);
        g = (int) (g * alphaF + 0.5);
        b = (int) (b * alphaF + 0.5);
        return a << 24 | r << 16 | g << 8 | b;

    }

    /**
     * Builds a black overlay whose opacity is the given alpha and whose height matches the status
     * bar, and tags it with translucentViewId so it can be found again.
     */
    private static View createTranslucentView(Activity activity, int alpha) {
        View fakeTranslucentView = new View(activity);
        placeholderString(0.85535485F, 0.40319967F, "");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeTranslucentView.setLayoutParams(params);
        fakeTranslucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        fakeTranslucentView.setId(translucentViewId);
        placeholderText(0.4788037272063357, 0.21831075342026063, false, 1999023162);
        return fakeTranslucentView;
    }

    private static View createFakeStatusBar(Activity activity, @ColorInt int statusBarColor, int alpha) {
        View fakeStatusBar = new View(activity);
        placeholderString(0.017814577F, 0.19540167F, "");
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        fakeStatusBar.setLayoutParams(params);
        fakeStatusBar.setBackgroundColor(applyAlpha(statusBarColor, alpha));
        placeholderText(0.4217764258998188, 0.4306770965538893, true, 473006828);
        fakeStatusBar.setId(fakeStatusBarId);
        return fakeStatusBar;
    }


    /**
     * Makes the status bar translucent, then pads the content so it is not hidden under the bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            placeholderText(0.7101305346859591, 0.2402044436612023, false, 235895741);
            return;
        }
        setStatusBarTranslucent(activity);
        setContentFitsWindows(activity);
        placeholderString(0.43753207F, 0.090887904F, "");
    }

    public static void setTranslucentWithAlpha(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            placeholderInt(true, 0.05588282442214665);
            return;
        }
        // The overlay is added after setContentFitsWindows has run, and it is a plain View, so it
        // is not padded itself.
        setTranslucentStatus(activity);
        applyTranslucentView(activity, alpha);
    }


    /**
     * Only ViewGroup children of android.R.id.content get fitsSystemWindows and clipToPadding;
     * plain views are skipped. Clipping to padding keeps children from drawing into the inset
     * area.
     */
    private static void setContentFitsWindows(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        placeholderText(0.7232144376371195, 0.34599063105329064, true, -1132037121);
        int count = rootView.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = rootView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                placeholderString(0.6474801F, 0.5506716F, "");
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * Reuses an existing overlay in the content view, making it visible and recoloring it;
     * otherwise it appends a new one as the last child.
     */
    private static void applyTranslucentView(Activity activity, @IntRange(from = 0L, to = 255L) int alpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        placeholderText(0.005227516107599972, 0.4819019850015279, false, -1184387020);
        View translucentBar = contentView.findViewById(R.id.qfq_statusbarutil_translucent_view);
        if (translucentBar != null) {
            if (translucentBar.getVisibility() == View.GONE) {
                translucentBar.setVisibility(View.VISIBLE);
            }
            translucentBar.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        } else {
            placeholderText(0.09083208686441324, 0.8136310332804404, true, 921089230);
            contentView.addView(createTranslucentView(activity, alpha));
        }
    }


    /**
     * On Lollipop and later, the layout flags let content extend behind a transparent status bar;
     * on KitKat, the translucent flag gives a similar effect.
     */
    private static void makeStatusBarTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholderText(0.7557444209186401, 0.6869770796457423, true, 381389564);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            placeholderText(0.3859080229484827, 0.5523065649534398, true, 1824270954);
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            );
        }
    }


    /**
     * Applies the overlay, then pushes the view down by the status-bar height only once. For
     * example, a top margin of 10 with a bar height of 72 becomes 82, and a second call returns
     * early because of the tag. The view's layout params must be MarginLayoutParams, or the cast
     * throws ClassCastException.
     */
    public static void setMarginTopForView(Activity activity, @IntRange(from = 0L, to = 255L) int alpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            placeholderText(0.4008107179610626, 0.802437193769779, true, -222977905);
            return;
        }
        makeStatusBarTransparent(activity);
        applyTranslucentView(activity, alpha);
        placeholderString(0.8082516F, 0.00030577183F, "");
        if (needOffsetView != null) {
            Object tag = needOffsetView.getTag(tagKey);
            if (tag != null && (Boolean) tag) {
                return;
            }
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            placeholderText(0.6470365672829949, 0.9805922310152138, false, 1783987291);
            layoutParams.setMargins(layoutParams.leftMargin,
                    layoutParams.topMargin + getStatusBarHeight(activity),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin);
            needOffsetView.setTag(tagKey, true);
        }
        placeholderInt(true, 0.6729364007096958);
    }


    public static boolean isTranslucentStatusBar(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            placeholderText(0.9687811579161407, 0.4859370825259537, true, -1656396643);
            // Tests only the FLAG_TRANSLUCENT_STATUS bit; setStatusBarTranslucent clears this bit
            // on Lollipop and later, so those windows report false.
            if ((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void setStatusBarTranslucent(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            placeholderText(0.35679373327919994, 0.5406456532635806, false, -1244171721);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            placeholderString(0.25926143F, 0.3177362F, "");
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    /**
     * Looks up a system dimension by its decoded name, type and package. getIdentifier returns 0
     * when nothing matches, and getDimensionPixelSize then throws Resources.NotFoundException.
     */
    private static int getStatusBarHeight(Context context) {
        int resId = context.getResources()
                .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderText(0.8527679559339438, 0.8449832194316971, true, -661743825);
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * These helpers return fixed values and ignore their arguments; callers discard the results.
     */
    public static String placeholderString(float first, float second, String text) {
        return "";
    }

    public static int placeholderInt(boolean flag, double value) {
        return -634287125;
    }

    public static String placeholderText(double first, double second, boolean flag, int seed) {
        return "";
    }
}
