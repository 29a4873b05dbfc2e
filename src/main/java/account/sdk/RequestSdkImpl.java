/*
 * Implements NetworkService by handing GET and POST requests to HttpRequest and adapting each
 * ResponseCallback into an HttpRequest.JsonCallback. The adapter keeps the response's "ext" object
 * when one arrives. It forwards success, finish and failure to the caller. When ext data was seen,
 * it also reports that data to the caller and pushes it as an AccountInfo to the registered
 * UserService.
 */
package account.sdk;

import app.sdk.data.model.UserInfo;
import com.ixrenix.app.util.HttpRequest;

import model.AccountInfo;

import org.json.JSONObject;

import sdk.service.NetworkService;
import sdk.service.NetworkServiceUtil;
import sdk.service.ServiceManager;
import sdk.service.UserService;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestSdkImpl implements NetworkService {
    
    /**
     * A null callback gives a null adapter, so the request then runs with no callback at all. The
     * adapter is typed by the class that callback.getClazz() returns.
     */
    private <T> HttpRequest.JsonCallback wrapCallback(final ResponseCallback<T> callback) {
        if (callback == null) return null;
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            private JSONObject extData;
            
            @Override
            public void onResponse(JSONObject body) {
                // extData is stored before super.onResponse runs, and onExtParsed acts only when
                // an "ext" object has already been stored here.
                if (body != null && body.has("ext")) {
                    extData = body.optJSONObject("ext");
                }
                super.onResponse(body);
            }
            
            @Override
            public void onSuccess(T t) {
                if (callback != null) callback.onSuccess(t);
            }
            
            @Override
            public void onExtParsed(UserInfo user) {
                if (extData != null) {
                    if (callback != null) callback.onExtResponse(extData);
                    UserService userService = ServiceManager.getUserService();
                    if (userService != null) {
                        // The ext JSON is serialized back to text and parsed into AccountInfo
                        // before the update; this step is skipped when no UserService is
                        // registered.
                        userService.updateUserInfo(QfqStringUtil.fromJson(extData.toString(), AccountInfo.class));
                    }
                }
            }
            
            @Override
            public void onFinish(boolean success) {
                if (callback != null) callback.onFinish(success);
            }
            
            @Override
            public void onFailure(String msg) {
                // The caller learns of failures through onError, which carries the same message.
                if (callback != null) callback.onError(msg);
            }
        };
    }

    @Override
    public <T> void requestGet(String requestName, String router, JSONObject params, ResponseCallback<T> callback) {
        // GET uses createGet while POST uses createPostWithUrl; both pass params and the adapted
        // callback the same way.
        HttpRequest.createGet(requestName, router).setParams(params).execute(wrapCallback(callback));
    }

    @Override
    public <T> void requestPost(String requestName, String router, JSONObject params, ResponseCallback<T> callback) {
        HttpRequest.createPostWithUrl(requestName, router).setParams(params).execute(wrapCallback(callback));
    }

    @Override
    public String getName() {
        return NetworkServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
