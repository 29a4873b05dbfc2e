/*
 * Places a full-screen loading overlay on an activity's content view while an ad loads. A
 * CountdownTimer from createTimer adds the view built by the statically registered ViewFactory on
 * start, and removes it on cancel or stop; the retry action only removes it too. Without a
 * factory, with a finishing activity or with no content view, start does nothing.
 */
package adtimer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Loading cover shown over an activity while an ad loads. The view comes from the registered
 * ViewFactory (LoadingViewFactory, registered by AdManager); without a factory nothing is shown.
 */
public class AdEventSource {
    public static final int STATE_LOADING = 1;

    private static final AdEventSource INSTANCE = new AdEventSource();
    /**
     * Static and shared by all timers; registering again replaces the factory for timers started
     * after that.
     */
    private static ViewFactory viewFactory;

    public interface ViewFactory {
        View createView(CountdownTimer countdownTimer, View contentView, int loadState);
    }

    public static AdEventSource getInstance() {
        return INSTANCE;
    }

    public static void registerFactory(ViewFactory factory) {
        viewFactory = factory;
    }

    public CountdownTimer createTimer(Activity activity) {
        return new CountdownTimer(activity);
    }

    public static class CountdownTimer {
        private final Activity activity;
        private View loadingView;

        CountdownTimer(Activity activity) {
            this.activity = activity;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getRetryAction() {
            return this::cancel;
        }

        public void start() {
            if (activity == null || activity.isFinishing() || viewFactory == null) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            // The previous view is passed back so the factory can reuse it; a view that already
            // has a parent is not added again, but it is still kept so it can be removed.
            View view = viewFactory.createView(this, loadingView, STATE_LOADING);
            if (view != null && view.getParent() == null) {
                content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            // Overwritten even with null, so a later cancel removes only the view from the most
            // recent start.
            loadingView = view;
        }

        /**
         * Once the view is detached, repeated calls do nothing; the reference stays for the next
         * start.
         */
        public void cancel() {
            if (loadingView != null && loadingView.getParent() instanceof ViewGroup) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
        }

        public void stop() {
            cancel();
        }
    }
}
