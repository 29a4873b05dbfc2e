package imagerequest;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of one image request (size, placeholder, error image, caching, bitmap transformations), turned into
 * Glide's RequestOptions by toRequestOptions().
 */
public class ImageOptions {

    private int width;
    private int height;
    private int placeholderId;
    private int errorId;
    private boolean skipMemory;
    private DiskCacheStrategy diskCache = DiskCacheStrategy.AUTOMATIC;
    private final List<Transformation<Bitmap>> transforms = new ArrayList<>();

    public ImageOptions setSkipMemory(boolean skipMemory) {
        this.skipMemory = skipMemory;
        return this;
    }

    /** The disk cache strategy (imagecache.Callback). */
    public ImageOptions transform(DiskCacheStrategy strategy) {
        this.diskCache = strategy;
        return this;
    }

    public ImageOptions addTransform(Transformation<Bitmap> transformation) {
        transforms.add(transformation);
        return this;
    }

    public ImageOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageOptions placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public ImageOptions error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    public ImageOptions build() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public RequestOptions toRequestOptions() {
        RequestOptions options = new RequestOptions().skipMemoryCache(skipMemory).diskCacheStrategy(diskCache);
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        if (!transforms.isEmpty()) {
            options = options.transform(transforms.toArray(new Transformation[0]));
        }
        return options;
    }
}
