package app.ads3;

/**
 * Answer of a page request handled through HttpCallback.handleRequest: the page's result with its URL,
 * or an error text.
 */
public interface ErrorCallback {
    void onResult(String result, String url);

    void onError(String message);
}
