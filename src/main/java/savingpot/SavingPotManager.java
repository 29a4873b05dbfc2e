package savingpot;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixrenix.app.util.HttpRequest;

import app.config.AppSettings;
import app.quaranex.ServerConfig;

/**
 * The money box ("存钱罐"): the red packet saved today, the seconds until it can be taken and
 * whether it can be taken now, as the game server reports them.
 */
public class SavingPotManager {

    private static final SavingPotManager INSTANCE = new SavingPotManager();

    private final MutableLiveData<AppSettings> info = new MutableLiveData<>();

    public static SavingPotManager getInstance() {
        return INSTANCE;
    }

    /** The last state fetched; an empty one before the first answer. */
    public AppSettings getCurrentInfo() {
        AppSettings current = info.getValue();
        return current == null ? new AppSettings() : current;
    }

    public void observe(LifecycleOwner owner, Observer<AppSettings> observer) {
        info.observe(owner, observer);
    }

    public void removeObserver(LifecycleOwner owner) {
        info.removeObservers(owner);
    }

    /** Fetches the money box state; observers get it on the main thread. */
    public void refresh() {
        HttpRequest.createGet(ServerConfig.getGameBaseUrl(), "game/chick/save-pot/save-pot")
                .execute(new HttpRequest.JsonCallback<AppSettings>(AppSettings.class) {
                    @Override
                    public void onSuccess(AppSettings result) {
                        if (result != null) {
                            info.postValue(result);
                        }
                    }
                });
    }
}
