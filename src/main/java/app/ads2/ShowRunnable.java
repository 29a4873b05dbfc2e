/*
 * Shows a delayed template ad on the UI thread. It replaces the container's children with the
 * rendered view, reports the show, notifies the caller and reports channel code 0, the same steps
 * as the immediate path in ExpressInteractionListener.
 */
package app.ads2;

import codec.StringDecoder;

/**
 * 展示广告
 */
public class ShowRunnable implements Runnable {

    public final RenderDelayTask task;

    public ShowRunnable(RenderDelayTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.parent.parent.group.removeAllViews();
        task.parent.parent.group.addView(task.view);
        task.parent.parent.loader.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        task.parent.parent.listener.onAdShow();

        task.parent.parent.loader.reportCode(task.parent.parent.loader.getAdInfo().getChannel(), 0);
    }
}
