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

    /**
     * Opens an http(s) address given as a game id in the app's web page; other ids are not
     * handled here.
     */
    public boolean handleUrl(String url) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))
                || sdk.service.ServiceManager.getPlatformService() == null) {
            return false;
        }
        sdk.service.ServiceManager.getPlatformService().init(sdk.service.ServiceManager.getInstance().getApplication(),
                new platform.InitCallback().setUrl(url));
        return true;
    }
}
