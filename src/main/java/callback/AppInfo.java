package callback;

import app.client.main.page.home.BaseMainActivity;

/**
 * Ends the main screen's after-splash interaction-ad task when the ad is done.
 */
public class AppInfo implements AdCallbacks.AdListener {

    private final BaseMainActivity activity;

    public AppInfo(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success) {
        activity.scheduleNextTask();
    }

    @Override
    public void onError(int code, String msg) {
        activity.scheduleNextTask();
    }
}
