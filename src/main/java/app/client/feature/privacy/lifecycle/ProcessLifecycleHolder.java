package app.client.feature.privacy.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The lifecycle of the whole app process (foreground / background).
 */
public class ProcessLifecycleHolder {

    public static LifecycleOwner getLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }
}
