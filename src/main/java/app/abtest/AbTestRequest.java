package app.abtest;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads3.AccountManager;
import app.ads3.HttpCallback;
import app.image.ApiUrls;
import app.net.JsonCallback;

/**
 * Asks the server which group of an A/B experiment this user is in; the answer's "parameters"
 * names the group.
 */
public class AbTestRequest {

    public void request(int experimentId, JsonCallback callback) {
        JSONObject params = new JSONObject();
        try {
            params.put("id", experimentId);
        } catch (JSONException ignored) {
            // a plain int always goes in
        }
        AccountManager.getInstance().request(ApiUrls.getApiUrl(), "abtest/experiment", params, new HttpCallback.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) callback.onResponse(response == null ? null : response.optJSONObject("model"));
            }

            @Override
            public void onErrorResponse(String error) {
                if (callback != null) callback.onResponse(null);
            }
        });
    }
}
