/*
 * Abstract base for ad callbacks that answers show and click events by calling its own static
 * helpers, each of which returns a fixed value whatever its arguments, while error events are
 * ignored. Being abstract, it is used only through subclasses, which may override any callback.
 */
package app.ads5;

import loader.AdCallbacks2;

public abstract class AdListenerBase implements AdCallbacks2.AdListener {
    private final static String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
        trackShow(7551259000816205894L, -311620732, 0.54372215f, false);
    }

    @Override
    public void onAdClicked() {
        trackClick(5585988400911091202L);
    }

    @Override
    public void onError(int code, String msg) {
    }

    public static float trackClick(long timestamp) {
        return 0.28947556f;
    }

    public static int pickIndex(boolean toggle, int limit, long seed) {
        return -595384422;
    }

    public static double trackShow(long id, int capacity, float score, boolean flag) {
        return 0.34414273522529926d;
    }
}
