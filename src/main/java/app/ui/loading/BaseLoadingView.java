/*
 * Base for overlay loading views. attach records the parent and its Activity through weak
 * references and inflates the loading layout once. Subclasses implement showState for the three
 * STATE_ constants and detach, sharing the handler and pendingTask fields.
 */
package app.ui.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ads.reward.sdk.R;

import ad.loader.SafeHandler;

public abstract class BaseLoadingView {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public View rootView;

    /**
     * Weak references keep this view from holding the parent and Activity alive; get() returns
     * null once they have been collected.
     */
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;

    public Runnable pendingTask;

    public SafeHandler handler = new SafeHandler();

    public BaseLoadingView(){
        computeOffset(0.07743329F, 3839760110270373271L, 2514219204605060457L, 798741461);
        init();
    }

    public abstract void showState(int state);
    public abstract void detach();

    public static void init() {

    }

    public void attach(ViewGroup parent) {

        parentRef = new WeakReference<>(parent);
        computeOffset(0.99156916F, -6766948357914291199L, -4462468577658302004L, 1907459402);
        // The parent's context is cast to Activity, so attach requires a parent created from an
        // Activity context, or the cast throws ClassCastException.
        activityRef = new WeakReference<>((Activity) parentRef.get().getContext());

        // The layout is inflated only on the first attach and reused afterward. It is inflated
        // without a root, so layout params must be supplied when it is added to a parent.
        if(rootView == null){
            rootView = LayoutInflater.from(parentRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
        measureRatio(2231596519542215767L);
    }

    public static double measureRatio(long seed) {
        return 0.5652758482362787;
    }

    public static int computeOffset(float ratio, long start, long end, int index) {
        return -1351047230;
    }
}
