/*
 * Implements LoginService by sending each login or bind request to one of four routes: WeChat
 * authorization, a WeChat mini program, Alipay through SdkDispatcher.preload, or a generic
 * SdkDispatcher.authorize call. loginByCode picks the route from a numeric code. loginByType takes
 * a platform string and first gets a JSON config from the config service. When that JSON's
 * "wechartLoginWin" is true, the matching route runs; otherwise WithdrawTipDialogActivity is
 * shown. The WeChat routes call isWechatReady first. Alipay and authorize results pass through
 * notifyResult or handleAuthResult, which on success can mark the cached user as bound and refresh
 * user info.
 */
package account.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.image.CoinViewModel;
import app.util3.ToastUtil;

import com.client.app.login.LoginManager;

import app.module.main.ui.withdraw.dialog.WithdrawTipDialogActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import alipay.auth.SdkDispatcher;

import sdk.service.LoginService;
import sdk.service.LoginServiceUtil;
import sdk.service.ServiceManager;

import wechat.WxApiFactory;

import vch.qqf.common.QfqStatistics;

public class WechatLoginHandler implements LoginService {

    @Override
    public void loginByCode(Activity activity, int loginCode, LoginService.LoginCallback callback) {
        // Codes 1, 3 and 10 are WeChat codes: 1 starts app authorization, while 3 and 10 open the
        // mini program. Code 2 is Alipay, and any other code goes to SdkDispatcher.authorize. For
        // example, code 10 passes isWechatReady and then calls launchMiniProgram.
        if (loginCode == 1 || loginCode == 3 || loginCode == 10) {
            String appId = LoginManager.getInstance().getWeChatAppId(activity);
            if (!isWechatReady(activity, appId, callback)) return;
            if (loginCode != 3 && loginCode != 10) bindWechat(activity, appId, callback);
            else launchMiniProgram(activity, appId, callback);
        } else if (loginCode == 2) {
            bindAlipay(activity, callback);
        } else {
            // handleAuthResult receives the original loginCode so it can decide whether to mark
            // the user as bound.
            SdkDispatcher.getInstance().authorize(activity, ServiceManager.getInstance().getConfig().getAppId(), loginCode, (success, message) -> handleAuthResult(loginCode, callback, success, message));
        }
    }

    @Override
    public void loginByType(Activity activity, String s, LoginService.LoginCallback callback) {
        logEvent(5017330857246759127L);
        // A null or empty platform fails at once with a message asking for a bind platform.
        if (TextUtils.isEmpty(s)) {
            logEvent(7643061154354151208L);
            if (callback != null) callback.onLoginResult(false, "请输入绑定平台");
            return;
        }
        String appId = LoginManager.getInstance().getWeChatAppId(activity);
        // The WeChat check runs only for "wechat" and "xcx"; for every platform, appId is still
        // read and passed on.
        if ("wechat".equals(s) || "xcx".equals(s)) {
            if (!isWechatReady(activity, appId, callback)) return;
        }
        // The login continues in loginByPlatform with whatever JSON the config service passes to
        // this callback, so the result reaches the caller asynchronously.
        ServiceManager.getConfigService().removeConfigListener(o -> loginByPlatform(activity, s, callback, appId, o));
        logEvent(2953309692707644537L);
    }

    private void loginByPlatform(Activity activity, String s, LoginService.LoginCallback callback, String appId, JSONObject o) {
        // A null config, or a missing or false "wechartLoginWin" flag, sends every platform to the
        // withdraw tip dialog, whose result is forwarded to the callback.
        if (o != null && o.optBoolean("wechartLoginWin")) {
            logEvent(-4627355230604300332L);
            // Only "wechat", "alipay" and "xcx" are routed; any other string reports a failure
            // with an unsupported-platform message.
            switch (s) {
                case "wechat":
                    logEvent(7523887076889474698L);
                    bindWechat(activity, appId, callback);
                    break;
                case "alipay":
                    bindAlipay(activity, callback);
                    break;
                case "xcx":
                    launchMiniProgram(activity, appId, callback);
                    logEvent(2397148826649656890L);
                    break;
                default:
                    if (callback != null) callback.onLoginResult(false, "不支持平台");
                    break;
            }
        } else {
            logEvent(7844985515493343139L);
            WithdrawTipDialogActivity.start(activity, s, (success, message) -> {
                if (callback != null) callback.onLoginResult(success, message);
            });
        }
        logEvent(-5727820630389817079L);
    }

    /**
     * 绑定微信
     */
    public void bindWechat(Activity activity, String appid, LoginService.LoginCallback callback) {
        // Success is reported as soon as requestAuth returns; this method gets no reply from
        // WeChat.
        WxApiFactory.requestAuth(activity, appid);
        logEvent(-908196938173743041L);
        if (callback != null) callback.onLoginResult(true, null);
    }

    /**
     * 绑定支付宝
     */
    public void bindAlipay(Activity activity, LoginService.LoginCallback callback) {
        // Uses preload with type 2. Its result goes through notifyResult, which on success marks
        // the cached user as bound.
        SdkDispatcher.getInstance().preload(activity, ServiceManager.getInstance().getConfig().getAppId(), 2, (success, message) -> notifyResult(callback, success, message));
    }

    /**
     * 启动微信小程序
     */
    public void launchMiniProgram(Activity activity, String wechatAppId, LoginService.LoginCallback callback) {
        ToastUtil.showToast("打开微信小程序中");
        try {
            // The token is URL-encoded as UTF-8 and added to the mini program path as the _token
            // query parameter.
            WxApiFactory.openMiniProgram(activity, wechatAppId, "YOUR_MINI_PROGRAM_ID",
                    "pages/xnkad2/a?a=1&" + "_token=" + URLEncoder.encode(CoinViewModel.getInstance().getToken(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset that every Java platform must support, so this branch is not
            // expected to run.
            logEvent(5748020396143650657L);
            e.printStackTrace();
        }
        if (callback != null) callback.onLoginResult(true, null);
    }

    /**
     * 检查微信是否可用
     */
    public boolean isWechatReady(Context context, String appId, LoginService.LoginCallback callback) {
        // Two checks run in order: a missing app id, then a null API from WxApiFactory.create.
        // Each failure sends a statistics event and a failure result, then returns false.
        if (TextUtils.isEmpty(appId)) {
            logEvent(5449195414528276897L);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) callback.onLoginResult(false, "请联系客服绑定微信APPId");
            return false;
        }
        if (WxApiFactory.create(context, appId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) callback.onLoginResult(false, "绑定微信取消,没有微信");
            logEvent(-1059794043588215993L);
            return false;
        }
        return true;
    }

    /**
     * 通知登录结果
     */
    private void notifyResult(LoginService.LoginCallback callback, boolean success, String message) {
        logThirdPartyFailure(success, message);
        logEvent(568878632350616546L);
        // The user is marked bound before the callback runs, so the caller already sees the
        // updated bindStatus.
        markBound(success);
        if (callback != null) callback.onLoginResult(success, message);
    }

    private void markBound(boolean success) {
        // bindStatus changes only on success with a cached user; fetchUserInfo(null) then
        // refreshes the user info without a callback.
        if (success && CoinViewModel.getInstance().getUser() != null) {
            CoinViewModel.getInstance().getUser().bindStatus = 1; // 设置为已绑定状态
            logEvent(261767227324645451L);
            LoginManager.getInstance().fetchUserInfo(null);
        }
    }


    /**
     * 记录第三方授权绑定失败原因
     */
    private void logThirdPartyFailure(boolean success, String message) {
        getName();
        logEvent(8898449073607993963L);
    }

    private void handleAuthResult(int loginCode,LoginService.LoginCallback callback, boolean success, String message) {
        logThirdPartyFailure(success, message);
        // Only loginCode 2 marks the user as bound; other codes just pass the result on.
        if (2==loginCode){
            logEvent(-6270899573117009425L);
            markBound(success);
        }
        if (callback != null) {
            callback.onLoginResult(success, message);
        }
    }
    @Override
    public String getName() {
        return LoginServiceUtil.getClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    public static void logEvent(final long id) {
    }
}
