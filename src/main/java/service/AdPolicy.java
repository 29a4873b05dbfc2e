/*
 * Sets up the SDK and signs users in against the app server. setupSdk stores the options in
 * AccountManager and then calls startInit, which sends them as query parameters of v1/init and
 * hands the returned config to AccountManager too. Login posts to v1/login and stores the account
 * from the reply's ext object. Network answers are relayed to the caller's callbacks through a
 * main-looper Handler, so callers get results on the main thread.
 */
package service;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixrenix.app.util.HttpRequest;

import org.json.JSONObject;

import app.ads3.AccountManager;
import app.image.ApiUrls;
import model.AccountInfo;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Entry point of the app's own SDK: setup (the app's config from the server: navigation tabs,
 * review state, WeChat app id ...) and the account service that signs the user in.
 */
public class AdPolicy {

    /**
     * Shared by every callback below to move results onto the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Created by getAccountService on its first call and reused afterwards.
     */
    private static AccountService accountService;

    /**
     * Stores the options as the SDK state and fetches the app's config; the callback hears the
     * result on the main thread.
     */
    public static void setupSdk(Application application, ImageOptions options, InitCallback callback) {
        // Options must be stored before startInit, which reads them back from AccountManager.
        AccountManager.getInstance().setOptions(options);
        startInit(callback);
    }

    /**
     * Fetches the app's config (v1/init) with the options stored by setupSdk.
     */
    public static void startInit(InitCallback callback) {
        ImageOptions options = AccountManager.getInstance().getOptions();
        HttpRequest request = HttpRequest.createGet(ApiUrls.getTestUrl(), "v1/init");
        // Without stored options, the request goes out with no parameters.
        if (options != null) {
            // slotId is sent as the app id and fallbackUrl as the channel.
            request.addParam("appId", options.slotId)
                    .addParam("channel", options.fallbackUrl)
                    .addParam("version", options.version)
                    .addParam("packageName", options.packageName);
        }
        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject model) {
                super.onSuccess(model);
                // The config is handed to AccountManager on the request's callback, before
                // onInitSuccess is posted.
                AccountManager.getInstance().setSdkConfig(model);
                MAIN.post(() -> {
                    // Each posted runnable checks the callback for null, so a null callback is
                    // allowed.
                    if (callback != null) callback.onInitSuccess();
                });
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                MAIN.post(() -> {
                    if (callback != null) callback.onInitFailed(errorMsg);
                });
            }
        });
    }

    public static AccountService getAccountService() {
        if (accountService == null) {
            accountService = new ServerAccountService();
        }
        return accountService;
    }

    /**
     * Signs in through the server's v1/login; the answer's model is the user, its ext the account
     * (token, uid, coins ...).
     */
    private static class ServerAccountService implements AccountService {

        private MiniProgramLauncher launcher;

        @Override
        public void login(String openId, JSONObject params, ResultCallback callback) {
            HttpRequest request = HttpRequest.createPostWithUrl(ApiUrls.getTestUrl(), "v1/login");
            // An empty or null openId leaves the parameter out.
            if (!TextUtils.isEmpty(openId)) {
                request.addParam("openId", openId);
            }
            if (params != null) {
                // Every key of params is added as a further request parameter.
                for (java.util.Iterator<String> it = params.keys(); it.hasNext(); ) {
                    String key = it.next();
                    request.addParam(key, params.opt(key));
                }
            }
            request.execute(new HttpRequest.JsonCallback<String>(String.class) {
                // Holds the full reply so that onSuccess can read ext, which the typed String
                // model does not carry. This needs onResponse to run before onSuccess.
                private JSONObject reply;

                @Override
                public void onResponse(JSONObject response) {
                    reply = response;
                    super.onResponse(response);
                }

                @Override
                public void onSuccess(String model) {
                    super.onSuccess(model);
                    JSONObject ext = reply == null ? null : reply.optJSONObject("ext");
                    // A reply without ext gives a null account, which is still stored and passed
                    // to the callback.
                    AccountInfo account = ext == null ? null : QfqStringUtil.fromJson(ext.toString(), AccountInfo.class);
                    AccountManager.getInstance().setAccountInfo(account);
                    String raw = reply == null ? null : reply.toString();
                    MAIN.post(() -> {
                        if (callback != null) callback.onSuccess(account, raw);
                    });
                }

                @Override
                public void onFailure(String errorMsg) {
                    super.onFailure(errorMsg);
                    MAIN.post(() -> {
                        if (callback != null) callback.onFailure(errorMsg);
                    });
                }
            });
        }

        @Override
        public void setLauncher(MiniProgramLauncher launcher) {
            this.launcher = launcher;
        }
    }
}
