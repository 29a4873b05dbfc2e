package app.ads.request;

/**
 * Listener for the login / SDK-init result: onMessage gets the message of each result, then
 * onResult whether it succeeded.
 */
public interface MessageListener {

    void onMessage(String message);

    void onResult(boolean success);
}
