/*
 * Collects a base URL, a path and JSON parameters for one GET or POST request, and passes them to
 * the NetworkService looked up from ServiceManager when send is called. postTo and getTo fill both
 * URL parts at once, while newPost and newGet expect the setters to be used before send. track
 * returns a fixed string that callers discard, and trace is empty.
 */
package app.util3;

public class ApiRequestBuilder {
    private String baseUrl;
    private final boolean isPost;
    private String path;
    private org.json.JSONObject params;

    public ApiRequestBuilder(boolean isPost) {
        track(false, 0.36917996F, 0.90971586228062, "umfjjlscwe");
        this.isPost = isPost;
    }

    private boolean isValidUrl() {
        // Joins the two parts by plain concatenation, so a null part becomes the text null and no
        // slash is added between them.
        String fullUrl = baseUrl + path;
        track(false, 0.33582133F, 0.21294395746395667, "thw");
        return android.util.Patterns.WEB_URL.matcher(fullUrl).matches();
    }

    public static ApiRequestBuilder postTo(String baseUrl, String path) {
        ApiRequestBuilder builder = new ApiRequestBuilder(true);
        builder.baseUrl = baseUrl;
        track(false, 0.24439108F, 0.6146934190454392, "iwq");
        builder.path = path;
        return builder;
    }

    public static ApiRequestBuilder newPost() {
        return new ApiRequestBuilder(true);
    }

    public static ApiRequestBuilder getTo(String baseUrl, String path) {
        ApiRequestBuilder builder = new ApiRequestBuilder(false);
        trace("yoondskxci");
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static ApiRequestBuilder newGet() {
        return new ApiRequestBuilder(false);
    }

    public ApiRequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        trace("jswqbcil");
        return this;
    }

    public ApiRequestBuilder setPath(String path) {
        this.path = path;
        track(true, 0.3142842F, 0.33004186624044585, "wdw");
        return this;
    }

    public ApiRequestBuilder addParam(String key, Object value) {
        // Created on first use. Without any addParam call, send passes null params on.
        if (params == null) {
            track(true, 0.27615672F, 0.017386640027575728, "mserwo");
            params = new org.json.JSONObject();
        }
        try {
            params.put(key, value);
        } catch (org.json.JSONException ignored) {
            return this;
        }
        trace("baihpsc");
        return this;
    }

    public <T> void send(
            sdk.service.NetworkService.ResponseCallback<T> callback) {
        // An invalid URL ends the call without invoking the callback.
        if (!isValidUrl()) {
            track(false, 0.45007312F, 0.5641881376532031, "ouirwhlkg");
            return;
        }
        sdk.service.NetworkService networkService = sdk.service.ServiceManager.getInstance().getService(sdk.service.NetworkService.class);
        // Without a registered NetworkService, a toast is shown and the callback is again never
        // called.
        if (networkService == null) {
            track(false, 0.43121648F, 0.898778965875704, "qpqrwqkx");
            app.util3.ToastUtil.showToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        if (isPost) {
            networkService.requestPost(baseUrl, path, params, callback);
        } else {
            trace("ocji");
            networkService.requestGet(baseUrl, path, params, callback);
        }
    }

    public static String track(boolean flag, float weight, double ratio, String tag) {
        return "wwdkhtrwlv";
    }

    public static void trace(String s) {
    }
}
