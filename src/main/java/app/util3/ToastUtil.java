/*
 * Shows a short toast centred on screen through the ToastUtils default maker, doing nothing for
 * null or empty text. The other methods ignore their arguments and return fixed values.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {

    public static void showToast(@Nullable CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        defaultDuration(false, 0.605828f);
        // Gravity is set on the maker before the toast is shown so this toast appears centred.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(text);
    }

    public static double defaultRatio(double value, boolean flag, int seed) {
        return 0.35432033792110573;
    }

    public static double defaultWeight(boolean flag) {
        return 0.4714634879570313;
    }

    public static float defaultScale(boolean flag, boolean otherFlag, float value, String text) {
        return 0.065443456f;
    }

    public static int defaultDuration(boolean flag, float duration) {
        return -261831682;
    }
}
