package app.ads3;

import org.json.JSONObject;

import ad.config.AppConfig;
import app.image.ApiUrls;
import app.image.CoinViewModel;
import app.image.UserInfo;
import com.client.app.login.LoginManager;
import http.AdPolicy;
import model.AccountInfo;
import service.ImageOptions;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * The SDK's account state: the options it was set up with, the app config the server gave at
 * setup (navigation tabs, review and "app open" flags, ad turns), and the signed-in account. Also
 * sends the SDK's requests to the app server.
 */
public class AccountManager {

    private static final AccountManager INSTANCE = new AccountManager();
    private ImageOptions options;
    private JSONObject sdkConfig;
    private AppConfig navigationConfig;
    private AccountInfo accountInfo;
    private boolean loginPending;

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static AccountManager getState() {
        return INSTANCE;
    }

    public void setOptions(ImageOptions options) {
        this.options = options;
    }

    public ImageOptions getOptions() {
        return options;
    }

    /**
     * The config from the SDK setup; its "appConfig" is the navigation config.
     */
    public void setSdkConfig(JSONObject config) {
        this.sdkConfig = config;
        JSONObject appConfig = config == null ? null : config.optJSONObject("appConfig");
        navigationConfig = appConfig == null ? null : QfqStringUtil.fromJson(appConfig.toString(), AppConfig.class);
    }

    public JSONObject getSdkConfig() {
        return sdkConfig;
    }

    public AppConfig getNavigationConfig() {
        return navigationConfig;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public AccountInfo getAccountInfo() {
        return accountInfo;
    }

    public boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /**
     * True once the SDK setup has brought the app config.
     */
    public boolean isAccountReady() {
        return sdkConfig != null;
    }

    public boolean isReviewPassed() {
        return sdkConfig != null && sdkConfig.optBoolean("reviewPassed");
    }

    public boolean isAppOpen() {
        return sdkConfig != null && sdkConfig.optBoolean("appOpen");
    }

    public boolean isApproved() {
        return isAppOpen();
    }

    public boolean isStatisticsEnabled() {
        return sdkConfig != null && sdkConfig.optBoolean("statistics");
    }

    public boolean isLoginPending() {
        return loginPending;
    }

    public void setLoginPending(boolean loginPending) {
        this.loginPending = loginPending;
    }

    public UserInfo getUserInfo() {
        return CoinViewModel.getInstance().getUser();
    }

    /**
     * GET; a null base URL means the webservice host.
     */
    public void request(String baseUrl, String path, JSONObject params, HttpCallback.JsonResponseListener listener) {
        AdPolicy.getInstance().get(baseUrl == null ? ApiUrls.getWebServiceUrl() : baseUrl, path, params, listener);
    }

    public void requestJson(String baseUrl, String path, JSONObject params, HttpCallback.JsonResponseListener listener) {
        request(baseUrl, path, params, listener);
    }

    /**
     * POST; a null base URL means the webservice host.
     */
    public void post(String baseUrl, String path, JSONObject params, HttpCallback.JsonResponseListener listener) {
        AdPolicy.getInstance().post(baseUrl == null ? ApiUrls.getWebServiceUrl() : baseUrl, path, params, listener);
    }
}
