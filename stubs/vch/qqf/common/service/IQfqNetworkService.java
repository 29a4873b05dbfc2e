// Stand-in for the maker's SDK vch.qqf.common.service.IQfqNetworkService, written from its implementation
// (network/NetworkClient) and the default-method companions in app/network/defaults.
package vch.qqf.common.service;

import org.json.JSONObject;

public interface IQfqNetworkService {
    default String getName() {
        return IQfqNetworkService.class.getName();
    }

    String getVersion();

    <T> void get(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String path, JSONObject params, IQfqNetworkCallback<T> callback);

    /** Told of a parsed response of type getClazz(), its "ext" object, an error, and the end of the request. */
    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T t);

        default void onExtResponse(JSONObject jsonObject) {
        }

        default void onError(String msg) {
        }

        default void onFinish(boolean isCache) {
        }
    }
}
