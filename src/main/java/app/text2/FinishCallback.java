package app.text2;

/**
 * Called once a reward request has finished; true when the server granted it.
 */
public interface FinishCallback {
    void onFinish(boolean success);
}
