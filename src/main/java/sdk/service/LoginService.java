/*
 * Login service contract: an activity-bound login chosen either by an int code or by a String
 * type, each reporting its outcome through LoginCallback as a flag and a string.
 */
package sdk.service;

import android.app.Activity;

public interface LoginService extends BaseService {
    String MINI_PROGRAM = "xcx";
    String ALIPAY = "alipay";
    String WECHAT = "wechat";
    void loginByCode(Activity activity, int i, LoginCallback loginCallback);

    void loginByType(Activity activity, String str, LoginCallback loginCallback);

    public interface LoginCallback {
        void onLoginResult(boolean z, String str);
    }

    public String getName();
}
