package callback;

/**
 * Told the name of the page's function that takes the ad results.
 */
public interface JsCallback {
    void onCallbackReceived(String callbackName);
}
