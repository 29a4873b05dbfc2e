package callback;

import app.client.main.page.home.BaseMainActivity;

/**
 * Ends the main screen's after-splash full-screen-ad task when the ad closes or fails.
 */
public class EngineResource implements AdCallbacks.AdEventListener {

    private final BaseMainActivity activity;

    public EngineResource(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClose() {
        activity.scheduleNextTask();
    }

    @Override
    public void onError(int code, String msg) {
        activity.scheduleNextTask();
    }
}
