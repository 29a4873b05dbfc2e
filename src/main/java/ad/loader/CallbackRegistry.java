package ad.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared table of result listeners keyed by a page / ad id: a screen registers a listener under its
 * id, and whoever gets the result (web page, ad, auth flow) updates that id, which hands the result
 * to the listener.
 */
public class CallbackRegistry {

    public abstract static class Listener {
        public abstract void onEvent(String result);
    }

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private final ConcurrentHashMap<String, Listener> entries = new ConcurrentHashMap<>();

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void addEntry(String key, Listener listener) {
        if (key == null || listener == null) {
            return;
        }
        entries.put(key, listener);
    }

    public void removeEntry(String key) {
        if (key != null) {
            entries.remove(key);
        }
    }

    /** Hands the result to the listener registered under key, if any. */
    public void updateEntry(String key, String result) {
        Listener listener = key == null ? null : entries.get(key);
        if (listener != null) {
            listener.onEvent(result);
        }
    }

    /** Like updateEntry, on the main thread after the current work. */
    public void scheduleUpdate(final String key, final String result) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                updateEntry(key, result);
            }
        });
    }

    /** Like removeEntry, on the main thread after the current work (so a pending update still arrives). */
    public void scheduleRemoval(final String key) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                removeEntry(key);
            }
        });
    }
}
