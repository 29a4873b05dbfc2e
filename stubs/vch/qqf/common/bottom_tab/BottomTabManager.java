// Stand-in for the maker's SDK vch.qqf.common.bottom_tab.BottomTabManager, written from its caller
// (app/client/main/page/home/BaseMainActivity): a request to switch the bottom tab (a tab id, e.g. from a push
// message) goes to the one registered observer; the last request waits for an observer that comes later.
package vch.qqf.common.bottom_tab;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final MutableLiveData<String> tabValue = new MutableLiveData<>();
    private Observer<String> observer;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            tabValue.setValue(value);
        } else {
            tabValue.postValue(value);
        }
    }

    /** Replaces the observer registered before. Call on the main thread. */
    public void observer(Observer<String> newObserver) {
        removeObserver();
        observer = newObserver;
        tabValue.observeForever(newObserver);
    }

    public void removeObserver() {
        if (observer != null) {
            tabValue.removeObserver(observer);
            observer = null;
        }
    }
}
