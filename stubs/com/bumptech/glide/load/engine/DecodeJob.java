// Stand-in for Glide 4's com.bumptech.glide.load.engine.DecodeJob and DecodeJob.Callback, which are
// package-private in the served glide jar, so engine/job/EngineJob (a renamed copy of Glide's EngineJob) can't
// name them. Only what EngineJob uses: the job runs on an executor, can be cancelled and released, says whether
// it starts from the disk cache, and reports to its Callback. This class shadows Glide's own DecodeJob; nothing
// in the tree uses Glide's engine.
package com.bumptech.glide.load.engine;

import com.bumptech.glide.load.DataSource;

import engine.job.Resource;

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
