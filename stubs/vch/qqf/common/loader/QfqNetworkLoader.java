// Stand-in for the maker's SDK vch.qqf.common.loader.QfqNetworkLoader, written from its implementation
// (edus6/olnrkk9/big3/adloader/NetworkLoaderImpl) and its caller (alipay/auth/AlipayAuth): GET and POST of a
// path on a base URL, answered with the response JSON or an error message.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String message);
    }
}
