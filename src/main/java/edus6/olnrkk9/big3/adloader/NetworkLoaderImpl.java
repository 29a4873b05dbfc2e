/*
 * Sends GET and POST requests for the common network layer through one shared AdLoaderImpl,
 * reached via the nested Singleton holder. Each method wraps the caller's callback in a
 * JsonResponseListener that passes errors on as strings and successes as JSONObjects. If the
 * callback is null, the request is still sent and its result is dropped.
 */
package edus6.olnrkk9.big3.adloader;

import org.json.JSONObject;

import app.ads3.AdLoaderImpl;
import app.ads3.HttpCallback;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void getQfqDataWithPath(String path, String param, JSONObject obj, QfqNetworkCallback callback) {
        AdLoaderImpl loader = Singleton.INSTANCE;
        loader.getRequest(path, param, obj, new HttpCallback.JsonResponseListener() {
            @Override
            public void onErrorResponse(String string) {
                if (callback != null) {
                    callback.onErrorResponse(string);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String path, String param, JSONObject obj, QfqNetworkCallback callback) {
        AdLoaderImpl loader = Singleton.INSTANCE;
        // This follows the GET path but sends through postRequest on the same shared loader.
        loader.postRequest(path, param, obj, new HttpCallback.JsonResponseListener() {
            @Override
            public void onErrorResponse(String string) {
                if (callback != null) {
                    callback.onErrorResponse(string);
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
            }
        });
    }

    // Holds the shared loader used for all requests.
    public static class Singleton {
        /**
         * Created when Singleton is first used; it is not final, so replacing it changes the
         * loader for every later request.
         */
        public static AdLoaderImpl INSTANCE = new AdLoaderImpl();

        /**
         * Private so the holder itself is never instantiated.
         */
        private Singleton() {}
    }
}
