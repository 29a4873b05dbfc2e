package callback;

/**
 * Full-screen ad listener of the second splash: tells its owner (the splash callback, which
 * declares onCancelled(boolean) and onFailed(boolean, String)) that the ad closed or failed, so
 * that the owner ends its queued task.
 */
public class RewardListener implements AdCallbacks.AdEventListener {

    private final Object owner;

    public RewardListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClose() {
        Finish.call(owner, "onCancelled", true, null);
    }

    @Override
    public void onError(int code, String msg) {
        Finish.call(owner, "onFailed", false, msg);
    }
}
