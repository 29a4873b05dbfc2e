package app.callback;

/**
 * Callback of the in-app float window (customer service button): onShow when it may be shown;
 * onRequest / onResponse let the app claim a route before the defaults handle it.
 */
public abstract class AlphaAdCallback {

    public void onShow() {
    }

    /**
     * @return true when the route was handled here; the default handles nothing
     */
    public boolean onRequest(String route) {
        return false;
    }

    /**
     * @return true when the route was handled here; the default handles nothing
     */
    public boolean onResponse(String route) {
        return false;
    }
}
