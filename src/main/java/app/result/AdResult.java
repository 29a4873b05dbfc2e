package app.result;

/**
 * A preloaded mediation ad: its media id and when it was loaded.
 */
public class AdResult {
    private final String mediaId;
    private final long loadTime;

    public AdResult(String mediaId, long loadTime) {
        this.mediaId = mediaId;
        this.loadTime = loadTime;
    }

    public String getMediaId() {
        return mediaId;
    }

    public long getLoadTime() {
        return loadTime;
    }

    @Override
    public String toString() {
        return "AdResult{mediaId=" + mediaId + ", loadTime=" + loadTime + "}";
    }
}
