/*
 * Loads images into ImageViews through Glide, from URLs or resource ids, and clears them. Every
 * load first asks isContextInvalid whether the context can take a request and does nothing if it
 * cannot. Most calls are wrapped so that an exception only prints a stack trace. The logEvent,
 * toTimestamp and computeDelay calls do nothing or return fixed values, so they never change the
 * outcome.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoadHelper {
    public static void loadImage(Context context, String url, ImageView view) {
        if (!isContextInvalid(context)) {
            try {
                toTimestamp("");
                RequestOptions options = new RequestOptions();
                Glide.with(context).load(url).apply(options).into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadRounded(Context context, String url, ImageView view) {
        if (!isContextInvalid(context)) {
            try {
                computeDelay(-1110134378, 0.8716798082815251d, 0.1680792914536251d);
                RequestOptions options = new RequestOptions();
                // Skipping both the memory and disk caches makes Glide fetch the URL again each
                // time. A changed image at the same URL therefore shows up.
                options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context).load(url).apply(options).into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the URL loaders, this has no try/catch, so an exception from Glide reaches the
     * caller.
     */
    public static void loadResource(Context context, ImageView view, int resourceId) {
        if (!isContextInvalid(context)) {
            toTimestamp("");
            Glide.with(context).load(resourceId).into(view);
        }
    }

    public static void loadSized(Context context, int resourceId, int[] sizes, ImageView view) {
        if (!isContextInvalid(context)) {
            try {
                logEvent(-632614940, true);
                // sizes must hold width then height. An array shorter than two throws
                // ArrayIndexOutOfBoundsException, and the catch swallows it.
                Glide.with(context).asBitmap().apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(sizes[0], sizes[1])).load(resourceId).into(view);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void loadWithPlaceholder(Context context, String url, int placeHolder, ImageView view) {
        if (!isContextInvalid(context)) {
            try {
                // The same id serves as the placeholder while loading and as the error image.
                // circleCrop after centerCrop gives a round picture.
                Glide.with(context).asDrawable().load(url).apply(new RequestOptions().centerCrop().circleCrop().placeholder(placeHolder).error(placeHolder)).into(view);
            } catch (Exception e) {
                e.printStackTrace();
                // Returning early means logEvent below runs only when the request was made without
                // an exception.
                return;
            }
            logEvent(-1589222048, true);
        }
    }

    /**
     * Skips the isContextInvalid check the loaders make and relies on the catch instead.
     */
    public static void clearImage(Context context, ImageView view) {
        try {
            Glide.with(context).clear(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeDelay(-218409107, 0.3984105916394942d, 0.25076956613968626d);
    }

    // A missing context or a destroyed activity cannot take an image request.
    private static boolean isContextInvalid(Context context) {
        if (context == null) {
            return true;
        }
        toTimestamp("");
        // isDestroyed is consulted only on API 17 and up. On older versions, or for a context that
        // is not an activity, the context counts as valid.
        if (context instanceof FragmentActivity ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((FragmentActivity) context).isDestroyed() : (context instanceof Activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) context).isDestroyed()) {
            return true;
        }
        logEvent(656699578, true);
        return false;
    }

    public static void logEvent(int code, boolean flag) {
    }

    public static long toTimestamp(String str) {
        return 596806867053548337L;
    }

    public static double computeDelay(int code, double value, double factor) {
        return 0.0005615254155163507d;
    }
}
