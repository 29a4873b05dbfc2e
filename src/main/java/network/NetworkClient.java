/*
 * Implements the network service by building GET or POST requests through HttpRequest and adapting
 * the caller's IQfqNetworkCallback into an HttpRequest.JsonCallback. Each request gets its own
 * adapter. The adapter stores the response's ext object before handing the response to the base
 * callback, then forwards success, ext, finish and failure events to the caller. A null callback
 * makes the request execute with a null callback.
 */
package network;

import app.sdk.data.model.UserInfo;
import com.ixrenix.app.util.HttpRequest;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkClient implements IQfqNetworkService {

    /**
     * Returns null for a null callback; otherwise the adapter is typed with the class that the
     * callback reports through getClazz.
     */
    private <T> HttpRequest.JsonCallback<T> wrapCallback(IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {

            // Per-request state that is set only when the response has an ext key, and stays null
            // if that value is not a JSON object.
            private JSONObject extObject;

            @Override
            public void onResponse(JSONObject response) {
                // The "ext" object is stored before super.onResponse so it is already set if the
                // base class calls onExtParsed from there.
                if (response != null && response.has("ext")) {
                    extObject = response.optJSONObject("ext");
                }

                super.onResponse(response);
            }

            @Override
            public void onSuccess(T t) {
                if (callback != null) {
                    callback.onSuccess(t);
                }
            }

            @Override
            public void onExtParsed(UserInfo userInfo) {
                // Ignores the parsed UserInfo and forwards only the raw ext object, and only when
                // one was stored.
                if (extObject != null && callback != null) {
                    callback.onExtResponse(extObject);
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Failures reach the caller through onError, which receives only the message
                // string.
                if (callback != null) {
                    callback.onError(errorMsg);
                }
            }
        };
    }

    @Override
    public <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.createGet(baseUrl, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.createPostWithUrl(baseUrl, path)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }
}
