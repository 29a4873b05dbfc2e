package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Disk cache strategies of the image requests (imagerequest.ImageOptions.transform).
 */
public class Callback {

    /** Caches the source and the transformed image, whichever the image needs. */
    public static final DiskCacheStrategy DEFAULT_TRANSFORM = DiskCacheStrategy.AUTOMATIC;

    private Callback() {
    }
}
