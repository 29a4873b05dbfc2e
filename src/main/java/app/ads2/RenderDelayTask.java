/*
 * Runs after the render delay on the loader's handler and moves the show step onto the activity's
 * UI thread, keeping the rendered view for it.
 */
package app.ads2;

import android.view.View;

public class RenderDelayTask implements Runnable {

    public final ExpressInteractionListener parent;
    public final View view;

    public RenderDelayTask(ExpressInteractionListener parent, View view) {
        this.parent = parent;
        this.view = view;
    }

    @Override
    public void run() {
        // Each run creates a new ShowRunnable, which reaches the container and listener through
        // this task.
        parent.parent.loader.getActivity().runOnUiThread(new ShowRunnable(this));
    }
}
