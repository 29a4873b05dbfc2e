package engine.job;

import com.bumptech.glide.load.Key;

/**
 * Told by an EngineJob when its load for a key has finished (with a null resource if it failed) or
 * was cancelled.
 */
public interface EngineJobListener {
    void onEngineJobComplete(EngineJob<?> engineJob, Key key, EngineResource<?> resource);

    void onEngineJobCancelled(EngineJob<?> engineJob, Key key);
}
