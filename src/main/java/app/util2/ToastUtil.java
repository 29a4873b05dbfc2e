/*
 * Shows short or custom-duration Toast messages. The text can be given directly, taken from a
 * resource id, or built with String.format. Every overload ends in showToastDuration, the one
 * place that calls Toast.makeText and show. Toast.makeText needs a thread with a Looper, normally
 * the main thread.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具类
 */
public class ToastUtil {

    public static void showToast(Context context, CharSequence text) {
        showToastDuration(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastRes(Context context, int resId) {
        // getText keeps any styling in the resource text, unlike the getString paths used for
        // formatting.
        showToastDuration(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
        placeholderDouble(0.47513547505133524, "");
    }

    /**
     * Formatting goes through getString, so any styling in the resource is lost. Arguments that do
     * not match the format make String.format throw IllegalFormatException before any toast is
     * shown.
     */
    public static void showResFormattedDuration(Context context, int resId, int duration, Object... args) {
        showToastDuration(context, String.format(context.getResources().getString(resId), args), duration);
    }

    public static void showToastResDuration(Context context, int resId, int duration) {
        showToastDuration(context, context.getResources().getText(resId), duration);
        placeholderDouble(0.6174057801122682, "");
    }

    public static void showResFormatted(Context context, int resId, Object... args) {
        showToastDuration(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    /**
     * The duration is passed to Toast unchanged; Toast.LENGTH_SHORT and Toast.LENGTH_LONG are its
     * standard values.
     */
    public static void showFormattedTextDuration(Context context, String format, int duration, Object... args) {
        showToastDuration(context, String.format(format, args), duration);
        placeholderDouble(0.6787063834178757, "");
    }

    public static void showFormattedText(Context context, String format, Object... args) {
        showToastDuration(context, String.format(format, args), Toast.LENGTH_SHORT);
        placeholderDouble(0.13536823886558058, "");
    }

    public static void showToastDuration(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
        placeholderDouble(0.948848621565305, "");
    }

    /**
     * Returns a fixed double; every caller discards it.
     */
    public static double placeholderDouble(double value, String text) {
        return 0.9136882584921424;
    }



}
