package callbacks;

/**
 * Result of a video preload in app.util2.AdManager; the ad type decides which subtype it is.
 */
public interface AdLoadCallback {
    void onError(int code, String message);
}
