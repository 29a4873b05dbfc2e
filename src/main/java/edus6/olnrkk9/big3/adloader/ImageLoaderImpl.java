/*
 * Loads images with Glide into image views, notification RemoteViews or the caches, mapping the
 * common loader's size, corner, placeholder and error settings onto RequestOptions. Two overloads
 * only show a placeholder, one preloads into the caches, one fills a notification view, and the
 * full load builds its options step by step before starting the request.
 */
package edus6.olnrkk9.big3.adloader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.ads4.RoundedCornersTransformation;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int placeholderImageId) {
        // With a null model and only a placeholder set, Glide ends the request at once and leaves
        // the placeholder showing, replacing any earlier request on this view.
        Glide.with(imageView).load((Object) null).placeholder(placeholderImageId).into(imageView);
    }


    @Override
    public void preload(Context context, String url, int limit) {
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        // A positive limit forces a square decode size, so 200 gives 200 by 200; zero or less
        // keeps Glide's own sizing.
        if (limit > 0) {
            options = options.override(limit, limit);
        }

        Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable placeholderDrawable) {
        Glide.with(imageView).load((Object) null).placeholder(placeholderDrawable).into(imageView);
    }

    /**
     * NotificationTarget sets the bitmap on imageViewId and reposts the notification under
     * notificationId when loading ends.
     */
    @Override
    public void load(Context activity, @NonNull int notificationId, @NonNull Notification notification,
                     @NonNull RemoteViews remoteViews, @IdRes @NonNull int imageViewId, @NonNull String imageUrl) {
        // Loads as a bitmap into the notification's RemoteViews through NotificationTarget, not an
        // ImageView.
        Glide.with(activity).asBitmap().load(imageUrl).into(new NotificationTarget(activity,
                imageViewId,
                remoteViews,
                notification,
                notificationId));
    }



    @Override
    public void load(ImageView imageView, String imageUrl, int imageWith, int imageHeight, int cornerRadius,
                     int imageSrcId, int errorImageSrcId) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        int imageWidth;
        int imageHeightDefault;
        // Limit the size to the view's max bounds when they are set
        if (imageView.getMaxWidth() > 0 && (imageHeightDefault = imageView.getMaxHeight()) > 0 &&
                imageView.getMaxWidth() != Integer.MAX_VALUE &&
                imageHeightDefault != Integer.MAX_VALUE) {
            // ImageView reports Integer.MAX_VALUE when no max bound is set, so the check above
            // skips that value as well as zero.
            imageWidth = imageView.getMaxWidth();
            imageHeightDefault = imageView.getMaxHeight();
            options = options.override(imageWidth, imageHeightDefault);
        }
        // A later override replaces an earlier one, so an explicit size wins: max bounds of 300 by
        // 400 with a requested 100 by 50 decode at 100 by 50.
        if (imageWith > 0 && imageHeight > 0) {
            options = options.override(imageWith, imageHeight);
        }

        if (cornerRadius > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(),
                    cornerRadius));
        }
        // Zero is never a valid resource ID, so placeholder and error drawables are set only for
        // nonzero IDs.
        if (imageSrcId != 0) {
            options = options.placeholder(imageSrcId);
        }
        if (errorImageSrcId != 0) {
            options = options.error(errorImageSrcId);
        }
        Glide.with(imageView).load(imageUrl).apply(options).into(imageView);
    }
}
