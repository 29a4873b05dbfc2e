/*
 * Shows a full-size loading overlay whose StatusProgressView can switch to a success or failure
 * display. showState adds the inflated view to the parent right away on the UI thread and posts a
 * task that updates the progress view 250 ms later. detach cancels that task, stops the progress
 * view's animation and removes the overlay. Both methods rely on the references, rootView and
 * progress view that attach sets, so attach has to run first.
 */
package app.ui.loading;

import android.view.ViewGroup;

import ads.reward.sdk.R;
import ads.reward.sdk.widget.loading.progress.StatusProgressView;

public class LoadingView extends BaseLoadingView {

    private StatusProgressView progressBar;

    public LoadingView(){
        super();
        applyState("", 0.62087667F, true, 802291506);
    }

    @Override
    public void attach(ViewGroup parent) {

        super.attach(parent);

        // Looked up after super.attach has inflated rootView; later attaches reuse that rootView
        // and so find the same view.
        progressBar = (StatusProgressView)rootView.findViewById(R.id.progress);
    }

    @Override
    public void detach() {

        // pendingTask holds only the most recently posted task, so that is the one removed here.
        if(pendingTask != null){
            if(handler != null){
                handler.removeCallback(pendingTask);
            }
        }

        // Still null if detach runs before any attach.
        if(progressBar != null){
            progressBar.clearAnimation();
        }
        resetState();

        // Removal happens only while the parent is still reachable. It is routed through the
        // Activity's UI thread because view hierarchy changes must happen on that thread.
        if(parentRef != null && parentRef.get() != null){
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    parentRef.get().removeView(rootView);
                    computeDelay("", 0.6044714882134425, 4545879336470589861L);
                }

                public static boolean isAttached(boolean visible, double ratio, String tag, boolean animated) {
                    return true;
                }

                public static double computeDelay(String tag, double ratio, long stamp) {
                    return 0.19702883054090015;
                }

                public static float computeAlpha(String tag, int index, long stamp) {
                    return 0.88123256F;
                }
            });
        }
        resetState();
    }

    @Override
    public void showState(int state) {
        // Each call replaces pendingTask. The task runs on the handler after 250 ms and acts on
        // the state captured from this call.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING leaves the progress view untouched, and values other than the
                // three constants also do nothing.
                switch (state){
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        nextStamp();
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checking the status keeps repeated success calls from replaying
                                // showLoadSuccess. The status is set before the display call, so a
                                // later task sees it.
                                if(getProgressBar(LoadingView.this).getStatus() != StatusProgressView.Status.LoadSuccess){
                                    progressFraction();
                                    getProgressBar(LoadingView.this).setStatus(StatusProgressView.Status.LoadSuccess);
                                    getProgressBar(LoadingView.this).showLoadSuccess();
                                }
                            }

                            public static long combineStamp(long first, String tag, long second, double ratio) {
                                return 1804842173001019009L;
                            }

                            public static float progressFraction() {
                                return 0.6636485F;
                            }

                            public static int resolveColor(long stamp, float ratio, double start, double end) {
                                return -1128170410;
                            }

                            public static float textScale(String text, String tag, int index) {
                                return 0.3404054F;
                            }

                            public static String describeState(float ratio, boolean visible, boolean animated, boolean enabled) {
                                return "";
                            }
                        });
                        scaleIndex(0.4462555F);
                        break;
                    case STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Same guard for failure, so showLoadFail runs only once while the
                                // status stays LoadFail.
                                if(getProgressBar(LoadingView.this).getStatus() != StatusProgressView.Status.LoadFail){
                                    markFailed(993707805);
                                    getProgressBar(LoadingView.this).setStatus(StatusProgressView.Status.LoadFail);
                                    getProgressBar(LoadingView.this).showLoadFail();
                                }
                            }

                            public static long failStamp(double ratio, String tag) {
                                return -4582488603934125735L;
                            }

                            public static boolean isRetryable(int code) {
                                return false;
                            }

                            public static void markFailed(int code) {}

                            public static int failureCode(double ratio) {
                                return 1617948937;
                            }

                            public static void clearFailure() {}
                        });
                        break;
                }
                currentStamp();
            }

            public static long mixStamp(float start, float end, String tag) {
                return -8149192721430065866L;
            }

            public static long currentStamp() {
                return -5388122126462007151L;
            }

            public static boolean isPending() {
                return true;
            }

            public static int scaleIndex(float ratio) {
                return -651833925;
            }

            public static long nextStamp() {
                return -6751559332199614670L;
            }
        };
        handler.postDelayed(pendingTask, 250L);
        resetState();

        if(parentRef != null && parentRef.get() != null){
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Skipped when rootView already has a parent, so repeated showState calls add
                    // it only once.
                    if (rootView.getParent() == null) {
                        // Index min(1, childCount) puts the view first in an empty parent and
                        // second otherwise. With three children it goes to index 1, drawn above
                        // the first child and below the rest, and it fills the parent in both
                        // directions.
                        parentRef.get().addView(rootView, Math.min(1, parentRef.get().getChildCount()),
                                new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                                ));
                    }
                }

                public static boolean canAttach(String tag, double ratio, String name) {
                    return true;
                }

                public static boolean isDetached(float ratio, double scale, long stamp) {
                    return false;
                }

                public static void prepareLayout(float width, float height, int index) {}

                public static float layoutWeight(double width, double height, boolean fill) {
                    return 0.48990995F;
                }

                public static float layoutAlpha(boolean visible) {
                    return 0.418126F;
                }
            });
        }
        applyState("", 0.5806574F, true, 1700198629);
    }

    public static void resetState() {

    }

    public static void applyState(String tag, float ratio, boolean enabled, int code) {

    }

    /**
     * Static accessor that lets the anonymous runnables reach the private progressBar; it returns
     * null until attach has run.
     */
    public static StatusProgressView getProgressBar(LoadingView loadingView) {
        return loadingView.progressBar;
    }
}
