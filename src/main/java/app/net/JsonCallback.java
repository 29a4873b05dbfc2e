package app.net;

import org.json.JSONObject;

/**
 * Gets a JSON answer; null when the request failed.
 */
public interface JsonCallback {

    void onResponse(JSONObject response);
}
