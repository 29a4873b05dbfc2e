package callback;

/**
 * Interaction ad listener of the second splash: tells its owner (see RewardListener) that the ad
 * is done or failed.
 */
public class UserManager implements AdCallbacks.AdListener {

    private final Object owner;

    public UserManager(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(boolean success) {
        Finish.call(owner, "onCancelled", true, null);
    }

    @Override
    public void onError(int code, String msg) {
        Finish.call(owner, "onFailed", false, msg);
    }
}
