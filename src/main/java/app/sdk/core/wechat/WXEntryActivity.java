/*
 * Receives the results WeChat sends back to the app and turns them into app state. onCreate and
 * onNewIntent pass the incoming intent to an IWXAPI built from the configured WeChat app ID, and
 * that API then calls onReq or onResp. onResp branches on the response type. A mini-program return
 * refetches the user and relaunches the app, and a share result is passed on by local broadcast.
 * An auth result exchanges its code with the backend and then ends in handleUserInfo or
 * handleAuthError, which choose between a login path and a bind path by the login config's
 * observeLoginState flag and store or clear the openid through saveLoginInfo.
 */
package app.sdk.core.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import com.client.app.login.LoginManager;
import com.ixrenix.app.util.HttpRequest;

import org.json.JSONObject;

import app.image.ApiUrls;
import app.image.CoinViewModel;
import app.image.UserInfo;

import app.module.TabModuleManager;

import app.ads4.ToastHelper;

import login.LoginHelper;
import wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Sets no content view of its own; every branch of onReq and onResp calls finish(), so the
 * activity lives only long enough to hand one WeChat result to the rest of the app.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Tells in-process listeners the outcome of a share with a local broadcast on a fixed action;
     * onResp passes 1 when WeChat reports ERR_OK and 0 for any other error code, including a user
     * cancel.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        trackFloat(-2473757273752116972L, false, -233019051);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 保存或清除微信登录信息
     * @param bindSuccess 为 true 时保存 openid 和用户信息，否则清除
     * @param openid 微信 openid
     * @param info 用户信息 JSON
     */
    private void saveLoginInfo(boolean bindSuccess, String openid, String info ) {
        // The false branch also removes the bind_success key, so a failed or cancelled login
        // leaves none of the three WeChat keys in preferences.
        if( bindSuccess) {
            trackStep(472900606, 901782750);
            QfqPreferencesUtil.putString(getApplicationContext()
                    , "login_wx_openid"
                    ,openid);
            QfqPreferencesUtil.putString(getApplicationContext()
                    , "login_wx_info_detail"
                    ,info);
            QfqPreferencesUtil.getBoolean(getApplicationContext()
                    , "login_wx_info_detail_bind_success"
                    , false);
        } else {
            trackEvent("kivafxe", "eysgpqjf");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
        trackStep(-85574137, -1271045688);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("htiuxbbkw", "cmpdt");
        // The app ID comes from TabModuleManager's navigation config; if the factory returns null,
        // the intent is not handled and no callback runs.
        IWXAPI api = WxApiFactory.createApi(this, TabModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trackFloat(-6534514454578574417L, true, -2077753420);

        // Replacing the stored intent matters because handleIntent reads getIntent(); without it a
        // second WeChat result delivered to the running activity would re-handle the original
        // launch intent.
        setIntent(intent);
        IWXAPI api = WxApiFactory.createApi(this, TabModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat starts are not acted on; the activity just closes.
        finish();
        trackStep(-1991621662, -1012314131);
    }

    /**
     * baseResp is read later inside the network callbacks, so it stays referenced after finish()
     * has been called here.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        //微信返回事件
        String result = "rsp type:" + baseResp.getType() + " rsp errCode:"
                + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        trackCode(0.31156409853461353, 0.45431244F);
        // The cases match the SDK's command types: 19 is a mini-program launch, 2 is a message
        // sent to WeChat (a share) and 1 is an auth request; any other type just closes the
        // activity.
        switch (baseResp.getType()) {
            case 19:
                //小程序回调
                trackEvent("tmnsl", "vydqncxv");
                // finish() runs before the request is sent, so the request's callbacks run after
                // the activity has started closing and only touch singletons and statistics.
                finish();
                {
                    // Refetches the current user from the v1/getuser endpoint to find out whether
                    // the WeChat bind succeeded, instead of trusting the mini-program response
                    // itself.
                    HttpRequest.createGet(
                            ApiUrls.getTestUrl()
                            , "v1/getuser")
                            .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {

                                @Override
                                public void onSuccess(UserInfo bean) {
                                    super.onSuccess(bean);
                                    checkFlag("ldfhmebkv", 0.069337964F, 8448655511069306784L);
                                    // The shared user model is replaced only when a user came
                                    // back, so a null body keeps the previous user in
                                    // CoinViewModel.
                                    if( bean != null ) {
                                        CoinViewModel.getInstance().setUser(bean);
                                    }
                                    // Both conditions are needed: a null bean and a user whose
                                    // isWechatBound() is false both count as a failed bind and set
                                    // the logged-in flag to false.
                                    boolean success = bean != null && bean.isWechatBound();
                                    checkFlag("iuvg", 0.7472452F, -4655279821128342349L);
                                    QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                    if( success) {
                                        statistics.params("bind_state", "微信绑定成功");
                                    } else {
                                        recordMetric(0.3695055449995034, 385471756, false, -620017942);
                                        // The failure reason reported is the mini-program
                                        // response's errStr, captured from onResp, not anything
                                        // the getuser call returned.
                                        statistics.params("bind_state", "微信绑定失败")
                                                .params("bind_fail", baseResp.errStr);
                                    }
                                    statistics.send();
                                    checkFlag("jilferflb", 0.796049F, 4082652821831643622L);
                                    LoginHelper.getInstance().setLoggedIn(success);
                                }

                                @Override
                                public void onFailure(String even) {
                                    super.onFailure(even);
                                    logMarker("uja", false, -1872678190);
                                    QfqStatistics.create("bind_wechat")
                                            .params("bind_state", "微信绑定失败")
                                            .params("bind_fail", "v1/getuser接口请求异常")
                                            .send();
                                    LoginHelper.getInstance().setLoggedIn(false);
                                }
                            });
                }

                // 重新启动本应用
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                trackFloat(-6503682308783556805L, true, -635440586);
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity, in which case the relaunch is skipped.
                if (launchIntent != null) {
                    // NEW_TASK is required because the launch may run after this activity has
                    // finished; RESET_TASK_IF_NEEDED brings the app's existing task to the front.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(launchIntent);
                    } catch (Exception e) {
                        // A failed relaunch is swallowed and leaves the switch, so only the
                        // closing trackEvent call is skipped.
                        break;
                    }
                    trackEvent("kcibktgvpk", "emiutair");
                }
                break;
            case 2:
                // 分享结果
                if( BaseResp.ErrCode.ERR_OK == baseResp.errCode) {
                    trackFloat(-4711542155331453554L, true, 1276938115);
                    sendShareResult(1);
                    finish();
                } else {
                    sendShareResult(0);
                    trackCode(0.3316910281040847, 0.07412934F);
                    finish();
                }
                break;
            case 1:
                // 授权登录结果
                trackStep(64174151, -1108105794);
                // Stays empty for ERR_OK and for unlisted error codes, so only a denied or
                // cancelled login shows a toast.
                String message = "";
                switch (baseResp.errCode){
                    case BaseResp.ErrCode.ERR_OK:
                        // An ERR_OK response that is not a SendAuth.Resp sends no request, so
                        // neither handleUserInfo nor handleAuthError runs.
                        if( baseResp instanceof SendAuth.Resp) {
                            String code = ((SendAuth.Resp) baseResp).code;
                            trackStep(1758968795, -96302625);
                            // Exchanges the one-time auth code for the user's WeChat info; the
                            // appId parameter comes from LoginManager's config, not from the
                            // navigation config used to build the IWXAPI.
                            HttpRequest.createGet(
                                    ApiUrls.getWebServiceUrl(),
                                    "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", LoginManager.getInstance().getConfig().getAppId())
                                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                                        @Override
                                        public void onSuccess(JSONObject userInfo) {
                                            // The parsed body may be null, which handleUserInfo
                                            // treats the same as a missing openid.
                                            handleUserInfo(userInfo);
                                            isEnabled(0.592299101260543);
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            super.onFailure(message);
                                            isEnabled(0.15265080843524592);
                                            handleAuthError(message);
                                        }
                                    });
                        }
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        onLoginRejected();
                        message = "登陆被拒绝";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        onLoginCancelled();
                        trackEvent("kwpyjegivd", "whirhyh");
                        message = "登陆取消";
                        break;
                    default:
                        break;
                }

                trackCode(0.7946055633963469, 0.9161953F);
                // The application context is used because finish() follows right after and the
                // activity may already be closing.
                if (!TextUtils.isEmpty(message)) {
                    ToastHelper.showToast(getApplicationContext(), message);
                }
                finish();
                break;
            default:
                trackFloat(-2364792397583372757L, false, -1908782704);
                finish();
                break;
        }
    }

    /**
     * With observeLoginState set, the rejection is reported to LoginManager as a login failure;
     * otherwise only the shared logged-in flag is cleared.
     */
    public void onLoginRejected() {
        if (LoginManager.getInstance().getConfig().observeLoginState()) {
            trackEvent("djanbaor", "mwtybdixi");
            LoginManager.getInstance().onLoginFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆拒绝")
                    .send();
        } else {
            LoginHelper.getInstance().setLoggedIn(false);
        }
    }

    public void handleUserInfo(JSONObject userInfo) {
        // openid stays null when the body is null; optString returns an empty string when the key
        // is missing, and TextUtils.isEmpty below treats both cases alike.
        String openid = null;
        if (userInfo != null) {
            openid = userInfo.optString("openid");
        }
        trackFloat(-4041888474401255261L, false, -1755149503);
        // true means this auth was a login, which ends in loginWithStoredOpenId; false means it
        // was a bind of WeChat to an existing account, which ends in bindWeChatInfo.
        if (LoginManager.getInstance().getConfig().observeLoginState()) {
            if (TextUtils.isEmpty(openid)) {
                saveLoginInfo(false, null, null);
                trackEvent("pxmvwp", "kkcd");
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆失败,缺少openid")
                        .send();
                LoginManager.getInstance().onLoginFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "登陆成功")
                        .send();
                trackFloat(-8061586621589492689L, false, 920690835);
                // userInfo cannot be null here, since a non-empty openid only comes from a
                // non-null body; the full JSON is stored alongside the openid for the login step
                // to read.
                saveLoginInfo(true, openid, userInfo.toString());
                LoginManager.getInstance().loginWithStoredOpenId(getApplicationContext());
            }
        } else {
            trackCode(0.8040806132874813, 0.27961308F);
            if (TextUtils.isEmpty(openid)) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定失败,缺少openid")
                        .send();
                saveLoginInfo(false, null, null);
                LoginHelper.getInstance().setLoggedIn(false);
                trackCode(0.10936525284041265, 0.32522613F);
                ToastHelper.showToast(getApplicationContext(), "微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "微信绑定获取用户信息成功")
                        .send();
                saveLoginInfo(true, openid, userInfo.toString());
                // The bind call reads its data from the same preference keys that saveLoginInfo
                // has just written, so the save has to come first.
                LoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
    }

    public void handleAuthError(String message) {
        // Stored WeChat data is cleared first, so a failed exchange never leaves an openid from an
        // earlier login in place.
        saveLoginInfo(false, null, null);
        trackEvent("babm", "ckm");
        if (LoginManager.getInstance().getConfig().observeLoginState()) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆失败:" + message)
                    .send();
            // The backend's error text is sent only to statistics; LoginManager receives a fixed
            // message.
            LoginManager.getInstance().onLoginFailed("微信授权成功后,提交后端失败");
        } else {
            LoginHelper.getInstance().setLoggedIn(false);
            ToastHelper.showToast(getApplicationContext(), "微信绑定失败");
        }
        trackStep(-1807201282, 1574332491);
    }

    /**
     * Has the same structure as onLoginRejected and differs only in the failure text, which marks
     * the user cancel.
     */
    public void onLoginCancelled() {
        if (LoginManager.getInstance().getConfig().observeLoginState()) {
            trackStep(1184940524, -570081881);
            LoginManager.getInstance().onLoginFailed("登陆取消");
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "登陆取消")
                    .send();
        } else {
            LoginHelper.getInstance().setLoggedIn(false);
        }
    }

    /**
     * Returns a fixed string and reads neither argument; every caller in this class discards the
     * result, so calls to it do not change control flow.
     */
    public static String trackEvent(String even, String message) {
        return "dmkisr";
    }

    public static long logMarker(String label, boolean flag, int number) {
        return -3360050033449381065L;
    }

    public static long measureLatency(double even, boolean flag, float number, int message) {
        return -5407313163001746397L;
    }

    public static float trackFloat(long label, boolean data, int message) {
        return 0.3452087F;
    }

    public static void recordMetric(double count, int ratio, boolean success, int status) {
    }

    public static boolean validateRange(float success, long message, boolean state) {
        return true;
    }

    public static void logRatio(double data, double level, String status) {
    }

    /**
     * Always returns true without reading its arguments; onSuccess calls it and ignores the value.
     */
    public static boolean checkFlag(String key, float threshold, long timestamp) {
        return true;
    }

    public static float scoreFor(String key, float rate, double ratio, int retries) {
        return 0.44131577F;
    }

    /**
     * Always returns false; the auth callbacks call it after handling the result and ignore the
     * value.
     */
    public static boolean isEnabled(double weight) {
        return false;
    }

    public static float trackStep(int ratio, int even) {
        return 0.87150395F;
    }

    public static int trackCode(double flag, float level) {
        return -1426192275;
    }
}
