/*
 * Fans out activity lifecycle events: once registered with the Application, it calls each added
 * delegate with the same event and arguments, in the order the delegates were added. Delegates can
 * only be added, never removed.
 */
package activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity lifecycle callbacks that also pass every event on to the delegates added to it.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Ordered list of delegates with no duplicates; while it is empty, every event is dropped.
     */
    private final List<Application.ActivityLifecycleCallbacks> delegates = new ArrayList<>();

    public void addDelegate(Application.ActivityLifecycleCallbacks delegate) {
        // Skips null, this object (forwarding to itself would recurse without end on every event)
        // and any delegate already present, so each delegate hears each event once.
        if (delegate != null && delegate != this && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    /**
     * Each override below forwards one event unchanged; a delegate that throws keeps the delegates
     * after it from hearing that event.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks d : delegates) d.onActivityCreated(activity, bundle);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks d : delegates) d.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks d : delegates) d.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks d : delegates) d.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks d : delegates) d.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        for (Application.ActivityLifecycleCallbacks d : delegates) d.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        for (Application.ActivityLifecycleCallbacks d : delegates) d.onActivityDestroyed(activity);
    }
}
