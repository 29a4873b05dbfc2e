/*
 * Runs one image load and fans its outcome out to every waiting ResourceCallback. start hands the
 * DecodeJob to an executor picked from the flags set in init2. The decode job then reports back
 * through onResourceReady or onLoadFailed on a worker thread, which store the outcome and post
 * this job to the shared main-thread handler. MessageCallback routes the message to a notify
 * method, which informs the listener and the callbacks and then calls release to reset all
 * per-load state and return the instance to the pool. Calls must therefore run in the order init2,
 * start, then completion, with callbacks added and removed on the main thread.
 */
package engine.job;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.ResourceCallback;

import app.http.MainThreadGuard;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * A class that manages a load by adding and removing callbacks for the load and notifying
 * callbacks when the load completes.
 */
public class EngineJob<R>
    implements DecodeJob.Callback<R>, FactoryPools.Poolable  {
  /**
   * Values for Message.what that MessageCallback switches on.
   */
  private static final int MSG_SUCCESS = 1;
  private static final int MSG_EXCEPTION = 2;
  private static final int MSG_CANCELLED = 3;
  private static final EngineResourceFactory DEFAULT_FACTORY = new EngineResourceFactory();

  /**
   * One handler on the main looper serves every job, because each message carries its job in
   * message.obj.
   */
  private static final Handler MAIN_THREAD_HANDLER =
      new Handler(Looper.getMainLooper(), new MessageCallback());

  /**
   * Callbacks still waiting for the outcome; addCallback, removeCallback and release change it
   * only after asserting the main thread.
   */
  private final List<ResourceCallback> cbs = new ArrayList<>(2);
  /**
   * Lets pooled-object checks throw if this job is used after being recycled.
   */
  private final StateVerifier stateVerifier = StateVerifier.newInstance();
  private final Pools.Pool<EngineJob<?>> pool;
  private final EngineResourceFactory engineResourceFactory;

  private final GlideExecutor diskCacheExecutor;
  private final GlideExecutor sourceExecutor;
  private final GlideExecutor unlimitedSourceExecutor;
  private final GlideExecutor animationExecutor;

  private final EngineJobListener listener;

  /**
   * Per-load settings written by init2; release nulls key but leaves the booleans for the next
   * init2 to overwrite.
   */
  private Key key;
  private boolean isMemoryCacheable;
  private boolean useUnlimitedSourcePool;
  private boolean useAnimationPool;
  private boolean cacheable;

  /**
   * Completion flags are set only inside the notify methods and reset by release, so they are true
   * only while notification is running.
   */
  private boolean hasLoadFailed;


  /**
   * Written on the decode thread before the message is posted, then read on the main thread when
   * notifying.
   */
  private GlideException exception;
  private boolean hasResource;
  private Resource<?> resource;

  private DataSource dataSource;

  /**
   * Volatile so that a write from one thread is visible to the reads in cancel, the notify methods
   * and isCancelled on other threads.
   */
  private volatile boolean isCancelled;


  /**
   * Reference-counted wrapper handed to callbacks; built only in notifyCallbacksOfResult.
   */
  private EngineResource<?> engineResource;

  private DecodeJob<R> decodeJob;

  // Callbacks removed after the load finished; they are skipped while notifying instead of
  // being removed from cbs.
  private List<ResourceCallback> ignoredCallbacks;

  /**
   * Uses the shared DEFAULT_FACTORY for building engine resources.
   */
  public EngineJob(
      GlideExecutor diskCacheExecutor,
      GlideExecutor sourceExecutor,
      GlideExecutor unlimitedSourceExecutor,
      GlideExecutor animationExecutor,
      EngineJobListener listener,
      Pools.Pool<EngineJob<?>> pool) {
    this(
        diskCacheExecutor,
        sourceExecutor,
        unlimitedSourceExecutor,
        animationExecutor,
        listener,
        pool,
        DEFAULT_FACTORY);
  }

  /**
   * Lets tests inject their own EngineResourceFactory.
   */
  @VisibleForTesting
  public EngineJob(
      GlideExecutor diskCacheExecutor,
      GlideExecutor sourceExecutor,
      GlideExecutor unlimitedSourceExecutor,
      GlideExecutor animationExecutor,
      EngineJobListener listener,
      Pools.Pool<EngineJob<?>> pool,
      EngineResourceFactory engineResourceFactory) {
    this.diskCacheExecutor = diskCacheExecutor;
    this.sourceExecutor = sourceExecutor;
    this.unlimitedSourceExecutor = unlimitedSourceExecutor;
    this.animationExecutor = animationExecutor;
    this.listener = listener;
    this.pool = pool;
    this.engineResourceFactory = engineResourceFactory;
  }


  /**
   * Prepares a pooled instance for a new load and returns it for chaining; onlyRetrieveFromCache
   * is stored in cacheable, which isCacheable returns.
   */
  @VisibleForTesting
  public EngineJob<R> init2(
      Key key,
      boolean isMemoryCacheable,
      boolean useUnlimitedSourceGeneratorPool,
      boolean useAnimationPool,
      boolean onlyRetrieveFromCache) {
    this.key = key;
    this.isMemoryCacheable = isMemoryCacheable;
    this.useUnlimitedSourcePool = useUnlimitedSourceGeneratorPool;
    this.useAnimationPool = useAnimationPool;
    this.cacheable = onlyRetrieveFromCache;
    return this;
  }

  /**
   * Keeps decodeJob so that cancel and release can reach it; jobs that will decode from cache go
   * to the disk cache executor, all others to the source executor chosen by the flags.
   */
  public void start(DecodeJob<R> decodeJob) {
    this.decodeJob = decodeJob;
    GlideExecutor executor =
        decodeJob.willDecodeFromCache() ? diskCacheExecutor : getActiveSourceExecutor();
    executor.execute(decodeJob);
  }

  /**
   * Does nothing once the load has an outcome or is already cancelled; otherwise it needs start to
   * have set decodeJob.
   */
  public void cancel() {
    if (hasLoadFailed || hasResource || isCancelled) {
      return;
    }
    isCancelled = true;
    decodeJob.cancel();
    listener.onEngineJobCancelled(this, key);
  }

  /** Adds a callback to be notified when the resource is loaded. */
  public void addCallback(ResourceCallback cb) {
    // Because the completion flags are only true during notification, the two immediate branches
    // answer callbacks that are added from inside another callback.
    MainThreadGuard.assertMainThread();
    stateVerifier.throwIfRecycled();
    if (hasResource) {
      cb.onResourceReady(engineResource, dataSource, false /*isLoadedFromAlternateCacheKey*/);
    } else if (hasLoadFailed) {
      cb.onLoadFailed(exception);
    } else {
      cbs.add(cb);
    }
  }

  /** Removes the given callback from the list of callbacks to be notified. */
  public void removeCallback(ResourceCallback cb) {
    MainThreadGuard.assertMainThread();
    stateVerifier.throwIfRecycled();
    // After completion cbs is being iterated, so the callback is only marked as ignored; removing
    // it would break the for-each loop in notifyCallbacksOfException or shift entries under the
    // index loop in notifyCallbacksOfResult.
    if (hasResource || hasLoadFailed) {
      addIgnoredCallback(cb);
    } else {
      cbs.remove(cb);
      // When the last waiting callback leaves before completion, nobody needs the result, so the
      // load is cancelled.
      if (cbs.isEmpty()) {
        cancel();
      }
    }
  }

  /**
   * Stores the error before posting so that the main thread reads it in
   * notifyCallbacksOfException.
   */
  @Override
  public void onLoadFailed(GlideException e) {
    this.exception = e;
    MAIN_THREAD_HANDLER.obtainMessage(MSG_EXCEPTION, this).sendToTarget();
  }

  /**
   * Same handoff as onLoadFailed: store the resource and source, then post MSG_SUCCESS.
   */
  @Override
  public void onResourceReady(Resource<R> resource, DataSource dataSource) {
    this.resource = resource;
    this.dataSource = dataSource;
    MAIN_THREAD_HANDLER.obtainMessage(MSG_SUCCESS, this).sendToTarget();
  }

  /**
   * Runs the job again on the active source executor rather than the disk cache executor.
   */
  @Override
  public void reschedule(DecodeJob<?> job) {
    getActiveSourceExecutor().execute(job);
  }


  public boolean isCacheable() {
    return cacheable;
  }

  @NonNull
  @Override
  public StateVerifier getVerifier() {
    return stateVerifier;
  }


  /**
   * The unlimited pool wins over the animation pool: both flags true gives
   * unlimitedSourceExecutor, and both false gives sourceExecutor.
   */
  private GlideExecutor getActiveSourceExecutor() {
    return useUnlimitedSourcePool
        ? unlimitedSourceExecutor
        : useAnimationPool ? animationExecutor : sourceExecutor;
  }

  /**
   * The list is created lazily, and duplicates are skipped, so each callback appears at most once.
   */
  private void addIgnoredCallback(ResourceCallback cb) {
    if (ignoredCallbacks == null) {
      ignoredCallbacks = new ArrayList<>(2);
    }
    if (!ignoredCallbacks.contains(cb)) {
      ignoredCallbacks.add(cb);
    }
  }

  private boolean isInIgnoredCallbacks(ResourceCallback cb) {
    return ignoredCallbacks != null && ignoredCallbacks.contains(cb);
  }

  /**
   * Runs on the main thread through MSG_EXCEPTION; a cancelled job is released without notifying
   * anyone. A second failure or a failure with no callbacks throws. The listener gets a null
   * resource before the callbacks are told.
   */
  public void notifyCallbacksOfException() {
    stateVerifier.throwIfRecycled();
    if (isCancelled) {
      release(false /*isRemovedFromQueue*/);
      return;
    }
    if (cbs.isEmpty()) {
      throw new IllegalStateException("Received an exception without any callbacks to notify");
    }
    if (hasLoadFailed) {
      throw new IllegalStateException("Already failed once");
    }
    hasLoadFailed = true;

    listener.onEngineJobComplete(this, key, null);
    for (ResourceCallback cb : cbs) {
      if (!isInIgnoredCallbacks(cb)) {
        cb.onLoadFailed(exception);
      }
    }
    release(false /*isRemovedFromQueue*/);
  }



  /**
   * A cancelled job recycles the decoded resource, since no callback will receive it.
   */
  public void notifyCallbacksOfResult() {
    stateVerifier.throwIfRecycled();
    if (isCancelled) {
      resource.recycle();
      release(false /*isRemovedFromQueue*/);
      return;
    }
    if (cbs.isEmpty()) {
      throw new IllegalStateException("Received a resource without any callbacks to notify");
    }
    if (hasResource) {
      throw new IllegalStateException("Already have resource");
    }
    engineResource = engineResourceFactory.build(resource, isMemoryCacheable);

    // Hold on to resource for duration of our callbacks below so we don't recycle it in the
    // middle of notifying if it synchronously released by one of the callbacks.
    hasResource = true;
    // Reference count example: with two non-ignored callbacks it goes 1, 2, 3, and the release
    // below brings it to 2, one for each callback.
    engineResource.acquire();
    listener.onEngineJobComplete(this, key, engineResource);

    // Caching size is safe because, while hasResource is true, addCallback and removeCallback
    // leave cbs unchanged.
    int size = cbs.size();
    for (int i = 0; i < size; i++) {
      ResourceCallback cb = cbs.get(i);
      if (!isInIgnoredCallbacks(cb)) {
        engineResource.acquire();
        cb.onResourceReady(engineResource, dataSource, false /*isLoadedFromAlternateCacheKey*/);
      }
    }
    // Our request is complete, so we can release the resource.
    engineResource.release();

    // The job is back in the pool after this, so no field may be used afterwards.
    release(false /*isRemovedFromQueue*/);
  }

  public boolean isCancelled() {
    return isCancelled;
  }

  /**
   * Reached only through MSG_CANCELLED and requires cancel to have run first.
   */
  public void notifyCancelled() {
    stateVerifier.throwIfRecycled();
    if (!isCancelled) {
      throw new IllegalStateException("Not cancelled");
    }
    listener.onEngineJobCancelled(this, key);
    release(false /*isRemovedFromQueue*/);
  }

  /**
   * Clears every per-load field so that init2 can reuse the instance; it needs decodeJob to be
   * non-null, and every call in this class passes false.
   */
  private void release(boolean isRemovedFromQueue) {
    MainThreadGuard.assertMainThread();
    cbs.clear();
    key = null;
    engineResource = null;
    resource = null;
    if (ignoredCallbacks != null) {
      ignoredCallbacks.clear();
    }
    hasLoadFailed = false;
    isCancelled = false;
    hasResource = false;
    decodeJob.release(isRemovedFromQueue);
    decodeJob = null;
    exception = null;
    dataSource = null;
    pool.release(this);
  }

  /** Dispatches the main thread messages posted by the job to its notify methods. */
  public static class MessageCallback implements Handler.Callback {
    /**
     * Returns true to mark the message handled; an unknown what throws rather than being ignored.
     */
    @Override
    public boolean handleMessage(Message message) {
      EngineJob<?> job = (EngineJob<?>) message.obj;
      switch (message.what) {
        case MSG_SUCCESS:
          job.notifyCallbacksOfResult();
          break;
        case MSG_EXCEPTION:
          job.notifyCallbacksOfException();
          break;
        case MSG_CANCELLED:
          job.notifyCancelled();
          break;
        default:
          throw new IllegalStateException("Unrecognized message: " + message.what);
      }
      return true;
    }
  }

  @VisibleForTesting
  public static class EngineResourceFactory {
    /**
     * Wraps the decoded resource with the load's memory-cache flag.
     */
    public <R> EngineResource<R> build(Resource<R> resource, boolean isMemoryCacheable) {
      return new EngineResource<>(resource, isMemoryCacheable, true);
    }
  }

}
