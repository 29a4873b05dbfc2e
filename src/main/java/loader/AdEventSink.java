package loader;

import app.ads2.AdLoadTask;

/**
 * An ad adapter that can load its ad into the preload cache ahead of time, so that the ad provider
 * can compare the cached ecpm of several slots before one is shown.
 */
public interface AdEventSink {
    void loadParams(AdLoadTask.LoadParams loadParams);
}
