package service;

import org.json.JSONObject;

import model.AccountInfo;

/**
 * Signs the user in on the app server and opens WeChat mini programs.
 */
public interface AccountService {

    /**
     * Signs in with the WeChat openid (null signs in the device without WeChat); the callback gets
     * the account and the server's raw answer.
     */
    void login(String openId, JSONObject params, ResultCallback callback);

    void setLauncher(MiniProgramLauncher launcher);

    interface MiniProgramLauncher {
        void launch(String userName, String path);
    }

    abstract class ResultCallback {
        public abstract void onSuccess(AccountInfo user, String userInfoStr);

        public abstract void onFailure(String errorMsg);
    }
}
