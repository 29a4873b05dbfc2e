package callback;

import app.modules.newcomer.checkin.dialog.CheckinResultActivity;

/**
 * Listens to the hidden full-screen ad that CheckinResultActivity plays on close, and closes the
 * result window with its data once the ad is over (closed, dismissed or failed).
 */
public class ClickListener implements AdCallbacks.AdEventListener {

    private final CheckinResultActivity activity;
    private final String data;
    private boolean done;

    public ClickListener(CheckinResultActivity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    private void finish(boolean shown, String target) {
        if (done) {
            return;
        }
        done = true;
        activity.onFullscreenResult(data, shown, target);
    }

    @Override
    public void onAdClose() {
        finish(true, "close");
    }

    @Override
    public void onDismiss() {
        finish(true, "dismiss");
    }

    @Override
    public void onError(int code, String msg) {
        finish(false, "error");
    }
}
