package result;

import java.util.HashMap;
import java.util.Map;

import callback.AdInitListener;

/**
 * Hands a pop window's result back to the screen that opened it: the opener registers a listener
 * under its "from" key before the launch, the window sends its result under the same key when it
 * closes. Each registration answers once.
 */
public final class ResultSender {

    private static final Map<String, AdInitListener> listeners = new HashMap<>();

    private ResultSender() {
    }

    public static synchronized void register(String from, AdInitListener listener) {
        if (from == null) {
            return;
        }
        if (listener == null) {
            listeners.remove(from);
        } else {
            listeners.put(from, listener);
        }
    }

    public static void send(String from, String result) {
        AdInitListener listener;
        synchronized (ResultSender.class) {
            listener = listeners.remove(from);
        }
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
