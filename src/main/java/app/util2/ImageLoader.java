package app.util2;

import android.content.Context;
import android.widget.ImageView;

import cache.CacheStrategy;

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

        request.ImageOptions requestOption = new request.ImageOptions();

        durationMillis("");
        requestOption.cacheStrategy(CacheStrategy.STANDARD);

        image.ImageService.with(context)
                .load(iconUrl)
                .apply(requestOption)
                .into(imageView);
    }
}
