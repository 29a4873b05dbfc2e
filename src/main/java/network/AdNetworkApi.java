package network;

import ad.network.error.RequestError;

/**
 * Callbacks of the app's request queue (ApiClient): the parsed answer, or the failure.
 */
public class AdNetworkApi {

    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onError(RequestError error);
    }
}
