/*
 * Wraps one HttpRequest GET: callers build it with get, then call send. send forwards the
 * request's typed success and failure answers to an INetworkCallback, with the reply parsed as
 * that callback's getDataClass().
 */
package plib.core.common.utils;

import com.ixrenix.app.util.HttpRequest;

import plib.core.common.service.INetworkService;

/**
 * A GET to the app's server through HttpRequest, answered to an INetworkCallback.
 */
public class PubHttpUtils {

    private final HttpRequest request;

    private PubHttpUtils(HttpRequest request) {
        this.request = request;
    }

    public static PubHttpUtils get(String baseUrl, String path) {
        return new PubHttpUtils(HttpRequest.createGet(baseUrl, path));
    }

    public <T> void send(INetworkService.INetworkCallback<T> callback) {
        // The callback's data class decides the type the reply is parsed into.
        request.execute(new HttpRequest.JsonCallback<T>(callback.getDataClass()) {
            @Override
            public void onSuccess(T model) {
                callback.onSuccess(model);
            }

            @Override
            public void onFailure(String errorMsg) {
                callback.onFailure(errorMsg);
            }
        });
    }
}
