/*
 * Coordinates the ad SDK's setup and a WeChat-based account login, then reports the outcome to
 * registered MessageListeners through the shared callbacks list and initResult. init must run
 * first: it stores the AdConfig2 and builds initCallback, which initSdk (after a privacy check) or
 * startLogin hand to AdPolicy. When the SDK reports success, the callback either reloads the
 * session or logs in through the whitelist, the stored openid or a null openid, and then registers
 * a WeChat mini-program launcher. A successful login binds stored WeChat details, refreshes the
 * user, pushes a QfqSdkInfo to the initializer and notifies listeners. loginStatus, retryCount and
 * initResult are shared by all these steps and cleared by reset and logout.
 */
package com.client.app.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import model.AccountInfo;
import ad.config.AppConfig;

import app.ads.request.AdConfig2;
import app.ads.request.MessageListener;
import app.ads.request.ReloadListener;
import app.ads3.AccountManager;
import app.ads3.AdHelper;
import app.ads3.EventLogger;
import util.AppInfo;
import app.ads4.ToastHelper;
import app.image.ApiUrls;
import app.image.CoinViewModel;
import app.image.UserInfo;
import app.module.TabModuleManager;

import com.client.app.R;
import edus6.olnrkk9.big3.adloader.ConfigDataLoaderImpl;
import edus6.olnrkk9.big3.adloader.ConfigInterfaceLoaderImpl;
import edus6.olnrkk9.big3.adloader.NetworkLoaderImpl;
import edus6.olnrkk9.big3.adloader.QfqAdLoaderImpl;
import edus6.olnrkk9.big3.adloader.ReportEventLoaderImpl;
import edus6.olnrkk9.big3.adloader.StatisticsLoaderImpl;
import app.sdk.data.model.ApiResponse;
import app.sdk.core.privacy.PrivacyChecker;
import app.client.feature.privacy.SplashManager;
import com.ixrenix.app.util.HttpRequest;

import config.CustomConfig;

import service.AccountService;
import service.AdPolicy;
import service.ImageOptions;
import service.InitCallback;

import login.LoginHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Process-wide singleton that runs SDK setup, WeChat login and binding, and fans the result out to
 * registered listeners. Listeners stay registered until a successful result arrives or they are removed.
 */
public class LoginManager {
    private static final String logTag = LoginManager.class.getSimpleName();
    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * way to reach it.
     */
    private static final LoginManager instance = new LoginManager();
    /**
     * Static, so it outlives reset; written only by the process lifecycle observer and read by
     * isTeenagerMode and observeLoginState.
     */
    private static final MutableLiveData<Boolean> loginStateLive = new MutableLiveData<>();
    /**
     * Listeners still waiting for an outcome; emptied only by a successful notifyInitResult or by
     * reset.
     */
    private final List<MessageListener> callbacks = new ArrayList<>();
    private AdConfig2 sdkConfig;
    /**
     * Tri-state: null means no outcome yet (after reset, logout, initSdk or startLogin), otherwise
     * the last notified outcome.
     */
    private Boolean initResult = null;
    /**
     * Set from the privacy check in init and initSdk; startLogin returns early when it is true and
     * sets it true itself before starting.
     */
    private boolean permissionGranted;
    /**
     * In this class: 0 after reset, logout or init failure; 1 when no stored openid exists; 3 from
     * notifyLoginFailed or a failed loginWeChat with an openid; 4 while loginWeChat is in flight.
     * isLoginFailed counts 1, 2 and 3 as failures.
     */
    private byte loginStatus = 0;
    /**
     * Allows bindWeChatInfo one automatic retry; only reset and logout set it back to 0.
     */
    private int retryCount = 0;
    /**
     * Built by init; initSdk and startLogin throw IllegalArgumentException while it is null.
     */
    private InitCallback initCallback;
    private boolean initialized = false;//未初始化
    private CustomConfig customConfig;//自定义
    /**
     * Channels that log in without an openid; only grows, since reset does not clear it.
     */
    private Set<String> whitelist = new HashSet<>();
    /**
     * When set, a successful SDK init calls its reload instead of starting any login; reset clears
     * it.
     */
    private ReloadListener session;

    private LoginManager() {
    }

    public byte getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(byte loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setSession(ReloadListener listener){
        this.session = listener;
    }

    /**
     * A null initResult (no outcome yet) counts as not logged in.
     */
    public boolean isLoggedIn() {
        return initResult != null && initResult;
    }

    /**
     * Reads the value set on process ON_START (true) and ON_STOP (false); before the first event
     * the value is null, which yields false.
     */
    public static boolean isTeenagerMode() {
        Boolean value = loginStateLive.getValue();
        return value != null && value;
    }

    public static LiveData<Boolean> observeLoginState() {
        return loginStateLive;
    }


    public static LoginManager getInstance() {
        return instance;
    }

    public CustomConfig getCustomConfig() {
        return customConfig;
    }

    public void setCustomConfig(CustomConfig customConfig) {
        this.customConfig = customConfig;
    }

    /**
     * Each listener receives the message and then the flag. On success the list is emptied, so a
     * listener hears success once; after a failure it stays registered and hears the next attempt
     * too.
     */
    public void notifyInitResult(boolean success, String message) {
        initResult = success;
        for (MessageListener callback : callbacks) {
            callback.onMessage(message);
            callback.onResult(success);
        }
        if (success) {
            callbacks.clear();
        }
    }

    public void notifyLoginFailed(String message) {
        // Status is set before notifying so listeners that call isLoginFailed during onResult
        // already see a failure.
        loginStatus = 3;
        notifyInitResult(false, message);
    }

    public void onLoginFailed(String message) {
        notifyLoginFailed(message);
    }

    /**
     * True while the login is a WeChat one (statuses 1, 2 and 3): no stored openid, the login
     * button tapped, or a failed WeChat login.
     */
    public boolean isLoginStatusValid() {
        return isLoginFailed();
    }

    public boolean isLoginFailed() {
        byte status = loginStatus;
        return status == 1 || status == 2 || status == 3;
    }

    /**
     * If an outcome is already known it is replayed at once. After success the listener is not
     * stored; after a failure it is stored as well, so a later retry reaches it. The contains
     * check keeps an equal listener from being added twice.
     */
    public void addCallback(MessageListener listener) {
        if (null != initResult) {
            listener.onResult(isLoggedIn());
            if (isLoggedIn()) {
                return;
            }
        }
        if (!callbacks.contains(listener)) {
            callbacks.add(listener);
        }
    }

    public void removeCallback(MessageListener listener) {
        callbacks.remove(listener);
    }


    public void addWhitelist(Set<String> list) {
        whitelist.addAll(list);
    }

    /**
     * Same object as getSdkConfig; null until init has run.
     */
    public AdConfig2 getConfig() {
        return sdkConfig;
    }

    public AdConfig2 getSdkConfig() {
        return sdkConfig;
    }

    /**
     * Clears per-run state but keeps whitelist, sdkConfig and initCallback; init overwrites the
     * last two right after calling this.
     */
    private void reset() {
        callbacks.clear();
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        permissionGranted = false;
        customConfig = null;
        session = null;
    }

    /**
     * Dereferences sdkConfig, so it needs init first. An empty provider falls back to the
     * navigation config's WeChat id, which is written back into sdkConfig so later calls skip the
     * lookup; the result can still be empty or null.
     */
    public String getWeChatAppId(Context context) {
        String providerAppid = this.sdkConfig.getProvider();
        if (TextUtils.isEmpty(providerAppid)) {
            AppConfig navigationConfig = TabModuleManager.getInstance().getNavigationConfig();
            if (null != navigationConfig) {
                providerAppid = navigationConfig.getWeChatAppID();
                this.sdkConfig.setProvider(providerAppid);
            }
        }
        return providerAppid;
    }


    /**
     * With no saved openid it fails without any request and sets status 1; otherwise it delegates
     * to loginWeChat.
     */
    public void loginWithStoredOpenId(Context context) {
        String openid = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openid)) {
            loginStatus = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWeChat(context, openid);
    }

    public void loginWeChat(Context context, String wxOpenId) {
        // Status 4 marks the request in flight; it stays 4 if the request fails with a null or
        // empty openid.
        loginStatus = 4;
        AccountService service = AdPolicy.getAccountService();
        JSONObject param = new JSONObject();
        service.login(wxOpenId, param, new AccountService.ResultCallback() {

            @Override
            public void onSuccess(AccountInfo user, String userInfoStr) {
                EventLogger.setEnabled(false);
                // The callback receives the raw user JSON and parses it into
                // ApiResponse<UserInfo>; a null result takes the same bind branch as an unbound
                // user.
                ApiResponse<UserInfo> userInfoApiResponse = QfqStringUtil.fromJson(userInfoStr, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                if (null != userInfoApiResponse) {
                    UserInfo model = userInfoApiResponse.model;
                    // A server-side WeChat binding marks the login helper as logged in at once;
                    // otherwise the stored WeChat details are posted when the config is enabled.
                    if (null != model && model.isWechatBound()) {
                        LoginHelper.getInstance().setLoggedIn(true);
                    } else {
                        if (getSdkConfig().isEnabled()) {
                            bindWeChatInfo(context);
                        }
                    }
                } else {
                    if (getSdkConfig().isEnabled()) {
                        bindWeChatInfo(context);
                    }
                }
                // Caches the parsed user so bindShareCode and updateLoginInfo can read it.
                if (null != userInfoApiResponse && null != userInfoApiResponse.model) {
                    CoinViewModel.getInstance().setUser(userInfoApiResponse.model);
                }
                // The user refresh and any bind request run asynchronously; listeners receive
                // success without waiting for them.
                fetchUserInfo(context);
                syncSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onFailure(String errorMsg) {
                Log.e(logTag, "loginFailed:[errorMsg=" + errorMsg + "]");
                // Status 3 needs a non-empty openid; null-openid attempts (whitelist or preload
                // path) leave status 4, so isLoginFailed stays false.
                if (!TextUtils.isEmpty(wxOpenId)) {
                    loginStatus = 3;
                }
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });


    }

    /**
     * Blanking the stored openid makes the next loginWithStoredOpenId fail with status 1.
     * Listeners and the whitelist survive; the splash screen is then launched to restart the flow.
     */
    public void logout(Context context, boolean isCloseAccount) {

        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (isCloseAccount) {
            // The close-account flag is only ever set here, never cleared.
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initResult = null;
        loginStatus = 0;
        retryCount = 0;
        SplashManager.launch(context);
    }

    private static boolean checkPermission(Context context) {
        return PrivacyChecker.check(context);
    }

    /**
     * The statistics and report loaders are registered in every process; everything after the
     * main-process check runs only in the main process.
     */
    public void init(final Application application, AdConfig2 config) {
        QfqStatistics.init(new StatisticsLoaderImpl());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        if (null == config) {
            throw new IllegalArgumentException();
        }
        // reset runs before the new config is stored, so stale listeners, statuses and session
        // from an earlier init are dropped.
        reset();
        registerLifecycleObserver();
        sdkConfig = config;
        if (TextUtils.isEmpty(sdkConfig.getAppName())) {
            sdkConfig.setAppName(application.getString(R.string.app_name));
        }
        // The channel from getChannel is stored through setFallbackUrl and later read back via
        // resolveFallbackUrl.
        sdkConfig.setFallbackUrl(getChannel(application));
        // Manifest meta-data overrides slot id and base URL only when present and non-empty.
        final String appId = AppInfo.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            sdkConfig.setSlotId(appId);
        }
        final String appMd5 = AppInfo.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appMd5)) {
            sdkConfig.setBaseUrl(appMd5);
        }
        initCallback = new InitCallback() {
            @Override
            public void onInitSuccess() {
                if (null != session){//session不为null
                    session.reload();
                }else {
                    // Example: enabled true, app not open, preload true gives false, so the else
                    // branch logs in with a null openid; enabled true with preload false takes the
                    // whitelist or stored-openid path.
                    if (sdkConfig.isEnabled() && (AccountManager.getInstance().isAppOpen() || !sdkConfig.isPreload()) ) {
                        checkWhitelistAndLogin(application);
                    } else {
                        Log.e(logTag, "开始登录 ");
                        loginWeChat(application,null);
                    }
                }
                // Runs on every successful init, whichever login branch was taken, including the
                // session reload.
                initWeChat(application);
            }

            @Override
            public void onInitFailed(String statusMessage) {
                // Status 0 keeps an SDK failure apart from a login failure, so isLoginFailed
                // returns false here.
                loginStatus = 0;
                Log.e(logTag, "onQfqInitFailed:[errorMsg=" + statusMessage + "]");
                notifyInitResult(false, "SDK初始化失败：" + statusMessage);
            }
        };
        // Recording the grant here makes startLogin return early, leaving that case to initSdk.
        permissionGranted = checkPermission(application);
    }

    /**
     * Acts only when the feature is on, a user is cached, binding is allowed and no code exists
     * yet; needs init first because sdkConfig is read.
     */
    public void bindShareCode(Context context) {
        UserInfo user = CoinViewModel.getInstance().getUser();
        if (sdkConfig.isShareCodeEnabled() && null != user && user.canBindShareCode && TextUtils.isEmpty(user.shareCode)) {
            String shareCode = AppInfo.getShareCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.createPostWithUrl(ApiUrls.getTestUrl(), "v1/bindsharecode").addParam("shareCode", shareCode)
                        .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject result) {
                                super.onSuccess(result);
                                // Writing the code into the cached user makes later calls skip the
                                // request.
                                CoinViewModel.getInstance().getUser().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    /**
     * Returns silently outside the main process, when already logged in, or when the privacy check
     * fails; only after these guards does a missing init throw.
     */
    public void initSdk(Application application) {
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        if (isLoggedIn()) {
            return;
        }
        permissionGranted = checkPermission(application);
        if (!permissionGranted) {
            return;
        }
        if (null == sdkConfig || null == initCallback) {
            throw new IllegalArgumentException();
        }
        ImageOptions options = new ImageOptions.Builder().slotId(sdkConfig.resolveSlotId())
                .appName(sdkConfig.getAppName()).fallbackUrl(sdkConfig.resolveFallbackUrl()).version("5.5.4")
                .packageName(application.getPackageName()).baseUrl(sdkConfig.getBaseUrl())
                .muted(sdkConfig.isMuted()).testMode(sdkConfig.isTestMode()).request(sdkConfig.getRequest())
                .excludeKeys(new HashSet<String>() {
                    {
                        add("20002");
                    }
                }).build();
        // Clearing the outcome makes addCallback queue new listeners instead of replaying an old
        // failure.
        initResult = null;
        AdPolicy.setupSdk(application, options, initCallback);
    }


    /**
     * Runs only while permissionGranted is false, i.e. when initSdk could not proceed, and not
     * while AccountManager reports a pending login.
     */
    public void startLogin(Context context) {
        if (!AppInfo.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (null == initCallback) {
            throw new IllegalArgumentException();
        }
        if (AccountManager.getInstance().isLoginPending()) {
            return;
        }
        // Marking the grant first makes repeated calls return early until initSdk recomputes the
        // flag.
        permissionGranted = true;
        initResult = null;
        AdPolicy.startInit(initCallback);
    }

    /**
     * Any exception, such as a missing meta-data bundle, gives null; a missing key gives the
     * string "null" because String.valueOf receives a null Object.
     */
    private static String getUmengChannel(Context context) {

        try {
            ApplicationInfo applicationInfo =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Example: meta-data "0" and a Hume channel "abc" give "abc"; if Hume returns empty, "0" is
     * kept. Values other than "0" skip the Hume lookup.
     */
    private static String getChannel(Context context) {
        String channelID = null;
        channelID = getUmengChannel(context);

        if ("0".equals(channelID)) {
            String channel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                channelID = channel;
            }
        }
        return channelID;
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the app's first activity starts and ON_STOP when
     * its last one stops, so the LiveData follows foreground state; a second init adds another
     * observer.
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStateLive.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStateLive.setValue(false);
            }
        });
    }

    /**
     * 注册拉起微信小程序的回调
     *
     * @param context
     */
    public static void initWeChat(Context context) {
        // Called from the successful init callback, after sdkConfig has been set.
        registerWeChat(context);
    }

    /**
     * Without a resolvable WeChat app id no launcher is installed. Each launch builds a
     * release-type mini-program request and a new IWXAPI from the captured context and app id.
     */
    private static void registerWeChat(Context context) {
        AccountService accountService = AdPolicy.getAccountService();
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            accountService.setLauncher((userName, path) -> {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName; // 填小程序原始id
                req.path = path;               //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                api.sendReq(req);
            });
        }
    }


    /**
     * An existing QfqSdkInfo is updated in place, then a fresh one is built, sent to the
     * initializer and stored as JSON in MMKV under "QfqSdkInfo".
     */
    private void syncSdkInfo() {
        QfqSdkInfo qfqSdkInfo = QfqService.getInstance().getSdkInfo();
        if (null != qfqSdkInfo) {
            qfqSdkInfo.setAppChannel(sdkConfig.resolveFallbackUrl());
            qfqSdkInfo.setTurn(AdHelper.getTurn());
            qfqSdkInfo.setAdTurn(AdHelper.getAdTurn());
            qfqSdkInfo.setAppOpen(AccountManager.getInstance().isAppOpen());
            qfqSdkInfo.setMemberId(AdHelper.getMemberId());
            qfqSdkInfo.setCsjId(AdHelper.getCsjId());
            qfqSdkInfo.setAdPopConfirm(AdHelper.isAdPopConfirm());
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(sdkConfig.isMuted());
        sdkInfo.setAppId(sdkConfig.resolveSlotId());
        sdkInfo.setAppName(sdkConfig.getAppName());
        sdkInfo.setAppChannel(sdkConfig.resolveFallbackUrl());
        sdkInfo.setTurn(AdHelper.getTurn());
        sdkInfo.setAdTurn(AdHelper.getAdTurn());
        sdkInfo.setAppOpen(AccountManager.getInstance().isAppOpen());
        sdkInfo.setMemberId(AdHelper.getMemberId());
        sdkInfo.setCsjId(AdHelper.getCsjId());
        sdkInfo.setLogEnabled(sdkConfig.isClosable());
        // Both extras are written into sdkConfig itself, so they remain there for later calls and
        // are copied into the new info.
        sdkConfig.putExtra("teenagerMode",sdkConfig.isFullScreen());
        sdkConfig.putExtra("deviceId", AdHelper.getDeviceModel());
        sdkInfo.setCustomConfig(sdkConfig.getExtras());
        sdkInfo.setQfqAdLoader(new QfqAdLoaderImpl());
        sdkInfo.setQfqDataLoader(new ConfigDataLoaderImpl());
        sdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigInterfaceLoaderImpl());
        sdkInfo.setAdPopConfirm(AdHelper.isAdPopConfirm());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }


    /**
     * Only a non-null result replaces the cached user; no failure handling is added beyond the
     * base callback.
     */
    public void fetchUserInfo(Context context) {
            HttpRequest.createGet(ApiUrls.getTestUrl(), "v1/getuser").execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo result) {
                super.onSuccess(result);
                if (null != result) {
                    CoinViewModel.getInstance().setUser(result);
                }
            }
        });
    }

    /**
     * Reads the stored WeChat JSON, the local bind flag and the cached user. Already bound both
     * locally and on the server means logged in with no request; missing or unparseable details
     * mean not logged in; otherwise the details are posted.
     */
    public void bindWeChatInfo(Context context) {
        String weChatDetailInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean wxInfoDetailBindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo user = CoinViewModel.getInstance().getUser();

        if (wxInfoDetailBindSuccess && !TextUtils.isEmpty(weChatDetailInfo) && null != user && user.isWechatBound()) {
            LoginHelper.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(weChatDetailInfo)) {
            LoginHelper.getInstance().setLoggedIn(false);
            return;
        }
        // Stays null when parsing fails, which the check below turns into a logged-out result.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(weChatDetailInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (null == jsonObject) {
            LoginHelper.getInstance().setLoggedIn(false);
            return;
        }
        String headImgUrl = jsonObject.optString("headimgurl");
        String nickname = jsonObject.optString("nickname");
        // optString and optInt give "" or 0 for missing keys, so absent fields are sent as empty
        // values rather than failing.
        HttpRequest createPost = HttpRequest.createPostWithUrl(ApiUrls.getTestUrl(), "share/bindwechat").addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"));

        createPost.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject result) {
                super.onSuccess(result);
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                updateLoginInfo(nickname, headImgUrl);
                fetchUserInfo(context);
                LoginHelper.getInstance().setLoggedIn(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // That server message means the account is already bound and is handled like
                // success. Other errors retry once: retryCount 0 becomes 1 and the bind repeats; a
                // second failure shows a toast and logs out. Until reset or logout, later failures
                // go straight to the toast.
                if (!"该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                    if (retryCount == 0) {
                        retryCount++;
                        bindWeChatInfo(context);
                    } else {
                        ToastHelper.showToast(context, errorMsg);
                        LoginHelper.getInstance().setLoggedIn(false);
                    }
                } else {
                    updateLoginInfo(nickname, headImgUrl);
                    LoginHelper.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                }
                String errorLog = "bindWechatInfoError memberId:" + AdHelper.getMemberId() + " error:" + errorMsg;
                // Sent for every failure, including the already-bound case.
                QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdHelper.getMemberId() + " error:" + errorMsg)
                        .send();
            }
        });
    }

    /**
     * Does nothing when no user is cached; otherwise marks the cached user as WeChat-bound and
     * copies name and avatar.
     */
    private void updateLoginInfo(String nickname, String headImgUrl) {
        if (CoinViewModel.getInstance().getUser() != null) {
            CoinViewModel.getInstance().getUser().wechat = 1;
            CoinViewModel.getInstance().getUser().icon = headImgUrl;
            CoinViewModel.getInstance().getUser().nickname = nickname;
        }
    }

    /**
     * A channel matching any whitelist entry logs in with a null openid; an empty whitelist or a
     * null channel always takes the stored-openid path.
     */
    private void checkWhitelistAndLogin(Context context) {
        boolean channel = false;
        if (whitelist.size() != 0) {
            for (String s : whitelist) {
                if (s.equals(AdHelper.getChannel())) {
                    channel = true;
                    break;
                }
            }
        }
        if (channel) {
            loginWeChat(context, null);
        } else {
            loginWithStoredOpenId(context);
        }
    }

    /**
     * Removes only the stored WeChat keys; in-memory status, result and listeners are left
     * unchanged.
     */
    public void clearWeChatInfo(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }
}
