// Stand-in for the maker's SDK vch.qqf.common.loader.QfqImageLoader, written from its implementation
// (edus6/olnrkk9/big3/adloader/ImageLoaderImpl), which the app registers with QfqImageUtil.init.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    void load(ImageView imageView, int placeholderImageId);

    void load(ImageView imageView, Drawable placeholderDrawable);

    void load(ImageView imageView, String imageUrl, int imageWidth, int imageHeight, int cornerRadius,
              int imageSrcId, int errorImageSrcId);

    /** Loads the image into a view of a notification's RemoteViews. */
    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews,
              int imageViewId, String imageUrl);

    void preload(Context context, String url, int limit);
}
