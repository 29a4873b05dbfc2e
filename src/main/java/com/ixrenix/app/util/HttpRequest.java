/*
 * Builds a GET or POST request from a base URL, path and JSON parameters and sends it through
 * AdPolicy, then turns the JSON reply into callbacks. execute checks that baseUrl plus path
 * matches Patterns.WEB_URL, records the request details on the callback for logging, and
 * dispatches by method. JsonCallback.onResponse checks a status code, parses the "model" field
 * into T, pushes any "ext" user info into CoinViewModel, and then calls onSuccess, or onFailure
 * with the server's message; onFinish runs in both cases. Transport errors arrive through
 * onErrorResponse as onFailure followed by onFinish(false).
 */
package com.ixrenix.app.util;

import android.text.TextUtils;
import android.util.Patterns;

import app.sdk.data.model.UserInfo;

import java.lang.reflect.Type;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.image.CoinViewModel;

import app.ads3.HttpCallback;

import http.AdPolicy;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    /**
     * Fixed when the object is built; the factories choose true for GET and false for POST.
     */
    private final boolean isGet;
    private String baseUrl;
    private String path;
    private JSONObject params;

    public HttpRequest(boolean get) {
        isGet = get;
    }

    public static HttpRequest createGet(String baseUrl, String path) {
        HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * Leaves baseUrl and path unset, so setBaseUrl and setPath must be called before execute.
     */
    public static HttpRequest createGetBuilder() {
        return new HttpRequest(true);
    }

    public static HttpRequest createPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest createPostWithUrl(String url, String p) {
        HttpRequest request = new HttpRequest(false);
        request.baseUrl = url;
        request.path = p;
        return request;
    }

    private <T> void requestGet(JsonCallback<T> callback) {
        AdPolicy.getInstance().get(baseUrl, path, params, callback);
    }

    private <T> void requestPost(JsonCallback<T> callback) {
        AdPolicy.getInstance().post(baseUrl, path, params, callback);
    }

    private boolean isValidUrl() {
        // Plain string concatenation, so the slash between host and path must be present in one of
        // the two parts.
        String url = baseUrl + path;
        Pattern pattern = Patterns.WEB_URL;
        return (pattern.matcher(url).matches());
    }

    /**
     * Replaces the whole parameter object, so any addParam calls made earlier are discarded.
     */
    public HttpRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public <T> void execute(JsonCallback<T> callback) {
        // An invalid URL returns silently: the callback gets no onFailure and no onFinish.
        if (!isValidUrl()) {
            return;
        }

        // A null callback is allowed; the request is still sent, and only the logging details are
        // skipped.
        if (callback != null) {
            JsonCallback.setRequestInfo(callback, isGet, baseUrl + path, params);
        }

        if (isGet) {
            requestGet(callback);
        } else {
            requestPost(callback);
        }
    }

    public HttpRequest setPath(String pathStr) {
        this.path = pathStr;
        return this;
    }

    public HttpRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest addParam(String key, Object value) {
        if (params == null) {
            // Created on first use, so a request with no parameters passes null params to
            // AdPolicy.
            params = new JSONObject();
        }
        try {
            // A pair rejected by JSONObject, such as a non-finite number, is dropped silently.
            params.put(key, value);
        } catch (JSONException e) {
        }
        return this;
    }

    public static abstract class JsonCallback<T> implements HttpCallback.JsonResponseListener {
        private String errorMessage;

        @Override
        public void onResponse(JSONObject response) {
            // Set true as soon as checkStatus passes, so if parseModel or parseExt throws an
            // unchecked exception, finally still reports onFinish(true) and logs, and the
            // exception then propagates.
            boolean success = false;
            try {
                checkStatus(response);
                success = true;
                T object = parseModel(response);

                // Runs after the model is parsed and before onSuccess, so CoinViewModel and
                // onExtParsed see the new user info before onSuccess does.
                parseExt(response);
                onSuccess(object);
            } catch (QfqHttpException e) {
                // Kept in a field so logResponse can include the server message.
                errorMessage = e.getMessage();
                onFailure(errorMessage);
            } finally {
                onFinish(success);
                logResponse(success, response);
            }
        }

        private void parseExt(JSONObject response) {
            JSONObject jsonObject = response.optJSONObject("ext");
            if (jsonObject != null) {
                UserInfo userInfo = QfqStringUtil.fromJson(jsonObject.toString(), UserInfo.class);
                CoinViewModel.getInstance().updateExt(userInfo);
                onExtParsed(userInfo);
            }
        }

        /**
         * Exactly one of clazz and type is set, depending on the constructor used, and parseModel
         * uses clazz when it is present.
         */
        private Class<T> clazz;
        private Type type;
        private String url;
        private JSONObject requestParams;
        private boolean isGetRequest;

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
        }

        public JsonCallback(Type type) {
            this.type = type;
        }

        /**
         * "statuscode" takes priority over "status". {"statuscode":3} fails with the "error" text,
         * or an empty string if there is none; {"status":1,"msg":"x"} fails with "x", falling back
         * to "message" and then to an empty string. A reply with neither key passes.
         */
        private void checkStatus(JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    int code = response.getInt("statuscode");
                    if (code != 0) {
                        throw new QfqHttpException(response.optString("error"));
                    }
                } else if (response.has("status")) {
                    if (response.getInt("status") != 0) {
                        String msg = "";
                        if (response.has("msg")) {
                            msg = response.getString("msg");
                        } else if (response.has("message")) {
                            msg = response.getString("message");
                        }
                        throw new QfqHttpException(msg);
                    }
                }
            } catch (JSONException e) {
                // malformed status fields are ignored
            }
        }

        /**
         * A missing model, JSON null or the text "null" all give null. A JSONObject target returns
         * the raw value, a String target its text, and any other class or the Type goes through
         * QfqStringUtil.fromJson.
         */
        private T parseModel(JSONObject response) {
            if (response.has("model")) {
                Object obj = response.opt("model");
                if (obj != null && !"null".equals(obj.toString())) {
                    if (clazz != null) {
                        if (clazz == JSONObject.class) {
                            return (T) obj;
                        } else if (clazz == String.class) {
                            return (T) obj.toString();
                        }
                        return QfqStringUtil.fromJson(obj.toString(), clazz);
                    }
                    return QfqStringUtil.fromJson(obj.toString(), type);
                }
            }
            return null;
        }

        /**
         * Records the method, URL and params that logResponse prints for this callback.
         */
        public static void setRequestInfo(JsonCallback callback, boolean get, String url, JSONObject params) {
            callback.saveRequestInfo(get, url, params);
        }

        private void saveRequestInfo(boolean get, String url, JSONObject params) {
            this.isGetRequest = get;
            this.url = url;
            this.requestParams = params;
        }

        public void onSuccess(T model) {
        }

        /**
         * 从返回数据的 ext 字段解析出用户信息后调用。
         *
         * @param userInfo 解析出的用户信息
         */
        public void onExtParsed(UserInfo userInfo) {
        }

        /**
         * 请求结束时调用（无论成功与否），在这里可以处理UI,取消Dialog等
         * @param success 结果是否成功
         */
        public void onFinish(boolean success) {
        }

        /**
         * Assembles a framed text block with the result, method, URL, params, raw reply and any
         * error message.
         */
        private void logResponse(boolean result, JSONObject response) {
            StringBuilder sb = new StringBuilder("Response\n");
            sb.append("┌-------------------------------------------------------------------------------------------------------\n");
            sb.append("|\n");
            sb.append("| Result: ").append(result).append("\n");
            sb.append("|\n");
            sb.append("| Method: ").append(isGetRequest ? "GET" : "POST").append("\n");
            sb.append("|\n");
            sb.append("| Url: ").append(url).append("\n");
            sb.append("|\n");
            sb.append("| Params: ").append(requestParams).append("\n");
            sb.append("|\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|\n");
            if (!TextUtils.isEmpty(errorMessage)) {
                sb.append("| Message: ").append(errorMessage).append("\n");
                sb.append("|\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------\n");
            sb.toString();
        }

        public void onFailure(String errorMsg) {
        }

        @Override
        public final void onErrorResponse(String errorMessage) {
            onFailure(errorMessage);
            onFinish(false);
        }
    }

    /**
     * Carries the server's error text from checkStatus to the catch block in onResponse, which
     * passes it to onFailure.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(String msg) {
            super(msg);
        }
    }
}
