/*
 * Runs an Alipay account authorization and sends the resulting auth code to a backend to bind it.
 * authorize opens an OpenAuthTask on an auth URL. loginAuthorize builds a sorted parameter string,
 * has the backend sign it, then runs AuthTask.authV2 on a worker thread and posts the result to a
 * main-thread handler. Both flows need the platform app id; when it is empty, fetchAppId loads it
 * and the pid, then re-enters the flow recorded in loginFlow. Auth codes go to bindAlipay2, and
 * results reach the caller only through finishAuth, which calls the listener at most once. The
 * handler and runnable are static, so all instances share them.
 */
package alipay.auth;

import app.image.ApiUrls;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import sdkapi.AlipayAuthApi;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权类
 */
public class AlipayAuth implements AlipayAuthApi {
    /**
     * Platform app id loaded by fetchAppId. While it is empty, both authorize entry points fetch
     * it first instead of starting Alipay.
     */
    private String appId2;
    /**
     * One-shot result callback. finishAuth clears it after use, so later outcomes are dropped
     * until a new authorize call sets it again.
     */
    private AuthListener listener;

    private final String tag = AlipayAuth.class.getSimpleName();
    /**
     * Records which entry point started the flow, so fetchAppId's callback re-enters the same one
     * once the app id arrives.
     */
    private boolean loginFlow;
    private QfqSdkInfo sdkInfo;
    private String pid;
    /**
     * Holds the sorted, encoded request string, and later that string with "&sign=..." appended.
     * The worker thread reads it when it runs, so a newer start can change what an older thread
     * sends.
     */
    private String signedParams;
    /**
     * Static and shared by every instance. It stays null until startZfbAuth creates it and is
     * reset to null after it handles one message.
     */
    private static Handler handler;

    /**
     * 绑定支付宝到后台
     */
    private void bindAlipay2(Activity activity, String code) {
        // Both guards return without calling finishAuth, so the listener gets no result when the
        // SDK info or its loader is missing.
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A status of 0 in the response counts as a successful bind. Any other status is reported
        // as "status：msg". Exceptions thrown while reading the response are routed to
        // onErrorResponse, so they also end in a failure result.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String message) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + message);
                finishAuth(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                final String msg = "bindAlipay onResponse()>> " + jsonObject;
                try {
                    if (jsonObject != null) {
                        // With no listener (already notified or never set), the response is read
                        // but nothing is reported.
                        if (listener != null) {
                            int status = jsonObject.optInt("status");
                            if (status == 0) {
                                finishAuth(true, "支付宝绑定成功");
                            } else {
                                finishAuth(false, status + "：" + jsonObject.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    /**
     * 获取支付宝授权参数
     */
    private Map<String, String> buildAuthParams(String userData, boolean isLoginAuth) {
        Map<String, String> param = new HashMap<>();
        // pid 为空时使用默认商户号
        param.put("app_id", appId2);
        // The merchant id falls back to a fixed literal whenever the fetched pid is null or empty.
        param.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        param.put("apiname", "com.alipay.account.auth");//固定值
        param.put("method", "alipay.open.auth.sdk.code.get");//固定值
        param.put("app_name", "mc");//固定值
        param.put("biz_type", "openservice");//固定值
        param.put("product_id", "APP_FAST_LOGIN");//固定值
        param.put("scope", "kuaijie");//固定值
        // startZfbAuth passes a generated request id here, so each signing request carries a
        // different target_id.
        param.put("target_id", userData);
        param.put("halfScreenAuth", "true");// 固定值
        param.put("auth_type", "AUTHACCOUNT");//授权传：AUTHACCOUNT
        // startZfbAuth always passes true, so its requests are signed as RSA2. The RSA branch is
        // reached only by other callers.
        param.put("sign_type", isLoginAuth ? "RSA2" : "RSA");
        return param;
    }

    /**
     * 按键名排序后拼接成 key=value&key=value 形式
     */
    private String buildSignString(Map<String, String> params) {
        // Keys are sorted in natural String order, so the string does not depend on HashMap
        // iteration order. For example, {"b":"x y","a":"1"} gives "a=1&b=x+y", because only values
        // are URL-encoded and a space becomes "+".
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);

        StringBuilder dataString = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            final String key = keys.get(i);
            final String value = params.get(key);

            dataString.append(encodeParam(key, value, true)).append("&");
        }

        // The last pair is appended after the loop with no trailing "&". The map must hold at
        // least one entry, because an empty map makes keys.get(-1) throw.
        final String key = keys.get(keys.size() - 1);
        final String value = params.get(key);

        dataString.append(encodeParam(key, value, true));
        return dataString.toString();
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    /**
     * 授权
     *
     * @param activity
     * @param id       需要授权的id
     * @param timeout
     * @param listener 结果回调
     */
    @Override
    public void authorize(Activity activity, String id, int timeout, AuthListener listener) {
        // The listener and loginFlow are stored before any fetch, because fetchAppId's callback
        // reads both to resume the right flow.
        this.listener = listener;
        loginFlow = false;
        if (TextUtils.isEmpty(appId2)) {
            fetchAppId(activity, id, timeout);
        } else {
            Map<String, String> mParams = new HashMap<>();
            // The app id is inserted into the URL as-is, with no encoding.
            mParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + appId2 + "&scope=auth_user&state=init");
            // The id passed to OpenAuthTask is the caller's id with a fixed prefix. The SDK
            // reports back through onAlipayResult, which carries the same activity.
            String tradeId = "qfq_alipay_" + id;
            OpenAuthTask task = new OpenAuthTask(activity);
            task.execute(tradeId, OpenAuthTask.BizType.AccountAuth, mParams, (resultCode, resultMsg, result) -> onAlipayResult(activity, resultCode, resultMsg, result), false);
        }
    }

    /**
     * 登录授权
     *
     * @param activity
     * @param id       需要授权的id
     * @param timeout
     * @param listener 结果回调
     */
    @Override
    public void loginAuthorize(Activity activity, String id, int timeout, AuthListener listener) {
        loginFlow = true;
        this.listener = listener;
        if (TextUtils.isEmpty(appId2)) {
            fetchAppId(activity, id, timeout);
        } else {
            startZfbAuth(activity, listener);
        }
    }

    @Override
    public void fetchAppId(Activity activity, String id, int timeout) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // If the app id is already known, it returns without any callback. The authorize methods
        // only call it while the id is empty, so this case is reached only by direct callers.
        if (!TextUtils.isEmpty(appId2)) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String message) {
                Log.e(tag, "getThirdAppId 支付宝授权失败：" + message);
                finishAuth(false, "获取支付宝平台应用id失败");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    // A missing "model" object makes data null, and the optString call throws
                    // inside the try. The catch turns that into onErrorResponse and a failure
                    // result.
                    if (jsonObject != null && jsonObject.optInt("status") == 0) {
                        JSONObject data = jsonObject.optJSONObject("model");
                        appId2 = data.optString("aliPayId");
                        pid = data.optString("pid");

                        // Re-entry happens only with a non-empty id, so the nested authorize call
                        // takes its else branch and cannot loop back into this method.
                        if (!TextUtils.isEmpty(appId2)) {
                            // 拿到应用id后重新进入原来的授权流程
                            if (loginFlow) {
                                loginAuthorize(activity, id, timeout, listener);
                            } else {
                                authorize(activity, id, timeout, listener);
                            }
                        } else {
                            final String msg2 = "getThirdAppId 支付宝授权失败：支付宝平台应用id为空";
                            Log.e(tag, msg2);
                            finishAuth(false, "支付宝平台应用id为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });
    }

    public void startZfbAuth(Activity activity, AuthListener listener) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // A fresh request id is generated and the parameters are serialized before the sign
        // request. The server signs exactly the string kept in signedParams.
        Map<String, String> param = buildAuthParams(generateRequestId(), true);

        signedParams = buildSignString(param);

        //从服务器获取签名
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + jsonObject.toString());

        // The backend answers with model.sign. A non-empty sign is appended to signedParams
        // without URL encoding and then used by the worker thread.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String message) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + message);
                finishAuth(false, "获取支付宝签名为空");
            }

            @Override
            public void onResponse(JSONObject jsonObject) {
                Log.e(tag, "onResponse: sign" + jsonObject);
                try {

                    if (jsonObject != null && jsonObject.optInt("status") == 0) {

                        JSONObject data = jsonObject.optJSONObject("model");

                        String sign = data.optString("sign");

                        if (!TextUtils.isEmpty(sign)) {

                            signedParams += ("&sign=" + sign);

                            Log.e(tag, "startZfbAuth()>> sign:" + signedParams);

                            // The runnable is built when none is waiting, and the handler drops it
                            // once it has handled a result, so each start uses this call's activity
                            // and instance. It reads signedParams when it runs, not when it is built.
                            if (pendingRunnable == null) {
                                pendingRunnable = () -> {
                                    AuthTask authTask = new AuthTask(activity);
                                    Map<String, String> result = authTask.authV2(signedParams, true);

                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    getHandler().sendMessage(msg);
                                };
                            }
                            // A new thread is started on each successful sign response, because
                            // authV2 blocks until Alipay returns. Its result map is posted with
                            // what = 0 to whatever handler getHandler returns at that moment.
                            new Thread(pendingRunnable).start();


                        } else {
                            final String msg = " 支付宝授权失败：支付宝签名为空";
                            Log.e(tag, msg);

                            finishAuth(false, "支付宝签名为空");
                        }

                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });

        // This handler is static and built when none is held, and it releases itself once it has
        // handled a result. It receives the result map that the worker thread posts with what = 0.
        if (handler == null) {
            // 处理授权的结果
            handler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // Clearing both statics lets the next startZfbAuth build a new handler and
                    // runnable bound to its own activity. The check keeps a replaced handler from
                    // clearing the newer ones.
                    if (handler == this) {
                        handler = null;
                        pendingRunnable = null;
                    }

                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");

                    // An empty or missing resultStatus ends handling without any callback, so the
                    // listener is not notified in that case.
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String authInfo = result.get("result");
                        if (resultStatus.equals("9000")) {
                            //说明授权成功
                            String[] variables = splitQuery(authInfo);

                            String resultCode = "";
                            String authCode = "";
                            for (String index : variables) {
                                if (index.contains("result_code")) {
                                    String[] code = index.split("=");
                                    resultCode = code[1];
                                } else if (index.contains("auth_code")) {
                                    authCode = index.split("=")[1];
                                }
                            }

                            // Only a result_code of "200" leads to the bind call. Without a
                            // result_code piece the value stays "", which counts as a failure.
                            if (resultCode.equals("200")) {
                                bindAlipay2(activity, authCode);
                            } else {
                                finishAuth(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            finishAuth(false, "用户中途取消");
                        } else {
                            finishAuth(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    /**
     * 支付宝授权回调
     *
     * @param activity
     * @param resultCode
     * @param resultMsg
     * @param result
     */
    private void onAlipayResult(Activity activity, int resultCode, String resultMsg, Bundle result) {
        String info = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(result));

        // 9000 means authorized, and the bundle's auth_code is then bound. 4001 is reported as
        // Alipay not installed, and every other code as a generic failure.
        if (resultCode == 9000) {
            // 绑定支付宝到后台
            bindAlipay2(activity, result.getString("auth_code"));
        } else if (resultCode == 4001) {
            finishAuth(false, "未安装支付宝");
        } else {
            finishAuth(false, "支付宝授权失败！");
        }
    }

    /**
     * Writes one "key=>value" line per bundle entry and returns "null" for a null bundle, for use
     * in log or diagnostic text.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        final StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * The listener is cleared after it is called, so at most one result is delivered per listener
     * even when several callbacks fail.
     */
    private void finishAuth(boolean isSuccess, String info) {
        if (listener != null) {
            listener.onResult(isSuccess, info);
            listener = null;
        }
    }

    /**
     * With needEncode set, the value is UTF-8 URL-encoded and the key is left as is. If the
     * encoding were unsupported, the raw value would be appended instead.
     */
    private String encodeParam(String key, String value, boolean needEncode) {
        final StringBuilder res = new StringBuilder();
        res.append(key).append("=");
        if (needEncode) {
            try {
                res.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                res.append(value);
            }
        } else {
            res.append(value);
        }

        return res.toString();
    }

    // 去掉末尾一个字符后按 & 拆分
    private String[] splitQuery(String query) {
        // It removes exactly one trailing character, whatever it is, before splitting. For
        // example, "a=1&b=2;" becomes ["a=1", "b=2"]. An empty string makes substring throw.
        query = query.substring(0, query.length() - 1);
        return query.split("&");
    }

    /**
     * 生成请求标识：时间戳加随机数，最多取前15位
     *
     * @return
     */
    private static String generateRequestId() {
        // The ten-digit month-to-second stamp is followed by a random int, which may be negative.
        // For example, "0315142530" + "-123456789" is cut to its first 15 characters,
        // "0315142530-1234".
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String result = format.format(new Date()) + new Random().nextInt();
        return result.length() > 15 ? result.substring(0, 15) : result;
    }

    private String getBaseUrl() {
        // The first host is used when there is no SDK info or debug is off, and the test host only
        // in debug mode.
        if (sdkInfo == null || !sdkInfo.isDebug()) {
            return ApiUrls.resolveHost("https://nb.api-host.example/");
        }
        return ApiUrls.resolveHost("http://nb.test.api-host.example/");
    }

    /**
     * These static accessors expose an instance's private state and steps to other code. The
     * setters return the value they assign.
     */
    public static String getAppId(AlipayAuth alipayAuth) {
        return alipayAuth.appId2;
    }

    public static boolean isLoginFlow(AlipayAuth alipayAuth) {
        return alipayAuth.loginFlow;
    }

    public static String getTag(AlipayAuth alipayAuth) {
        return alipayAuth.tag;
    }

    /**
     * Returns null when no authorization is pending, because the handler clears itself after
     * handling a result.
     */
    public static Handler getHandler() {
        return handler;
    }

    public static String setSignedParams(AlipayAuth alipayAuth, String signedParams) {
        return alipayAuth.signedParams = signedParams;
    }

    public static void deliverResult(AlipayAuth alipayAuth, boolean result, String info) {
        alipayAuth.finishAuth(result, info);
    }

    public static AuthListener getListener(AlipayAuth alipayAuth) {
        return alipayAuth.listener;
    }

    public static void bindAlipayFrom(AlipayAuth alipayAuth, Activity activity, String code) {
        alipayAuth.bindAlipay2(activity, code);
    }

    public static String getSignedParams(AlipayAuth alipayAuth) {
        return alipayAuth.signedParams;
    }

    public static String setPid(AlipayAuth alipayAuth, String pid) {
        return alipayAuth.pid = pid;
    }

    public static String setAppId(AlipayAuth alipayAuth, String appId2) {
        return alipayAuth.appId2 = appId2;
    }

    public static String[] parseSignResult(AlipayAuth alipayAuth, String authInfo) {
        return alipayAuth.splitQuery(authInfo);
    }

    /**
     * Shared by all instances, like the handler. It holds the worker body from the latest start
     * until a result is handled.
     */
    private static Runnable pendingRunnable;

    public static Runnable getPendingRunnable() {
        return pendingRunnable;
    }

    public static Runnable setPendingRunnable(Runnable pendingRunnable2) {
        return pendingRunnable = pendingRunnable2;
    }
}
