package engine.job;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a loaded resource and counts its users. When the last user lets go, a recyclable resource
 * that no memory cache keeps is recycled.
 */
public class EngineResource<Z> implements Resource<Z> {
    private final Resource<Z> resource;
    private final boolean isMemoryCacheable;
    private final boolean isRecyclable;
    private int acquired;
    private boolean isRecycled;

    public EngineResource(Resource<Z> resource, boolean isMemoryCacheable, boolean isRecyclable) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
    }

    public synchronized void acquire() {
        if (isRecycled) {
            throw new IllegalStateException("Cannot acquire a recycled resource");
        }
        acquired++;
    }

    public void release() {
        boolean recycleNow;
        synchronized (this) {
            if (acquired <= 0) {
                throw new IllegalStateException("Cannot release a recycled or not yet acquired resource");
            }
            recycleNow = --acquired == 0 && !isMemoryCacheable && isRecyclable;
        }
        if (recycleNow) {
            recycle();
        }
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        if (acquired > 0) {
            throw new IllegalStateException("Cannot recycle a resource while it is still acquired");
        }
        if (isRecycled) {
            throw new IllegalStateException("Cannot recycle a resource that has already been recycled");
        }
        isRecycled = true;
        if (isRecyclable) {
            resource.recycle();
        }
    }
}
