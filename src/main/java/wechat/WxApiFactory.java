package wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Creates the WeChat OpenSDK API for an app id and sends it the app's requests. WeChat answers
 * through WXEntryActivity.
 */
public class WxApiFactory {

    /**
     * The API registered for this app id, or null when there is no app id to register.
     */
    public static IWXAPI createApi(Context context, String appId) {
        if (context == null || TextUtils.isEmpty(appId)) {
            return null;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
        api.registerApp(appId);
        return api;
    }

    public static IWXAPI create(Context context, String appId) {
        return createApi(context, appId);
    }

    public static IWXAPI createWxApi(Context context, String appId) {
        return createApi(context, appId);
    }

    /**
     * Asks WeChat for an auth code (scope snsapi_userinfo); the code comes back as a
     * SendAuth.Resp.
     */
    public static boolean requestLogin(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        return api.sendReq(req);
    }

    /**
     * Same request as requestLogin, sent to bind WeChat to the signed-in user.
     */
    public static boolean requestAuth(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "bind";
        return api.sendReq(req);
    }

    public static boolean openMiniProgram(Context context, String appId, String userName, String path) {
        IWXAPI api = createApi(context, appId);
        if (api == null) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return api.sendReq(req);
    }
}
