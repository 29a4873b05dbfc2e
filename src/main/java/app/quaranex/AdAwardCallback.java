package app.quaranex;

/**
 * Outcome of one game-server request (QuaraNexApi). Callers override one of the failure methods:
 * onFailure passes the message on to onError, and onError to onFail.
 */
public abstract class AdAwardCallback<T> {

    public void onSuccess(T result) {
    }

    public void onFailure(String error) {
        onError(error);
    }

    public void onError(String error) {
        onFail(error);
    }

    public void onFail(String error) {
    }
}
