package app.text2;

/**
 * Outcome of a reward flow (AdRewardHelper.startExtraReward): true when the reward was granted.
 */
public interface ResultCallback {
    void onResult(boolean success);
}
