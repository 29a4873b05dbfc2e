package loading;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Whether the app has finished its start-up loading; pages with isLoadingEnabled hold their
 * queued tasks until it reports true.
 */
public class LoadingManager {

    private static final LoadingManager INSTANCE = new LoadingManager();

    private final MutableLiveData<Boolean> loaded = new MutableLiveData<>(false);

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoading() {
        return Boolean.TRUE.equals(loaded.getValue());
    }

    public void setLoading(boolean value) {
        loaded.setValue(value);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loaded.observe(owner, observer);
    }

    public void unbindLifecycle(LifecycleOwner owner) {
        loaded.removeObservers(owner);
    }
}
