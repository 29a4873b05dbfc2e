package app.ads3;

import android.app.Activity;

import org.json.JSONObject;

import ad.config.AdTemplate;

/**
 * The network and account service that the ad pages reach through ad.loader.Services
 * (implemented by AdLoaderImpl).
 */
public interface HttpCallback {

    void handleRequest(Activity context, String jsonData, ErrorCallback callback);

    AdTemplate getTemplate();

    double getBonusCash();

    void setBonusCash(double bonusCash);

    void setCoin(int coin);

    void getRequest(String url, String path, JSONObject params, JsonResponseListener listener);

    void postRequest(String url, String path, JSONObject params, JsonResponseListener listener);

    void putRequest(String url, String path, JSONObject params, JsonResponseListener listener);

    void reportAction(JsBridgeHandler.JsCallback jsCallback);

    boolean isTurnOn();

    boolean hasAdConfig();

    void onFlagChanged(boolean flag);

    void onVisibilityChanged(boolean visible);

    /** Answer of a JSON request: the parsed reply, or the error text of a failed one. */
    interface JsonResponseListener {
        void onResponse(JSONObject response);

        void onErrorResponse(String errorMessage);
    }
}
