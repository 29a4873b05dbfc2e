package callback;

import java.util.HashMap;
import java.util.Map;

import app.ads5.TextCallback;

/**
 * Callbacks of pop windows, kept under the key the window is started with (callbacks cannot
 * travel in an Intent); a result goes to the callback once and removes it.
 */
public class PopupManager {

    private static final Map<String, TextCallback> CALLBACKS = new HashMap<>();

    public static void registerCallback(String key, TextCallback callback) {
        if (key != null && callback != null) {
            CALLBACKS.put(key, callback);
        }
    }

    public static void dispatchResult(String key, String data) {
        TextCallback callback = CALLBACKS.remove(key);
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
