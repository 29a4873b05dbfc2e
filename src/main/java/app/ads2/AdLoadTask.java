package app.ads2;

/**
 * A preload of one ad slot into the AdPreloader cache, started by the ad provider before the ad is
 * asked for; LoadParams hears whether the ad is now cached.
 */
public class AdLoadTask {

    public interface LoadParams {
        void onSuccess();

        void onError(int code, String message);
    }
}
