package engine.job;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;

/**
 * The decoding work an EngineJob runs on an executor: it can be cancelled and released, says whether
 * it starts from the disk cache, and reports to its Callback.
 */
public abstract class DecodeJob<R> implements Runnable {
    protected volatile boolean isCancelled;

    /** Whether the first stage of this job reads the disk cache rather than the source. */
    public abstract boolean willDecodeFromCache();

    public void cancel() {
        isCancelled = true;
    }

    /** Called when the job goes back to its pool, whether or not it was still queued. */
    public void release(boolean isRemovedFromQueue) {
        isCancelled = false;
    }

    public interface Callback<R> {
        void onResourceReady(Resource<R> resource, DataSource dataSource);

        void onLoadFailed(GlideException e);

        void reschedule(DecodeJob<?> job);
    }
}
