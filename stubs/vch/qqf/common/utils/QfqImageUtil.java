// Stand-in for the maker's SDK vch.qqf.common.utils.QfqImageUtil, written from its callers: image loads go to
// the QfqImageLoader that the app registers with init.
package vch.qqf.common.utils;

import android.util.Log;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {
    private static final String TAG = "QfqImageUtil";
    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    /** Sizes and corner radius of 0 mean none; placeholderId is shown while the image loads. */
    public static void load(ImageView imageView, String url, int width, int height, int cornerRadius, int placeholderId) {
        if (imageLoader == null) {
            Log.w(TAG, "no image loader registered, " + url + " not loaded");
            return;
        }
        imageLoader.load(imageView, url, width, height, cornerRadius, placeholderId, 0);
    }
}
