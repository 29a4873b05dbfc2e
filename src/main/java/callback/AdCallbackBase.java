package callback;

import event.AdEvent;

/**
 * What the red-packet group page's "DRQFQ" bridge asks of the screen that hosts it: reload or
 * refresh the page, an ad slot, a script to run, a message for the user.
 */
public interface AdCallbackBase {

    void onReload();

    void onAdEvent(AdEvent event);

    void onEvaluateJs(String js);

    void onRefresh();

    void onMessage(String message);
}
