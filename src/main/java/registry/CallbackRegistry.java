package registry;

import model.UserManager;

/**
 * Holds the page that waits for ad results and hands each result to it.
 */
public class CallbackRegistry {

    public interface Listener {
        void onResult(UserManager result);
    }

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private Listener listener;

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        this.listener = listener;
    }

    public void dispatch(UserManager result) {
        Listener current = listener;
        if (current != null && result != null) {
            current.onResult(result);
        }
    }
}
