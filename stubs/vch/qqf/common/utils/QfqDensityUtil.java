// Stand-in for the maker's SDK vch.qqf.common.utils.QfqDensityUtil, written from its callers: dp to px and the
// screen size in px.
package vch.qqf.common.utils;

import android.content.Context;

public class QfqDensityUtil {
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
