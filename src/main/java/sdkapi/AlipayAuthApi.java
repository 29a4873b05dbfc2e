package sdkapi;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Third-party account authorisation (Alipay under sdk id 2): bind authorisation, sign-in
 * authorisation, the SDK info it signs requests with.
 */
public interface AlipayAuthApi {

    interface AuthListener {
        void onResult(boolean success, String message);
    }

    void authorize(Activity activity, String userId, int sdkId, AuthListener listener);

    /** Sign-in authorisation. */
    default void preload(Activity activity, String userId, int sdkId, AuthListener listener) {
        loginAuthorize(activity, userId, sdkId, listener);
    }

    default void loginAuthorize(Activity activity, String userId, int sdkId, AuthListener listener) {
        authorize(activity, userId, sdkId, listener);
    }

    default void updateSdkInfo(QfqSdkInfo sdkInfo) {
        setSdkInfo(sdkInfo);
    }

    default void setSdkInfo(QfqSdkInfo sdkInfo) {
    }

    default void invoke(Activity activity, String interfaceName, int sdkId) {
        fetchAppId(activity, interfaceName, sdkId);
    }

    /** Asks the server for the third party's app id. */
    default void fetchAppId(Activity activity, String id, int timeout) {
    }
}
