/*
 * Loads an image from a URL string into an ImageView with Glide, using Glide's automatic disk
 * cache strategy.
 */
package app.util2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static long durationMillis(String junk) {
        return -199441389872641951L;
    }

    public static float ratioValue(int junk1, long junk2) {
        return 0.5697103f;
    }

    public static int codeOf(int unused) {
        return 1327629823;
    }

    public static int countItems(float none1, double none2, String none3) {
        return -1905020628;
    }

    public static String labelText(double junk1, int junk2, boolean junk3) {
        return "";
    }

    public static void loadImage(Context context, ImageView imageView, String iconUrl) {

        RequestOptions requestOption = new RequestOptions();

        durationMillis("");
        // AUTOMATIC lets Glide choose what to keep in the disk cache based on where the image data
        // comes from.
        requestOption.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // Glide.with(context) ties the request to that context's lifecycle, so with an Activity
        // context the load is cleared when the Activity is destroyed.
        Glide.with(context)
                .load(iconUrl)
                .apply(requestOption)
                .into(imageView);
    }
}
