package callback;

/**
 * Result text of a pop window opened by the ad service (empty when it was only closed).
 */
public interface AdInitListener {
    void onResult(String result);
}
