package callback;

import torrenor.evfrlbc3.vxeun1.newcomer.checkin.NewcomerCheckInActivity;

/**
 * Listens to the interaction ad that the check-in window shows when the user closes it, and
 * closes the window once the ad is over; cancelled when the ad did not show.
 */
public class CloseListener implements AdCallbacks.AdListener {

    private final NewcomerCheckInActivity activity;
    private boolean done;

    public CloseListener(NewcomerCheckInActivity activity) {
        this.activity = activity;
    }

    private void close(boolean cancelled) {
        if (done) {
            return;
        }
        done = true;
        activity.dismiss(cancelled);
    }

    @Override
    public void onResponse(boolean success) {
        close(!success);
    }

    @Override
    public void onError(int code, String msg) {
        close(true);
    }
}
