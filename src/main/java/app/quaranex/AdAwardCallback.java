package app.quaranex;

/**
 * Outcome of one game-server request (QuaraNexApi). A failure reaches onError unless
 * onFailure is overridden.
 */
public abstract class AdAwardCallback<T> {

    public void onSuccess(T result) {
    }

    public void onFailure(String error) {
        onError(error);
    }

    public void onError(String error) {
    }
}
