package http;

import org.json.JSONObject;

import network.AdNetworkApi;

/**
 * One JSON request of the ad SDK's request queue (network.ChickenRecordDatabase): method (0 GET,
 * 1 POST, 2 PUT), url, body, and where the answer or the failure goes.
 */
public class SettingItem {

    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;

    public final int method;
    public final String url;
    public final String body;
    public final AdNetworkApi.ResponseListener<JSONObject> listener;
    public final AdNetworkApi.ErrorListener errorListener;

    /** GET without a body, POST with it. */
    public SettingItem(String url, JSONObject body, AdNetworkApi.ResponseListener<JSONObject> listener,
                       AdNetworkApi.ErrorListener errorListener) {
        this(body == null ? GET : POST, url, body == null ? null : body.toString(), listener, errorListener);
    }

    public SettingItem(int method, String url, String body, AdNetworkApi.ResponseListener<JSONObject> listener,
                       AdNetworkApi.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
        this.errorListener = errorListener;
    }
}
