/*
 * Turns a decoded Glide Drawable into encoded bytes by picking a delegate transcoder from the
 * drawable's runtime type. A bitmap drawable has its Bitmap rewrapped as a pool-backed
 * BitmapResource and passed to the bitmap transcoder. A GIF drawable reuses the incoming resource
 * cast to the GIF type. Any other drawable yields null. The pool and both delegates are fixed at
 * construction.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Drawable字节转码器
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(@NonNull BitmapPool bitmapPool, @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder, @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.gifTranscoder = gifTranscoder;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
        Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The new resource ties the bitmap to bitmapPool, so recycling it returns the bitmap
            // to that pool.
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), options);
        } else {
            // Other drawable types, for example a ColorDrawable, produce null rather than an
            // exception.
            return drawable instanceof GifDrawable ? this.gifTranscoder.transcode(asGifResource(toTranscode), options) : null;
        }
    }

    @NonNull
    private static Resource<GifDrawable> asGifResource(@NonNull Resource<Drawable> drawable) {
        // The unchecked cast holds only because the caller has already checked that get() returns
        // a GifDrawable.
        return (Resource) drawable;
    }
}
