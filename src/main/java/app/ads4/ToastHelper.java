/*
 * Shows short text messages as toasts, reusing one shared Toast and posting to the main thread
 * when called from another thread. Wrappers choose centered or bottom placement. The error-message
 * wrappers look up named string resources and fall back to built-in Chinese text.
 */
package app.ads4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastHelper {
    /**
     * Built on the first show. Later shows only replace the text, so the first call's context,
     * duration, gravity and offset persist.
     */
    private static Toast toast;
    /**
     * Read only when the shared toast is first built, so showBottomToast's offset has an effect
     * only if it runs before any other toast.
     */
    private static int yOffset;

    public static void showCenterToast(final Context context, final CharSequence text,
                                       final int duration) {
        postToast(context, text, duration, Gravity.CENTER);
    }

    public static void showNetworkErrorToast(Context context) {
        // Resolved by name in the app's package. A result of 0 means the resource is absent, and
        // the literal fallback is used.
        int resId = ResourceHelper.getStringId(context, "netwrong_str");
        if (resId != 0) {
            String string = context.getResources().getString(resId);
            showToast(context, string);
        } else {
            showToast(context, "网络好像有点问题");
        }
    }

    private static void showToastNow(Context context, CharSequence message, int duration, int gravity) {
        try {
            if (toast == null) {
                toast = Toast.makeText(context, message, duration);
                toast.setGravity(gravity, 0, yOffset);
            }
            toast.setText(message);
            // Exceptions are swallowed, so a failed show produces nothing.
            toast.show();
        } catch (Exception e) {
        }
    }

    public static void showToast(final Context context, final CharSequence text) {
        showCenterToast(context, text,
                Toast.LENGTH_SHORT);
    }

    public static void showDataErrorToast(Context context) {
        int resId = ResourceHelper.getStringId(context, "errors_get_data");
        if (resId != 0) {
            String string = context.getResources().getString(resId);
            showToast(context, string);
        } else {
            showToast(context, "获取数据异常");
        }
    }

    public static void showBottomToast(Context context, CharSequence msg) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 100dp to pixels, rounded: a density of 2.625 gives 262.5 + 0.5, which truncates
        // to 263.
        yOffset = (int) (100 * density + 0.5f);
        postToast(context, msg, Toast.LENGTH_SHORT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static void postToast(final Context context, final CharSequence message,
                                 final int duration, final int gravity) {
        // Null or empty messages are dropped before any thread hop.
        if (message == null || message.length() == 0) {
            return;
        }
        Looper mainLooper = Looper.getMainLooper();
        // On the main thread the toast shows at once. Otherwise the show is posted and runs after
        // this call returns.
        if (mainLooper == Looper.myLooper()) {
            showToastNow(context, message, duration, gravity);
        } else {
            new Handler(mainLooper).post(new Runnable() {
                @Override
                public void run() {
                    showToastNow(context, message, duration, gravity);
                }
            });
        }
    }
}
