/*
 * Keeps at most one AdResult per media id in a map guarded by its own lock. load creates the
 * result on the first request and reports it to the listener, and take removes it.
 */
package app.mediation;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.request.AdRequest;
import app.result.AdResult;

/**
 * Preloads the device maker's mediation ads and keeps them per media id.
 */
public class AdEvent {
    private static final AdEvent INSTANCE = new AdEvent();
    private final Map<String, AdResult> loaded = new HashMap<>();

    public static AdEvent getInstance() {
        return INSTANCE;
    }

    public void load(Context context, AdRequest request, AdListener listener) {
        // A missing context, request or media id fails at once through onFail, and nothing is
        // stored.
        if (context == null || request == null || TextUtils.isEmpty(request.getMediaId())) {
            if (listener != null) {
                listener.onFail();
            }
            return;
        }
        AdResult result;
        // Lookup and insert share one lock, so concurrent loads of one id get the same result,
        // stamped with its first load time.
        synchronized (loaded) {
            result = loaded.get(request.getMediaId());
            if (result == null) {
                result = new AdResult(request.getMediaId(), System.currentTimeMillis());
                loaded.put(request.getMediaId(), result);
            }
        }
        if (listener != null) {
            listener.onSuccess(result);
        }
    }

    /**
     * Returns null when nothing is stored, and the next load then creates a fresh result.
     */
    public AdResult take(String mediaId) {
        synchronized (loaded) {
            return loaded.remove(mediaId);
        }
    }
}
