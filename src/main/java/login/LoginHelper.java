/*
 * Keeps one sign-in flag and spreads each change two ways: through a LiveData that lifecycle-bound
 * observers read, and through a map of plain listeners keyed by owner. setLoggedIn stores the flag
 * at once, then delivers the new value to both on the main thread, posting there when it is called
 * from another thread.
 */
package login;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Whether WeChat is bound / the user is signed in through it. Pages that wait for a bind register
 * a listener under their own key; every listener hears each change.
 */
public class LoginHelper {

    public interface Listener {
        void onResult(boolean loggedIn);
    }

    private static final LoginHelper INSTANCE = new LoginHelper();
    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    private final MutableLiveData<Boolean> state = new MutableLiveData<>();
    /**
     * isLoggedIn reads this field, so it shows a change before observers and listeners have heard
     * of it.
     */
    private boolean loggedIn;

    public static LoginHelper getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(loggedIn);
            notifyListeners(loggedIn);
        } else {
            // From a background thread both deliveries run later; if several values are posted
            // before the main thread runs, LiveData observers see only the last, while each
            // Handler post still reaches the listeners.
            state.postValue(loggedIn);
            new Handler(Looper.getMainLooper()).post(() -> notifyListeners(loggedIn));
        }
    }

    private void notifyListeners(boolean loggedIn) {
        // The listeners are copied under the lock and called outside it, so one may add or remove
        // listeners inside onResult; calls follow insertion order.
        java.util.List<Listener> copy;
        synchronized (listeners) {
            copy = new java.util.ArrayList<>(listeners.values());
        }
        for (Listener listener : copy) {
            listener.onResult(loggedIn);
        }
    }

    public void addListener(Object owner, Listener listener) {
        synchronized (listeners) {
            // A second add under the same owner replaces the earlier listener.
            listeners.put(owner, listener);
        }
    }

    public void removeListener(Object owner) {
        synchronized (listeners) {
            listeners.remove(owner);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        state.observe(owner, observer);
    }

    public void unregister(LifecycleOwner owner) {
        state.removeObservers(owner);
    }
}
